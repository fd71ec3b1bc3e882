/*
 * Holds one doctor id plus one list of AiQuestion per language-code field, and picks the list for
 * the app's saved language on request. getQuestionList reads the language from
 * AppSettings.LanguagePrefs through the application context. It compares that value against
 * decrypted codes in a fixed order and returns the first matching field, or the en list when the
 * setting is empty or nothing matches. The class and its nested AiQuestion are Parcelable:
 * writeToParcel, the Parcel constructor and readFromParcel must all handle the fields in the same
 * order, or every field after the first mismatch is read from the wrong position.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecryptor;

import java.util.List;

public class AiQuestionResponse implements Parcelable {

    /**
     * Parcelled as a plain string ahead of every list, so a null id is written as null and read
     * back as null.
     */
    private String doctor_id;

    /**
     * This class assigns each language list only when reading a parcel, in the Parcel constructor
     * or readFromParcel; it has no setters, so a list not filled that way stays null. To add a
     * language, add a field, a getter and a branch in getQuestionList, plus a write and two reads
     * at the same position in the parcel methods.
     */
    private List<AiQuestion> da;
    private List<AiQuestion> de;
    private List<AiQuestion> en;
    private List<AiQuestion> es;
    private List<AiQuestion> fi;
    private List<AiQuestion> fr;
    private List<AiQuestion> it;
    private List<AiQuestion> ja;
    private List<AiQuestion> ko;
    private List<AiQuestion> nl;
    private List<AiQuestion> no;
    private List<AiQuestion> pl;
    private List<AiQuestion> pt;
    private List<AiQuestion> sv;
    private List<AiQuestion> ar;
    private List<AiQuestion> ms;
    private List<AiQuestion> ro;
    private List<AiQuestion> th;
    private List<AiQuestion> tr;
    private List<AiQuestion> zh_hans;
    private List<AiQuestion> zh_hant;

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller affect this
     * object. The result may be null when the chosen field was never filled, including the en
     * fallback, since no branch checks for null. Example: a saved language that equals none of the
     * codes fails every comparison and ends in the final else, returning en.
     */
    public List<AiQuestion> getQuestionList() {
        String mLanguage = AppSettings.LanguagePrefs.getLanguage(App.getAppContext());

        // TextUtils.isEmpty treats null and an empty string alike, so both return en here; this
        // also keeps mLanguage.equals below from running on null.
        if (TextUtils.isEmpty(mLanguage)) {
            return getEn();
        }

        // Language codes are decrypted at runtime, so they cannot be switch cases
        if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getDa();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getDe();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getEn();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getEs();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            // fr is tested before fi here, unlike the order of the fields and parcel methods; only
            // the first equal code matters, so this order does not change the result.
            return getFr();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getFi();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getIt();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getJa();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getKo();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getNl();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getNo();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getPl();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getPt();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getSv();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getAr();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getMs();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getRo();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getTh();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getTr();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getZh_hans();
        } else if (mLanguage.equals(StringDecryptor.decrypt("",""))) {
            return getZh_hant();
        } else {
            return getEn();
        }

    }

    public List<AiQuestion> getAr() {
        return ar;
    }

    public List<AiQuestion> getDa() {
        return da;
    }

    public List<AiQuestion> getDe() {
        return de;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public List<AiQuestion> getEn() {
        return en;
    }

    public List<AiQuestion> getEs() {
        return es;
    }

    public List<AiQuestion> getFi() {
        return fi;
    }

    public List<AiQuestion> getFr() {
        return fr;
    }

    public List<AiQuestion> getIt() {
        return it;
    }

    public List<AiQuestion> getJa() {
        return ja;
    }

    public List<AiQuestion> getKo() {
        return ko;
    }

    public List<AiQuestion> getMs() {
        return ms;
    }

    public List<AiQuestion> getNl() {
        return nl;
    }

    public List<AiQuestion> getNo() {
        return no;
    }

    public List<AiQuestion> getPl() {
        return pl;
    }

    public List<AiQuestion> getPt() {
        return pt;
    }

    public List<AiQuestion> getRo() {
        return ro;
    }

    public List<AiQuestion> getSv() {
        return sv;
    }

    public List<AiQuestion> getTh() {
        return th;
    }

    public List<AiQuestion> getTr() {
        return tr;
    }

    public List<AiQuestion> getZh_hans() {
        return zh_hans;
    }

    public List<AiQuestion> getZh_hant() {
        return zh_hant;
    }

    /**
     * One question entry holding the question text, a prompt string and a sort_id int. Nothing in
     * this class sorts by sort_id; it is only stored and parcelled.
     */
    public static class AiQuestion implements Parcelable {
        private String question;
        private String prompt;
        private int sort_id;

        public String getPrompt() {
            return prompt;
        }

        public String getQuestion() {
            return question;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        /**
         * Zero means the parcelled form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeString(this.prompt);
            dest.writeInt(this.sort_id);
        }

        /**
         * Refills an existing instance from a parcel in the order writeToParcel used, overwriting
         * all three fields.
         */
        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.prompt = source.readString();
            this.sort_id = source.readInt();
        }

        public AiQuestion() {
        }

        /**
         * Called by CREATOR to rebuild an entry from a parcel.
         */
        protected AiQuestion(Parcel in) {
            this.question = in.readString();
            this.prompt = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * Android looks up this public static CREATOR field by name to unmarshal AiQuestion. The
         * outer class also passes it to createTypedArrayList for each language list.
         */
        public static final Creator<AiQuestion> CREATOR = new Creator<AiQuestion>() {
            @Override
            public AiQuestion createFromParcel(Parcel source) {
                return new AiQuestion(source);
            }

            @Override
            public AiQuestion[] newArray(int size) {
                return new AiQuestion[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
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
     * Reads in the same order as writeToParcel; each createTypedArrayList builds a new ArrayList,
     * replacing whatever list the field held before.
     */
    public void readFromParcel(Parcel source) {
        this.doctor_id = source.readString();
        this.da = source.createTypedArrayList(AiQuestion.CREATOR);
        this.de = source.createTypedArrayList(AiQuestion.CREATOR);
        this.en = source.createTypedArrayList(AiQuestion.CREATOR);
        this.es = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.it = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = source.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.no = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = source.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = source.createTypedArrayList(AiQuestion.CREATOR);
        this.th = source.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiQuestion.CREATOR);
    }

    public AiQuestionResponse() {
    }

    /**
     * Mirrors readFromParcel line for line; any change to the field order must be made here, in
     * readFromParcel and in writeToParcel together.
     */
    protected AiQuestionResponse(Parcel in) {
        this.doctor_id = in.readString();
        this.da = in.createTypedArrayList(AiQuestion.CREATOR);
        this.de = in.createTypedArrayList(AiQuestion.CREATOR);
        this.en = in.createTypedArrayList(AiQuestion.CREATOR);
        this.es = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.it = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = in.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.no = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = in.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = in.createTypedArrayList(AiQuestion.CREATOR);
        this.th = in.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Android calls createFromParcel when an AiQuestionResponse is read from a Bundle or Intent
     * extra; newArray serves reads of typed arrays.
     */
    public static final Creator<AiQuestionResponse> CREATOR = new Creator<AiQuestionResponse>() {
        @Override
        public AiQuestionResponse createFromParcel(Parcel source) {
            return new AiQuestionResponse(source);
        }

        @Override
        public AiQuestionResponse[] newArray(int size) {
            return new AiQuestionResponse[size];
        }
    };
}
