/*
 * Converts values Room cannot store directly (a float array, a list of longs and an
 * AiDoctorResponse.AiDoctor object) to JSON text columns and back with Gson, one pair of static
 * @TypeConverter methods per type. Gson writes a null input as the text "null" and reads a null
 * string back as null.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonTypeConverters {

    @TypeConverter
    public static String floatArrayToJson(float[] list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public static String longListToJson(ArrayList<Long> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public static String aiDoctorToJson(AiDoctorResponse.AiDoctor data) {
        return new Gson().toJson(data);
    }

    @TypeConverter
    public static float[] jsonToFloatArray(String json) {
        Type listType = new TypeToken<float[]>(){}.getType();
        return new Gson().fromJson(json, listType);
    }

    @TypeConverter
    public static ArrayList<Long> jsonToLongList(String json) {
        // The TypeToken keeps the generic element type, so the numbers are read back as Long
        // objects; without it Gson would fill the list with Double values.
        Type listType = new TypeToken<ArrayList<Long>>(){}.getType();
        return new Gson().fromJson(json, listType);
    }

    @TypeConverter
    public static AiDoctorResponse.AiDoctor jsonToAiDoctor(String json) {
        Type listType = new TypeToken<AiDoctorResponse.AiDoctor>(){}.getType();
        return new Gson().fromJson(json, listType);
    }
}
