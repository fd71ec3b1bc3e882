/*
 * Keeps one shared store of AI doctor data: question sets parsed from a JSON asset and keyed by
 * doctor id, the file counts of two asset directories used to build numbered avatar and department
 * image URLs, and the doctor last passed to setDoctor. Creating an instance runs the field
 * initializers first, which list both directories, and then the constructor parses the questions.
 * Nothing is reloaded afterward.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quametix.common.utils.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorManager {
    private static AiDoctorManager instance;

    //根据医生id，获取对应的问题
    private HashMap<String, AiQuestionResponse> questionsByDoctorId = new HashMap<>();

    //保存医生
    private AiDoctorResponse.AiDoctor doctor;

    /**
     * Public, so code that calls new gets a separate copy that lists the assets and parses the
     * questions again instead of sharing the getInstance object.
     */
    public AiDoctorManager() {
        loadQuestions();
    }

    private void loadQuestions() {
        questionsByDoctorId.clear();
        try {
            // A null or empty read leaves the map empty, and getQuestionByDoctorId then returns
            // null for every id.
            String content = FileUtils.readAssetFile(App.getInstance(), StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(content)) {
                return;
            }
            List<AiQuestionResponse> questions = new Gson().fromJson(content, new TypeToken<List<AiQuestionResponse>>() {
            }.getType());
            if (questions != null && questions.size() > 0) {
                for (AiQuestionResponse response : questions) {
                    if (response != null) {
                        // A later entry with the same doctor id replaces an earlier one. A
                        // malformed file throws inside fromJson before any put, so the catch below
                        // leaves the map empty.
                        questionsByDoctorId.put(response.getDoctor_id(), response);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String avatarUrlPrefix = StringDecryptor.decrypt("", "");
    private static final String departmentUrlPrefix = StringDecryptor.decrypt("", "");

    private List<String> avatarNames = listAvatarAssets();

    private List<String> listAvatarAssets() {
        AssetManager assetManager = App.context().getResources().getAssets();
        try {
            return Arrays.asList(assetManager.list(StringDecryptor.decrypt("", "")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; an empty list makes getAvatarUrl return an empty
        // string.
        return new ArrayList<>();
    }

    private List<String> departmentNames = listDepartmentAssets();

    private List<String> listDepartmentAssets() {
        AssetManager assetManager = App.context().getResources().getAssets();
        try {
            return Arrays.asList(assetManager.list(StringDecryptor.decrypt("", "")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static AiDoctorManager getInstance() {
        if (instance == null) {
            synchronized (AiDoctorManager.class) {
                if (instance == null) {
                    instance = new AiDoctorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the number of listed avatar files is used. The index drops by one and wraps only when
     * it exceeds the count. With 10 files, 1 gives 0, 5 gives 4, 25 gives 24 and then 4, and 21
     * gives 20, then 0, which becomes 10. The URL is the prefix, the number, then a suffix from
     * StringDecryptor.
     */
    public String getAvatarUrl(int index) {
        index = index - 1;
        String url = "";
        if (avatarNames != null && avatarNames.size() > 0) {
            int count = avatarNames.size();
            if (index > count) {
                index = index % count;
                if (index == 0) {
                    index = count;
                }
            }
            url = avatarUrlPrefix + index + StringDecryptor.decrypt("", "");
        }
        return url;
    }

    public AiDoctorResponse.AiDoctor getDoctor() {
        return doctor;
    }

    /**
     * Same numbering as getAvatarUrl, but counted against the department directory and using the
     * department prefix.
     */
    public String getDepartmentUrl(int index) {
        index = index - 1;
        String url = "";
        if (departmentNames != null && departmentNames.size() > 0) {
            int count = departmentNames.size();
            if (index > count) {
                index = index % count;
                if (index == 0) {
                    index = count;
                }
            }
            url = departmentUrlPrefix + index + StringDecryptor.decrypt("", "");
        }
        return url;
    }

    public AiQuestionResponse getQuestionByDoctorId(String docId) {
        // Null or empty ids return null without a lookup, and an id with no question set also
        // returns null.
        if (TextUtils.isEmpty(docId)) {
            return null;
        }
        if (questionsByDoctorId.containsKey(docId)) {
            return questionsByDoctorId.get(docId);
        }
        return null;
    }

    public void setDoctor(AiDoctorResponse.AiDoctor doctor) {
        this.doctor = doctor;
    }

}
