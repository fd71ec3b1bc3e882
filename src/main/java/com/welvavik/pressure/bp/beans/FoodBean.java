/*
 * Maps one product from the lookup's JSON to a Room row and back. Gson fills the fields from JSON,
 * using @SerializedName where a JSON key differs from the Java name. Room then stores the nested
 * beans as prefixed columns. Moving a product through a Parcel also goes through Gson: the whole
 * object is written as one JSON string and rebuilt with fromJson, so no hand-written field order
 * has to be kept in step.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A scanned food product (FoodBean_Record), as the product lookup returns it; _id is the barcode.
 * Images, Nutri-Score data and nutriments are stored in the same row (embedded columns), the
 * tag and packaging lists as JSON.
 */
@Entity(tableName = "FoodBean_Record")
public class FoodBean implements Parcelable {
    /**
     * Room needs a non-null key. Every bean that keeps the constructor's default shares the same
     * key, so _id must be set before a row is inserted.
     */
    @PrimaryKey
    @NonNull
    private String _id;

    /**
     * Nothing in this class assigns it, so it holds whatever the caller or the JSON gives.
     */
    private long timestamps;

    /**
     * Gson fills code and _id from their own JSON keys, and nothing here keeps the two equal.
     */
    private String code;

    @SerializedName("product_name")
    private String productName;

    private String brands;

    private String categories;

    private String countries;

    /**
     * All quantities are kept as the lookup's text, and nothing here converts them to numbers.
     */
    private String quantity;

    @SerializedName("product_quantity")
    private String productQuantity;

    @SerializedName("serving_quantity")
    private String servingQuantity;

    @SerializedName("ingredients_text")
    private String ingredientsText;

    /**
     * Room cannot store a List column by itself, so this field and packagings depend on type
     * converters registered with the database.
     */
    @SerializedName("additives_original_tags")
    private List<String> additivesOriTags;

    private List<PackageBean> packagings;

    /**
     * Room joins nested prefixes, so the front image address is stored in the column
     * images_front_displayUrl.
     */
    @Embedded(prefix = "images_")
    private ImagesBean images;

    /**
     * The JSON key is nutriscore_data, but the columns start with nutriscore_, so the grade is
     * stored as nutriscore_grade.
     */
    @SerializedName("nutriscore_data")
    @Embedded(prefix = "nutriscore_")
    private NutriScoreDataBean nutriScoreData;

    @Embedded(prefix = "nutriments_")
    private NutrimentsBean nutriments;

    /**
     * Gson and Room both create objects through this constructor, so _id starts non-null before
     * any JSON value or column overwrites it.
     */
    public FoodBean() {
        _id = "";
    }

    public @NonNull
    String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public void setIngredientsText(String ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public List<String> getAdditivesOriTags() {
        return additivesOriTags;
    }

    public void setAdditivesOriTags(List<String> additivesOriTags) {
        this.additivesOriTags = additivesOriTags;
    }

    public List<PackageBean> getPackagings() {
        return packagings;
    }

    public void setPackagings(List<PackageBean> packagings) {
        this.packagings = packagings;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public NutriScoreDataBean getNutriScoreData() {
        return nutriScoreData;
    }

    public void setNutriScoreData(NutriScoreDataBean nutriScoreData) {
        this.nutriScoreData = nutriScoreData;
    }

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public void setNutriments(NutrimentsBean nutriments) {
        this.nutriments = nutriments;
    }

    // The product travels between screens as its JSON form, so every nested part goes with it.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Builds a new Gson on each call and writes the entire object, nested beans included, as
        // one string under its @SerializedName keys. The size of the Parcel therefore grows with
        // the JSON text.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<FoodBean> CREATOR = new Parcelable.Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel source) {
            // fromJson runs the no-argument constructor and then sets only the keys found in the
            // string. A JSON without _id keeps the empty default, and any missing number stays 0.
            return new Gson().fromJson(source.readString(), FoodBean.class);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    /** The lookup answer: the product, or none when the barcode is unknown. */
    public static class FoodBeanWrap {
        /**
         * Gson leaves this null when the answer has no product key, so callers must check for null
         * before using it.
         */
        private FoodBean product;

        public FoodBean getProduct() {
            return product;
        }

        public void setProduct(FoodBean product) {
            this.product = product;
        }

    }

    public static class ImagesBean {
        /**
         * The inner prefix front_ is added after the outer images_, which gives the column
         * images_front_displayUrl.
         */
        @Embedded(prefix = "front_")
        private FrontBean front;

        public FrontBean getFront() {
            return front;
        }

        public void setFront(FrontBean front) {
            this.front = front;
        }

    }

    public static class FrontBean {
        private String displayUrl;

        public String getDisplayUrl() {
            return displayUrl;
        }

        public void setDisplayUrl(String displayUrl) {
            this.displayUrl = displayUrl;
        }

    }

    public static class NutriScoreDataBean {
        /**
         * Gson reads the JSON key grade, and Room stores it as nutriscore_grade.
         */
        private String grade;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

    }

    /** Nutrient values as the lookup gives them, per 100 g and per serving. */
    public static class NutrimentsBean {
        /**
         * All the numbers are primitive doubles, so a key missing from the JSON reads as 0, the
         * same as a real 0.
         */
        private double energy;

        @SerializedName("energy_100g")
        private double energy100g;

        @SerializedName("energy_unit")
        private String energyUnit;

        @SerializedName("energy_value")
        private double energyValue;

        /**
         * Hyphenated JSON keys such as energy-kcal are not valid Java names, so each is mapped to
         * a camel-case field, and the Room columns use those field names.
         */
        @SerializedName("energy-kcal")
        private double energyKcal;

        @SerializedName("energy-kcal_100g")
        private double energyKcal100g;

        @SerializedName("energy-kcal_unit")
        private String energyKcalUnit;

        @SerializedName("energy-kcal_value")
        private double energyKcalValue;

        @SerializedName("energy-kj")
        private double energyKj;

        @SerializedName("energy-kj_100g")
        private double energyKj100g;

        @SerializedName("energy-kj_unit")
        private String energyKjUnit;

        @SerializedName("energy-kj_value")
        private double energyKjValue;

        /**
         * Only fat, saturated fat, sugars and salt are kept, and each only per 100 g, not per
         * serving.
         */
        @SerializedName("fat_100g")
        private double fat100g;

        @SerializedName("saturated-fat_100g")
        private double saturatedFat100g;

        @SerializedName("sugars_100g")
        private double sugars100g;

        @SerializedName("salt_100g")
        private double salt100g;

        public double getEnergy() {
            return energy;
        }

        public void setEnergy(double energy) {
            this.energy = energy;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public void setEnergy100g(double energy100g) {
            this.energy100g = energy100g;
        }

        public String getEnergyUnit() {
            return energyUnit;
        }

        public void setEnergyUnit(String energyUnit) {
            this.energyUnit = energyUnit;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public void setEnergyValue(double energyValue) {
            this.energyValue = energyValue;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public void setEnergyKcal(double energyKcal) {
            this.energyKcal = energyKcal;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public void setEnergyKcal100g(double energyKcal100g) {
            this.energyKcal100g = energyKcal100g;
        }

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public void setEnergyKcalUnit(String energyKcalUnit) {
            this.energyKcalUnit = energyKcalUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public void setEnergyKcalValue(double energyKcalValue) {
            this.energyKcalValue = energyKcalValue;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public void setEnergyKj(double energyKj) {
            this.energyKj = energyKj;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public void setEnergyKj100g(double energyKj100g) {
            this.energyKj100g = energyKj100g;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public void setEnergyKjUnit(String energyKjUnit) {
            this.energyKjUnit = energyKjUnit;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public void setEnergyKjValue(double energyKjValue) {
            this.energyKjValue = energyKjValue;
        }

        public double getFat100g() {
            return fat100g;
        }

        public void setFat100g(double fat100g) {
            this.fat100g = fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public void setSaturatedFat100g(double saturatedFat100g) {
            this.saturatedFat100g = saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public void setSugars100g(double sugars100g) {
            this.sugars100g = sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }

        public void setSalt100g(double salt100g) {
            this.salt100g = salt100g;
        }

    }

    /**
     * One packaging entry, with a material and a shape read as plain strings, and with no
     * embedding since the whole list goes through a converter.
     */
    public static class PackageBean {
        private String material;

        private String shape;

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

    }
}
