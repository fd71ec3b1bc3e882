/*
 * Keeps mood tag lists in a lazily created singleton and maps mood type constants to drawables and
 * display strings. The constructor reads a JSON string array of saved tags from AppSettings once
 * with Gson, then fills a fixed list of seventeen built-in labels. The getters return those same
 * list objects, so any change a caller makes is seen by every user of the instance. The static
 * icon and text lookups need no instance.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

/**
 * 心情数据管理类(包含图标和文字)，构造时从本地读取一次，后续查询使用内存缓存；
 */

public class MoodManager {

    /**
     * Set by the first getInstance call; nothing shown here resets it.
     */
    private static MoodManager instance;

    private ArrayList<String> savedMoods;      //从本地读取的标签
    private ArrayList<String> moodLabels;      //内置的标签

    public static MoodModel newMoodModel() {
        return new MoodModel();
    }

    /**
     * The constructor is public, so callers can also build instances apart from the singleton. The
     * empty list is replaced by the Gson result. Gson returns null for a null or empty stored
     * string, so savedMoods can end up null. Malformed JSON throws out of the constructor.
     */
    public MoodManager() {
        //唯一构造函数
        savedMoods = new ArrayList<>();
        moodLabels = null;

        String sportTypes = AppSettings.getTagsString(App.context());
        savedMoods = new Gson().fromJson(sportTypes, new TypeToken<ArrayList<String>>() {
        }.getType());

        buildMoodLabels();

    }

    /**
     * Clears and refills an existing list rather than replacing it, so a list already handed out
     * by getMoodLabels stays current. The order of the adds is the order of the labels.
     */
    private void buildMoodLabels() {
        if (moodLabels == null) {
            moodLabels = new ArrayList<>();
        } else {
            moodLabels.clear();
        }

        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));
        moodLabels.add(StringDecryptor.decrypt("", ""));

    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check under the
     * class lock keeps two threads from both constructing it.
     */
    public static MoodManager getInstance() {
        if (instance == null) {
            synchronized (MoodManager.class) {
                if (instance != null) {
                    return instance;
                }
                instance = new MoodManager();
            }
        }
        return instance;
    }

    /**
     * Tests the five named types in turn; every other value falls through to the great drawable,
     * e.g. type 99 gives drawable_mood_great.
     */
    @DrawableRes
    public static int getMoodIcon(int type) {
        if (type == MoodModel.TYPE_GOOD) {
            return R.drawable.drawable_mood_good;
        } else if (type == MoodModel.TYPE_OKAY) {
            return R.drawable.drawable_mood_okay;
        } else if (type == MoodModel.TYPE_BORED) {
            return R.drawable.drawable_mood_bored;
        } else if (type == MoodModel.TYPE_NOT_GREAT) {
            return R.drawable.drawable_mood_not_great;
        } else if (type == MoodModel.TYPE_BAD) {
            return R.drawable.drawable_mood_bad;
        } else {
            return R.drawable.drawable_mood_great;
        }
    }
    /**
     * Uses the same mapping as getMoodIcon, resolved to localized strings with the given context;
     * an unknown type again gives the great text.
     */
    public static String getMoodText(Context context,int type) {
        if (type == MoodModel.TYPE_GOOD) {
            return context.getString(R.string.mood_good);
        } else if (type == MoodModel.TYPE_OKAY) {
            return context.getString(R.string.mood_okay);
        } else if (type == MoodModel.TYPE_BORED) {
            return context.getString(R.string.mood_bored);
        } else if (type == MoodModel.TYPE_NOT_GREAT) {
            return context.getString(R.string.mood_not_great);
        } else if (type == MoodModel.TYPE_BAD) {
            return context.getString(R.string.mood_bad);
        }  else  {
            return context.getString(R.string.mood_great);
        }
    }
    /**
     * Returns the live list rather than a copy; it is null when no tags were stored.
     */
    public ArrayList<String> getSavedMoods() {
        return savedMoods;
    }

    /**
     * Returns the live list of seventeen labels built in the constructor.
     */
    public ArrayList<String> getMoodLabels() {
        return moodLabels;
    }
}
