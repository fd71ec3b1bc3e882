/*
 * Builds paths inside one app-private directory from Context.getDir, which creates the directory
 * if it is missing, and offers a rounding division helper. Every path joins the directory's
 * absolute path, a decrypted string and a name. Generated file names combine the formatted start
 * time, a random UUID and a decrypted suffix.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecryptor;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.UUID;

public class SampleFiles {

    /**
     * 90,000 ms (90 s); the two limits below are each 3,000 ms.
     */
    public static final long DAY_LIMIT_MS = 90 * 1000L;
    public static final long SHORT_LIMIT_MS = 3 * 1000L;
    public static final long MIN_LIMIT_MS = 3 * 1000L;
    /**
     * This one formatter is shared by every caller, and SimpleDateFormat keeps internal state, so
     * calls from several threads at once need outside synchronisation.
     */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat(StringDecryptor.decrypt("",""));
    private static String createFileName(long fileStart) {
        // A long passed to format is read as epoch milliseconds, and the UUID keeps names distinct
        // even when two files have the same start time.
        return dateFormat.format(fileStart) + UUID.randomUUID().toString() + StringDecryptor.decrypt("","");

    }
    public static String getFilePathForTime(Context cx, long fileTime) {
        File parentDir = cx.getDir(StringDecryptor.decrypt("",""),
                Context.MODE_PRIVATE);
        return parentDir.getAbsolutePath() + StringDecryptor.decrypt("","") + createFileName(fileTime);
    }
    public static String getDirPath(Context cx) {
        //此处默认使用内部存储
        File parentDir = cx.getDir(StringDecryptor.decrypt("",""),
                Context.MODE_PRIVATE);
        return parentDir.getAbsolutePath();
    }
    /**
     * Each double is converted to its exact binary value and then rounded HALF_UP to the given
     * scale, so (2, 3, 2) gives 0.67. A zero denominator throws ArithmeticException, and NaN or
     * infinite input throws NumberFormatException; both are printed and the method returns 0.
     */
    public static double divideRounded( double numerator,       double denominator,    int scale) {
         try {
             BigDecimal numeratorBigDeci = new BigDecimal(numerator);
             BigDecimal denominatorBigDeci = new BigDecimal(denominator);
             return numeratorBigDeci.divide(denominatorBigDeci, scale, RoundingMode.HALF_UP).doubleValue();
         } catch (Exception e) {
             e.printStackTrace();
             return 0;
         }
    }
    /**
     * Builds the path only; it does not check whether the file exists.
     */
    public static String getFilePath(Context cx, String folder) {
        File parentDir = cx.getDir(StringDecryptor.decrypt("",""),
                Context.MODE_PRIVATE);
        File file=new File(parentDir.getAbsolutePath() + StringDecryptor.decrypt("","")+folder);
        return file.getAbsolutePath();
    }
    public static boolean fileExists(Context cx,String folder) {
        File parentDir = cx.getDir(StringDecryptor.decrypt("",""),
                Context.MODE_PRIVATE);
        File file=new File(parentDir.getAbsolutePath() + StringDecryptor.decrypt("","")+folder);
        return file.exists();

    }
    public static String findExistingPath(Context cx, String folder) {
           try {
               File parentDir = cx.getDir(StringDecryptor.decrypt("",""),
                       Context.MODE_PRIVATE);
               File file=new File(parentDir.getAbsolutePath() + StringDecryptor.decrypt("","")+folder);
               if (file.exists()){
                   return file.getAbsolutePath();
               }
           }catch (Exception e){
               e.printStackTrace();
           }
        // Reached when the file is missing or when building the path fails; this fallback path is
        // built from the package name and is not checked for existence.
        return StringDecryptor.decrypt("","")+cx.getPackageName()+StringDecryptor.decrypt("","")+folder;
    }

}
