/*
 * Helpers for sharing text or a file through the system chooser or straight to one target app, and
 * for copying text to the clipboard. File shares turn the caller's Uri into a content Uri with
 * FileProvider under the shared authority, so the file must lie inside that provider's configured
 * paths. shareFileWithCallback and shareFileIfPresent pass a fixed target package and messages
 * from StringDecryptor to shareAndNotify, which checks that the target is installed, waits 200 ms,
 * then calls shareFileToPackage and reports the outcome through ShareCallback. Intent actions,
 * extras and MIME types come from StringDecryptor.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.io.File;

public class ShareUtils {
    /**
     * FileProvider authority used by every file share here; getUriForFile throws if it does not
     * match a provider declared for the app.
     */
    public static final String authority = StringDecryptor.decrypt("", "");

    public interface ShareCallback {
        /**
         * appInstalled is false only when the target package is missing; shared tells whether
         * startActivity returned without throwing.
         */
        void onResult(boolean appInstalled, boolean shared);
    }

    public static void copyToClipboard(Context context, String info) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        // String.valueOf turns a null info into the text "null" instead of failing.
        ClipData clipData = ClipData.newPlainText(StringDecryptor.decrypt("", ""), String.valueOf(info));
        cmb.setPrimaryClip(clipData);
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        // A null package answers false before PackageManager is asked.
        if (pkg == null) {
            return false;
        }
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void shareFileChooser(final Context context, final Uri uri) {
        //调用系统方法分享文件
        Intent share_intent = new Intent(StringDecryptor.decrypt("", ""));
        // The extra holds the integer resource id, not the resolved string.
        share_intent.putExtra(StringDecryptor.decrypt("", ""), R.string.action_share);
        // Only uri.getPath() is used, so the Uri must name a file path; a file outside the
        // provider paths makes getUriForFile throw, and that exception propagates to the caller.
        Uri contentUri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        share_intent.putExtra(StringDecryptor.decrypt("", ""), contentUri);
        share_intent.setType(StringDecryptor.decrypt("", ""));
        // Data, type and the read and write grant flags are added only above API 28; on older
        // versions the content Uri travels only as an extra.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            share_intent.setDataAndType(contentUri, StringDecryptor.decrypt("", ""));//设置uri和文件MIME类型
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加读取操作的标识
            share_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加写入操作的标识
        }

        // The chooser makes the user pick a target each time, titled with the share string.
        context.startActivity(Intent.createChooser(share_intent, context.getString(R.string.action_share)));  //添加选择界面标题
    }

    public static boolean shareFileToPackage(Activity activity, String packageName, String title, String text, Uri fileUri) {
        try {
            Intent shareIntent = new Intent(StringDecryptor.decrypt("", ""));
            shareIntent.setType(StringDecryptor.decrypt("", ""));
            // FileProvider 获取Uri
            fileUri = FileProvider.getUriForFile(activity, authority, new File(fileUri.getPath()));
            shareIntent.putExtra(StringDecryptor.decrypt("", ""), fileUri);
            shareIntent.putExtra(StringDecryptor.decrypt("", ""), title);
            shareIntent.putExtra(StringDecryptor.decrypt("", ""), text);
            // Delivery is limited to packageName, so no chooser appears.
            shareIntent.setPackage(packageName);
            activity.startActivity(shareIntent);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    protected static void shareAndNotify(Activity activity, Uri outputUri, String packageName, String title, String text,
                                         String failureMessage,
                                         String failureInstallAppMessage,
                                         ShareCallback callback) {
        if (!isAppInstalled(activity, packageName)) {
            Toast.makeText(activity, failureInstallAppMessage, Toast.LENGTH_SHORT).show();
            if (callback != null) callback.onResult(false, false);
            return;
        }

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread, where the runnable and its toasts then run.
        Handler handler = new Handler();
        // The share runs 200 ms later, and the runnable holds the activity until then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A false result shows failureMessage and reports (true, false); success reports
                // (true, true) with no toast.
                boolean result = shareFileToPackage(activity, packageName, title, text, outputUri);
                if (!result) {
                    Toast.makeText(activity, failureMessage, Toast.LENGTH_SHORT).show();
                    if (callback != null) callback.onResult(true, false);
                } else {
                    if (callback != null) callback.onResult(true, true);
                }
            }
        }, 200);
    }

    public static void shareFileChooserReadOnly(final Context context, final Uri uri) {
        //调用系统方法分享文件
        Intent share_intent = new Intent(StringDecryptor.decrypt("", ""));
        share_intent.putExtra(StringDecryptor.decrypt("", ""), R.string.action_share);
        Uri contentUri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        share_intent.putExtra(StringDecryptor.decrypt("", ""), contentUri);
        share_intent.setType(StringDecryptor.decrypt("", ""));
        // Differs from shareFileChooser only in granting read but not write permission to the
        // receiver.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            share_intent.setDataAndType(contentUri, StringDecryptor.decrypt("", ""));//设置uri和文件MIME类型
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加读取操作的标识
        }

        context.startActivity(Intent.createChooser(share_intent, context.getString(R.string.action_share)));  //添加选择界面标题
    }

    public static void shareFileWithCallback(Activity activity, Uri outputUri, String shareText, ShareCallback callback) {
        // A null shareText falls back to the share string resource.
        final String shareString = shareText != null ? shareText : activity.getString(R.string.action_share);
        shareAndNotify(activity, outputUri,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                shareString,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                callback);
    }

    public static void shareFileIfPresent(Activity activity, Uri outputUri, String shareText, ShareCallback callback) {
        final String defaultText = activity.getString(R.string.action_share);
        final String shareString = shareText != null ? shareText : defaultText;
        // A null outputUri returns at once with no toast and no callback; shareFileWithCallback
        // instead lets shareFileToPackage fail on it and reports shared as false after the delay.
        if (outputUri == null) return;
        shareAndNotify(activity, outputUri,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                shareString,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                callback);
    }

    public static void shareText(Context context, String text) {
        Intent share_intent = new Intent();
        share_intent.setAction(StringDecryptor.decrypt("", ""));
        // The extra holds the integer resource id; the shared content is text alone, sent through
        // the chooser.
        share_intent.putExtra(StringDecryptor.decrypt("", ""), R.string.action_share);
        share_intent.putExtra(StringDecryptor.decrypt("", ""), text);
        share_intent.setType(StringDecryptor.decrypt("", ""));

        context.startActivity(Intent.createChooser(share_intent, context.getString(R.string.action_share)));  //添加选择界面标题
    }
}
