/*
 * Room type converters that turn enum values into ordinal ints and back, and lists, maps and
 * package beans into Gson JSON strings and back. Each to-column method has a from-column partner,
 * and each pair must agree: the enum pairs rely on constant order, and the map pairs use matching
 * empty markers and the same Gson map-key setting on both sides. The complex-map read parses the
 * JSON once to learn its key, then again with the barcode value class for that key, rebuilding
 * contact info through a private helper.
 */
package com.welvavik.pressure.bp.db;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.Barcode.ContactInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QrCodeConverters {

    /**
     * Scans the constants for a matching ordinal; a stored int with no constant, such as a
     * negative value or one past the last, yields UNKNOWN. Because rows hold ordinals, reordering
     * or inserting QRCodeFormat constants changes what existing rows decode to.
     */
    @TypeConverter
    public static QRCodeFormat formatFromOrdinal(int value) {
        for (QRCodeFormat state : QRCodeFormat.values()) {
            if (state.ordinal() == value) {
                return state;
            }
        }
        return QRCodeFormat.UNKNOWN;
    }

    /**
     * Same ordinal scan as formatFromOrdinal, falling back to TYPE_UNKNOWN for values outside the
     * enum.
     */
    @TypeConverter
    public static QRCodeType typeFromOrdinal(int value) {
        for (QRCodeType state : QRCodeType.values()) {
            if (state.ordinal() == value) {
                return state;
            }
        }

        return QRCodeType.TYPE_UNKNOWN;
    }

    @TypeConverter
    public static String stringListToJson(List<String> value) {
        return new Gson().toJson(value);
    }

    /**
     * Null is stored as an empty string, which jsonToStringMap turns back into null.
     */
    @TypeConverter
    public static String stringMapToJson(HashMap<String, String> value) {
        if (value == null) {
            return "";
        }
        return new Gson().toJson(value);
    }

    /**
     * Null becomes an empty string, but jsonToComplexMap reads that back as an empty map, not
     * null, so a round trip does not keep null.
     */
    @TypeConverter
    public static String complexMapToJson(HashMap<QRCodeType, Object> value) {
        if (value == null) {
            return "";
        }
        return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(value);
    }

    @TypeConverter
    public static String packageListToJson(List<FoodBean.PackageBean> value) {
        return new Gson().toJson(value);
    }

    @TypeConverter
    public static String packageToJson(FoodBean.PackageBean value) {
        return new Gson().toJson(value);
    }

    @TypeConverter
    public static int formatToOrdinal(QRCodeFormat value) {
        return value.ordinal();
    }

    /**
     * Null is stored as 7, so on reading typeFromOrdinal returns whichever constant has ordinal 7,
     * or TYPE_UNKNOWN if the enum has none.
     */
    @TypeConverter
    public static int typeToOrdinal(QRCodeType type) {
        if (type == null) return 7;
        return type.ordinal();
    }

    @TypeConverter
    public static List<String> jsonToStringList(String value) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Empty input gives a new empty map. Otherwise the first parse uses Object values only to
     * learn the key; the JSON is then parsed again so the value is built as the class for that
     * key, e.g. a TYPE_WIFI key yields a Barcode.WiFi value. If the parsed map has no entries,
     * type stays TYPE_TEXT and values are read as strings.
     */
    @TypeConverter
    public static HashMap<QRCodeType, Object> jsonToComplexMap(String value) {
        if (TextUtils.isEmpty(value)) return new HashMap<>();

        String data = value;

        // 取最后一条数据的键，判断其类型
        HashMap<QRCodeType, Object> map = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Object>>() {
        }.getType());

        QRCodeType type = QRCodeType.TYPE_TEXT;

        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            type = (QRCodeType) mapEntry.getKey();
        }
        // Text-like types and any constant not listed are read with String values; every other
        // case picks one Barcode class, and every value in the map is read as that class.
        switch (type) {
            default:
            case TYPE_TEXT:
            case TYPE_PRODUCT:
            case TYPE_ISBN:
            case TYPE_DRIVER_LICENSE:
            case TYPE_UNKNOWN:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, String>>() {
                }.getType());
            case TYPE_URL:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.UrlBookmark>>() {
                }.getType());
            case TYPE_EMAIL:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.Email>>() {
                }.getType());
            case TYPE_PHONE:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.Phone>>() {
                }.getType());
            case TYPE_SMS:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.Sms>>() {
                }.getType());
            case TYPE_WIFI:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.WiFi>>() {
                }.getType());
            case TYPE_GEO:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.GeoPoint>>() {
                }.getType());
            // The value is parsed as Barcode.ContactInfo and then replaced by a rebuilt copy; if
            // the key holds no ContactInfo, the helper returns null and null is stored under the
            // key.
            case TYPE_CONTACT_INFO:
                HashMap<QRCodeType, Object> contactInfoMap = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.ContactInfo>>() {
                }.getType());

                ContactInfo contactInfo =
                        deepCopyContactInfo(contactInfoMap.get(type));

                contactInfoMap.put(type, contactInfo);

                return contactInfoMap;
            case TYPE_CALENDAR_EVENT:
                return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, new TypeToken<HashMap<QRCodeType, Barcode.CalendarEvent>>() {
                }.getType());
        }
    }

    /**
     * Builds a new ContactInfo: emails, phones and addresses are each serialized and parsed back
     * into fresh typed lists, while name, organization, title and the URL list are passed on as
     * they are. Returns null when the argument is not a ContactInfo, including null.
     */
    private static ContactInfo deepCopyContactInfo(Object object) {
        ContactInfo contactInfo = null;
        Gson gson = new Gson();
        if (object instanceof ContactInfo) {
            ContactInfo source = (ContactInfo) object;
            String jsonEmails = gson.toJson(source.getEmails());
            List<Barcode.Email> emails = gson.fromJson(jsonEmails, new TypeToken<List<Barcode.Email>>() {
            }.getType());

            String jsonPhones = gson.toJson(source.getPhones());
            List<Barcode.Phone> phones = gson.fromJson(jsonPhones, new TypeToken<List<Barcode.Phone>>() {
            }.getType());

            String jsonAddress = gson.toJson(source.getAddresses());
            List<Barcode.Address> addresses = gson.fromJson(jsonAddress, new TypeToken<List<Barcode.Address>>() {
            }.getType());

            List<String> urls = source.getUrls();

            contactInfo = new ContactInfo(source.getName(),
                    source.getOrganization(),
                    source.getTitle(),
                    phones,
                    emails,
                    urls,
                    addresses);
        }
        return contactInfo;
    }

    /**
     * An empty string, written by stringMapToJson for null, comes back as null.
     */
    @TypeConverter
    public static HashMap<String, String> jsonToStringMap(String value) {
        if (value.isEmpty()) return null;
        Type listType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static FoodBean.PackageBean jsonToPackage(String value) {
        return new Gson().fromJson(value, FoodBean.PackageBean.class);
    }

    @TypeConverter
    public static List<FoodBean.PackageBean> jsonToPackageList(String value) {
        Type listType = new TypeToken<List<FoodBean.PackageBean>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }
}
