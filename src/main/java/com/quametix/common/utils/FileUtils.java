/*
 * Reads a text file, either from the app's assets or from a filesystem path, into one string with
 * the line breaks removed. Both methods print and swallow IOExceptions and return whatever was
 * read before the error, so a partial or empty result does not signal failure to the caller.
 */
package com.quametix.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 文件读取工具类.
 */
public class FileUtils {

    /**
     * Line terminators are dropped, so "a\nb" becomes "ab". A missing asset or a failed read
     * returns "" or the text read up to that point.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Returns null only for a null or empty path; a missing file gives an empty builder. An
     * unsupported charset name throws UnsupportedEncodingException, which is an IOException, so
     * the result is also empty.
     */
    public static StringBuilder readFileToBuilder(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        try {
            FileInputStream fis = new FileInputStream(filePath);
            InputStreamReader isr = new InputStreamReader(fis,
                    StringDecryptor.decrypt("", ""));
            BufferedReader br = new BufferedReader(isr);
            String mimeTypeLine;
            while ((mimeTypeLine = br.readLine()) != null) {
                sb.append(mimeTypeLine);
            }
            br.close();
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb;
    }
}
