/*
 * Static helpers that read display metrics, convert between dp, sp and px, show and hide the soft
 * keyboard, open settings, market and URL screens, query installed packages and this app's
 * version, read assets, vibrate and play short raw sounds. The only shared state is the two static
 * strings used by isServiceInstalled; every other method works from its arguments alone. Most
 * methods take a Context from the caller, while vibration and sound use the application object
 * from App. Intent actions, extras and system service names come from StringDecryptor at call
 * time. Launch and lookup helpers mostly catch their exceptions and fall back to a default value,
 * false, or another screen.
 */
package com.welvavik.pressure.bp.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class ContextUtils {


    /**
     * A null context yields 0 instead of throwing; the other metric getters below dereference the
     * context without a null check.
     */
    public static int getScreenWidth(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }


    /**
     * 显示键盘
     */
    public static void showKeyboard(Context context, View view) {
        if (context != null && view != null) {
            // Making the view focusable in touch mode first lets requestFocus succeed on views
            // that would otherwise refuse focus while the user is touching the screen, and
            // showSoftInput needs the focused view to attach the keyboard.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            getInputMethodManager(context).showSoftInput(view, 0);
        }
    }

    /**
     * 打开通知设置页面
     */
    public static void openNotificationSettings(final Context context) {
        if (context == null) {
            return;
        }
        try {
            // Below API 26 the method does nothing and does not call openAppSettings; that
            // fallback runs only when building or starting the intent throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                //android 8.0引导
                intent.setAction(StringDecryptor.decrypt("", ""));
                // The extras carry this app's package name and its application uid so the target
                // screen can tell which app to show.
                intent.putExtra(StringDecryptor.decrypt("", ""),
                        context.getPackageName());
                intent.putExtra(StringDecryptor.decrypt("", ""),
                        context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // A failed launch, such as no activity handling the action, falls back to the app
            // details screen.
            openAppSettings(context);
            e.printStackTrace();
        }
    }

    /**
     * sp转PX
     *
     * @param sp      单位sp
     * @param context 上下文
     * @return 单位px
     */
    public static int spToPx(Context context, float sp) {
        //DisplayMetrics类中属性scaledDensity
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 14sp at
        // scaledDensity 2.75 gives 38.5 + 0.5 = 39.0, cast to 39.
        return (int) (sp * scale + 0.5f);
    }


    /**
     * 跳转到应用详情页面
     */
    public static void openAppSettings(final Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt("", ""));
            intent.addCategory(StringDecryptor.decrypt("", ""));
            // The data URI is a decrypted prefix followed by this app's package name, so the
            // screen opens for this app.
            intent.setData(Uri.parse(StringDecryptor.decrypt("", "") + context.getPackageName()));
            // NEW_TASK is needed because the context may not be an Activity; NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen off the back stack and out of the
            // recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 震动
     */
    public static void vibrate(long duration) {
        try {
            // The service comes from the application instance rather than a passed context; a null
            // or wrong-typed service lands in the catch, so the call silently does nothing.
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(StringDecryptor.decrypt("", ""));
            vibrator.vibrate(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置震动频率
     */

    public static void vibratePattern(long[] pattern) {
        try {
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(StringDecryptor.decrypt("", ""));
            // A repeat index of -1 plays the pattern once; pattern entries alternate off and on
            // durations in milliseconds, starting with the initial delay.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 判断是否加入电池优化的白名单
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager pManager = ((PowerManager) context.getSystemService(StringDecryptor.decrypt("", ""))); //电源管理
        // If the power service is unavailable the app is reported as already exempt, returning
        // true.
        if (pManager != null) {
            return pManager.isIgnoringBatteryOptimizations(context.getPackageName());
        } else {
            return true;
        }
    }


    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same half-up rounding as spToPx but with density: 10dp at density 3.0 gives 30.0 + 0.5 =
        // 30.5, cast to 30.
        return (int) (dp * scale + 0.5f);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Intent createNewTaskIntent() {
        // Only the action and NEW_TASK are set; the caller adds any data and starts the intent.
        Intent intent = new Intent(StringDecryptor.decrypt("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getLanguageTag() {
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage();
        // Only a language equal to one decrypted value is refined by country into one of three
        // decrypted tags; any other country, or any other language, falls through to the bare code
        // from Locale.getLanguage.
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(language)) {
            final String country = locale.getCountry();
            if (StringDecryptor.decrypt("", "").equalsIgnoreCase(country)) {
                return StringDecryptor.decrypt("", "");
            } else if (StringDecryptor.decrypt("", "").equalsIgnoreCase(country)) {
                return StringDecryptor.decrypt("", "");
            } else if (StringDecryptor.decrypt("", "").equalsIgnoreCase(country)) {
                return StringDecryptor.decrypt("", "");
            }
        }
        return language;
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        // Each call fetches the system service again; nothing is cached.
        return (InputMethodManager) context.getSystemService(StringDecryptor.decrypt("", ""));
    }

    @SuppressLint("DiscouragedApi")
    public static int getResourceId(Context context, String resourceName) {
        try {
            // getIdentifier looks the name up under a fixed resource type and package from
            // StringDecryptor and returns 0 when nothing matches; -1 comes back only if the lookup
            // throws.
            return context.getResources().getIdentifier(resourceName,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getStringByName(Context context, String name) {
        final int id = getResourceId(context, name);
        // Both 0 (not found) and -1 (lookup threw) fail the id > 0 test, so an unknown name is
        // returned unchanged as its own text.
        if (id > 0) {
            return context.getString(id);
        } else {
            return name;
        }
    }


    public static String getVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure this returns a StringDecryptor value, whereas getVersionNameOrEmpty
            // returns an empty string and catches only NameNotFoundException.
            return StringDecryptor.decrypt("", "");
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failed lookup yields Integer.MAX_VALUE, so a check such as versionCode >= minimum
            // passes on failure.
            return Integer.MAX_VALUE;
        }
    }

    public static String getVersionNameOrEmpty(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            // Only the view's window token is used, so any view attached to the same window can
            // close the keyboard.
            getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Action and target package of the service probed by isServiceInstalled, computed once when
     * the class loads.
     */
    private final static String serviceAction = StringDecryptor.decrypt("", "");
    private final static String servicePackage = StringDecryptor.decrypt("", "");

    public static boolean isServiceInstalled(Context context) {
        Intent intent = new Intent(serviceAction);
        // Pinning the package limits the query to services in that one package; a matching service
        // in another app does not count.
        intent.setPackage(servicePackage);
        final List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, 0);
        // Both a null and an empty result mean no matching service.
        return list != null && !list.isEmpty();
    }

    public static boolean isPackageInstalled(Context context, String pkg) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for basic package info only; NameNotFoundException leaves packageInfo
            // null, which yields false.
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager pm = (PowerManager) context
                    .getSystemService(StringDecryptor.decrypt("", ""));
            // Any exception, including a null service, reports the screen as on.
            return pm.isScreenOn();
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isSdkAtLeast(int ver) {
        return Build.VERSION.SDK_INT >= ver;
    }

    public static String readAssetFile(Context context, String fileName) {
        String data = null;
        // A null or empty name returns null, as does any IOException while opening or reading.
        if (null == fileName || fileName.isEmpty()) {
            return data;
        }
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // The bytes are decoded with the platform default charset.
            data = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean openMarketApp(Context context, String marketPackage) {
        try {
            Intent intent = new Intent(StringDecryptor.decrypt("", ""));
            // The intent is pinned to one decrypted package, so if that app is absent
            // startActivity throws and false is returned; marketPackage is parsed as the whole
            // URI, not a bare package name.
            intent.setPackage(StringDecryptor.decrypt("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(marketPackage));
            context.startActivity(intent);

            return true;
        } catch (Exception ex) {
        }
        return false;
    }

    public static boolean openUrl(Context context, String url) {
        try {
            // No package is set, so the system picks the handler; when none exists the exception
            // is swallowed and false is returned.
            Intent intent = new Intent(StringDecryptor.decrypt("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (Exception exp) {
        }
        return false;
    }

    public static void playBeep() {
        try {
            // Each call creates its own player, so sounds can overlap; it starts once prepared and
            // releases itself on completion.
            MediaPlayer mp = new MediaPlayer();

            AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.beep);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Closing the descriptor right after setDataSource is allowed because the player no
            // longer needs it once the call returns.
            afd.close();

            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.setLooping(false);
            // prepareAsync keeps preparation off the caller's thread; playback begins from the
            // prepared callback set above.
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playPour() {
        try {
            MediaPlayer mp = new MediaPlayer();
            // Same flow as playBeep, using the pour sound.
            AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.pour);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.setLooping(false);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dpToPx with the same rounding: 31px at density 3.0 gives 10.33 + 0.5 = 10.83,
        // cast to 10.
        return (int) (px / scale + 0.5f);
    }

    public static int pxToSp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Inverse of spToPx, dividing by scaledDensity so the result follows the user's font
        // scale.
        return (int) (px / scale + 0.5f);
    }

    public static boolean openMarketUri(final Context context, final String market) {
        try {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(market);
            // The market string is used directly as the intent URI.
            Intent intent = new Intent(StringDecryptor.decrypt("", ""), Uri.parse(market));

            // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it as a separate task document.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Pinning to one decrypted package means a missing app makes startActivity throw and
            // the method return false.
            intent.setPackage(StringDecryptor.decrypt("", ""));
            context.startActivity(intent);
            return true;
        } catch (Exception ex) {
        }
        return false;
    }

    public static boolean openAppMarketPage(Context context) {
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent(StringDecryptor.decrypt("", ""));
            // The URI is a decrypted prefix followed by this app's package name; with no package
            // set, any handler of the action may open it.
            intent.setData(Uri.parse(StringDecryptor.decrypt("", "") + packageName));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
