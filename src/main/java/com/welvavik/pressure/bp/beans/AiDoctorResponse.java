/*
 * Holds one list of AI doctor entries per language-code field and hands back the list matching the
 * language saved in app settings. getDoctorList reads the stored language on each call, turns it
 * into an index with a hash-code switch confirmed by string equality, then maps that index to a
 * getter, falling back to the en list for an empty, unknown or unmatched code. This class and its
 * nested AiDoctor both implement Parcelable by writing and reading their fields in one fixed
 * order, so writeToParcel, readFromParcel and the Parcel constructor must always list fields
 * identically. AiDoctor carries per-doctor strings plus sort_id and can report whether its un_id
 * equals a decrypted default identifier.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

public class AiDoctorResponse implements Parcelable {
    /**
     * Each field holds the doctors for one language code. In the shown code only the Parcel
     * constructor and readFromParcel assign them, and nothing here replaces a null list with an
     * empty one.
     */
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fi;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;
    private List<AiDoctor> ko;
    private List<AiDoctor> nl;
    private List<AiDoctor> no;
    private List<AiDoctor> pl;
    private List<AiDoctor> pt;
    private List<AiDoctor> sv;
    private List<AiDoctor> ar;
    private List<AiDoctor> ms;
    private List<AiDoctor> ro;
    private List<AiDoctor> tr;
    private List<AiDoctor> da;
    private List<AiDoctor> th;
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;

    /**
     * Leaves every list null, so getDoctorList on an instance built this way returns null
     * whichever branch it takes.
     */
    public AiDoctorResponse() {
    }

    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    /**
     * Resolves the list in two steps: the first switch turns the language string into an index
     * from 0 to 20 or -1, the second turns that index into one of the 21 getters. If the chosen
     * list is itself null, that null is returned as is; the en fallback applies only to the
     * language code, not to a missing list.
     */
    public List<AiDoctor> getDoctorList() {
        // The language is fetched from settings on every call rather than cached, so a changed
        // language setting shows up on the next call without rebuilding this object.
        String language = AppSettings.LanguagePrefs.getLanguage(App.getContext());
        // TextUtils.isEmpty is true for both null and "", so neither reaches language.hashCode()
        // below, which would throw on null.
        if (TextUtils.isEmpty(language)) {
            return getEn();
        }
        // Map the stored language code to the index of its doctor list
        int index;
        // Switching on hashCode picks a candidate case cheaply; each case then compares the full
        // string with equals, because two different strings can share a hash code and only the
        // exact decrypted constant may select that index.
        switch (language.hashCode()) {
            case -371515459:
                // Worked case: a stored code whose hash is -371515459 but which does not equal the
                // decrypted constant gets index -1 here, and the second switch then returns
                // getEn().
                index = language.equals(StringDecryptor.decrypt("", "")) ? 19 : -1;
                break;
            case -371515458:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 20 : -1;
                break;
            case 3121:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 14 : -1;
                break;
            case 3197:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 0 : -1;
                break;
            case 3201:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 1 : -1;
                break;
            case 3241:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 2 : -1;
                break;
            case 3246:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 3 : -1;
                break;
            case 3267:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 5 : -1;
                break;
            case 3276:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 4 : -1;
                break;
            case 3371:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 6 : -1;
                break;
            case 3383:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 7 : -1;
                break;
            case 3428:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 8 : -1;
                break;
            case 3494:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 15 : -1;
                break;
            case 3518:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 9 : -1;
                break;
            case 3521:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 10 : -1;
                break;
            case 3580:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 11 : -1;
                break;
            case 3588:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 12 : -1;
                break;
            case 3645:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 16 : -1;
                break;
            case 3683:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 13 : -1;
                break;
            case 3700:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 17 : -1;
                break;
            case 3710:
                index = language.equals(StringDecryptor.decrypt("", "")) ? 18 : -1;
                break;
            // Any language whose hash matches none of the cases, such as a code with no list
            // field, lands here with -1.
            default:
                index = -1;
                break;
        }
        // The index values follow the case order above, not the field declaration order, so adding
        // a language means choosing an unused index in the first switch and adding the matching
        // case here.
        switch (index) {
            case 0:
                return getDa();
            case 1:
                return getDe();
            case 2:
                return getEn();
            case 3:
                return getEs();
            case 4:
                return getFr();
            case 5:
                return getFi();
            case 6:
                return getIt();
            case 7:
                return getJa();
            case 8:
                return getKo();
            case 9:
                return getNl();
            case 10:
                return getNo();
            case 11:
                return getPl();
            case 12:
                return getPt();
            case 13:
                return getSv();
            case 14:
                return getAr();
            case 15:
                return getMs();
            case 16:
                return getRo();
            case 17:
                return getTh();
            case 18:
                return getTr();
            case 19:
                return getZh_hans();
            case 20:
                return getZh_hant();
            // Reached for index -1, which is how unknown or unmatched codes end up with the en
            // list, the same list index 2 returns.
            default:
                return getEn();
        }
    }

    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    /**
     * Overwrites every list on an existing instance from the parcel, using the same order as
     * writeToParcel; it must be given a parcel positioned at data written by that method.
     */
    public void readFromParcel(Parcel source) {
        this.da = source.createTypedArrayList(AiDoctor.CREATOR);
        this.de = source.createTypedArrayList(AiDoctor.CREATOR);
        this.en = source.createTypedArrayList(AiDoctor.CREATOR);
        this.es = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.it = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = source.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.no = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = source.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = source.createTypedArrayList(AiDoctor.CREATOR);
        this.th = source.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Rebuilds all 21 lists in writeToParcel order, delegating each element to AiDoctor.CREATOR.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Parcel uses this static creator to rebuild instances; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<AiDoctorResponse> CREATOR = new Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };

    /**
     * One doctor entry: the five strings and sort_id are the whole parcelled state, and the
     * setters let code outside the parcel path fill them in.
     */
    public static class AiDoctor implements Parcelable {
        /**
         * Decrypted once when the class initializes, then reused by every isDefaultDoctor call.
         */
        private static final String DEFAULT_DOCTOR_ID = StringDecryptor.decrypt("", "");
        private String un_id;
        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;
        /**
         * A primitive, so it is 0 until set by setSort_id or read from a parcel.
         */
        private int sort_id;

        public AiDoctor() {
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getUn_id() {
            return un_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }

        /**
         * Replaces all six fields on this instance in writeToParcel order; reading an int where a
         * string was written, or the reverse, shifts every later field.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        /**
         * Same read order as readFromParcel, used by CREATOR to build a fresh entry.
         */
        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * Required by Parcel and by the outer class, whose createTypedArrayList calls pass this
         * creator to rebuild each list element.
         */
        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        /**
         * un_id is passed as the argument rather than used as the receiver, so a null un_id is not
         * dereferenced here and simply does not match.
         */
        public boolean isDefaultDoctor() {
            return DEFAULT_DOCTOR_ID.equals(un_id);
        }
    }
}
