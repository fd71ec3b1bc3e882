/*
 * Parcelable recipe record built in one step by a sixteen-argument constructor. Every field is a
 * number: ints for the text-like fields, art ids, duration, servings, steps and ingredients, and
 * floats for the rating and nutrition. Most fields have setters, but the two calorie fields have
 * getters only, so after construction they change only through a new instance or a parcel.
 * writeToParcel and the Parcel constructor must keep one field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recipe: texts, art, time, servings, rating, steps, ingredients and nutrition.
 */
public class RecipeModel implements Parcelable {
    /**
     * Although the name suggests text, this field and desc, tag and typeName are ints. Whatever
     * displays them must resolve them to text.
     */
    private int name;

    private int desc;

    private int tag;

    private int typeName;

    private int coverId;

    private int resId;

    private int duration;

    /**
     * Nothing here divides by this value, so 0 is accepted.
     */
    private int serving;

    /**
     * Stored as given, with no range check.
     */
    private float star;

    private int steps;

    private int ingredients;

    private float carbs;

    private float fat;

    private float protein;

    /**
     * This field and kCalPerServing are stored independently, and no code ties either to serving.
     * For example, kCalories 600 with serving 3 does not force kCalPerServing to be 200.
     */
    private float kCalories;

    private float kCalPerServing;

    /**
     * Sixteen positional arguments of two types, so swapping two neighbours of the same type
     * compiles silently. For example, exchanging carbs and fat would show each under the other's
     * label.
     */
    public RecipeModel(int name, int desc, int tag, int typeName, int coverId, int resId, int duration, int serving, float star, int steps, int ingredients, float carbs, float fat, float protein, float kCalories, float kCalPerServing) {
        this.name = name;
        this.desc = desc;
        this.tag = tag;
        this.typeName = typeName;
        this.coverId = coverId;
        this.resId = resId;
        this.duration = duration;
        this.serving = serving;
        this.star = star;
        this.steps = steps;
        this.ingredients = ingredients;
        this.carbs = carbs;
        this.fat = fat;
        this.protein = protein;
        this.kCalories = kCalories;
        this.kCalPerServing = kCalPerServing;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getDesc() {
        return desc;
    }

    public void setDesc(int desc) {
        this.desc = desc;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTypeName() {
        return typeName;
    }

    public void setTypeName(int typeName) {
        this.typeName = typeName;
    }

    public int getCoverId() {
        return coverId;
    }

    public void setCoverId(int coverId) {
        this.coverId = coverId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getServing() {
        return serving;
    }

    public void setServing(int serving) {
        this.serving = serving;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getIngredients() {
        return ingredients;
    }

    public void setIngredients(int ingredients) {
        this.ingredients = ingredients;
    }

    public float getCarbs() {
        return carbs;
    }

    public void setCarbs(float carbs) {
        this.carbs = carbs;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    /**
     * The only accessors for the two calorie fields; no setters exist for them.
     */
    public float getkCalories() {
        return kCalories;
    }

    public float getkCalPerServing() {
        return kCalPerServing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints and floats in field order. Because both take four raw bytes, a reader that calls
     * readInt where a float was written gets reinterpreted bits, not an error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.name);
        dest.writeInt(this.desc);
        dest.writeInt(this.tag);
        dest.writeInt(this.typeName);
        dest.writeInt(this.coverId);
        dest.writeInt(this.resId);
        dest.writeInt(this.duration);
        dest.writeInt(this.serving);
        dest.writeFloat(this.star);
        dest.writeInt(this.steps);
        dest.writeInt(this.ingredients);
        dest.writeFloat(this.carbs);
        dest.writeFloat(this.fat);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.kCalories);
        dest.writeFloat(this.kCalPerServing);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means adding it at the same
     * position in both methods.
     */
    protected RecipeModel(Parcel in) {
        this.name = in.readInt();
        this.desc = in.readInt();
        this.tag = in.readInt();
        this.typeName = in.readInt();
        this.coverId = in.readInt();
        this.resId = in.readInt();
        this.duration = in.readInt();
        this.serving = in.readInt();
        this.star = in.readFloat();
        this.steps = in.readInt();
        this.ingredients = in.readInt();
        this.carbs = in.readFloat();
        this.fat = in.readFloat();
        this.protein = in.readFloat();
        this.kCalories = in.readFloat();
        this.kCalPerServing = in.readFloat();
    }

    /**
     * The platform calls this to rebuild instances. createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RecipeModel> CREATOR = new Parcelable.Creator<RecipeModel>() {
        @Override
        public RecipeModel createFromParcel(Parcel source) {
            return new RecipeModel(source);
        }

        @Override
        public RecipeModel[] newArray(int size) {
            return new RecipeModel[size];
        }
    };

}
