/*
 * Turns lists of health records into text, one line per record, writes it to a file under the
 * app's internal files directory, and hands that file to ShareUtils.shareFileChooser. Each export
 * method starts a StringBuilder with a decrypted header string, appends per-record fields joined
 * by decrypted strings, and ends each record with a newline. It then runs the same write-and-share
 * block. Unit settings from AppSettings decide whether values are converted before formatting. Any
 * exception during writing or sharing is caught and printed, so a failed export gives no share
 * prompt and no error to the caller.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class RecordExporter {

    /**
     * Name of the subdirectory under getFilesDir() that holds every exported file; it is resolved
     * once, when the class loads.
     */
    private static final String exportDirName = StringDecryptor.decrypt("", "");

    public static void exportBmiRecords(Context context, List<BmiRecordModel> records) {
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("", ""));
        // Records are written in list order. An empty list still produces a file holding only the
        // header string. A null list throws before the try block, so the caller sees that
        // exception.
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            String date = DateUtils.formatDateTime(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            float weight = model.getWeight();
            float height = model.getHeight();
            // Both unit settings are read for each record, so each line uses whatever values
            // AppSettings returns at that moment.
            int weightUnit = AppSettings.getBodyWeightUnit(context);
            int footUnit = AppSettings.getBodyHeightUnit(context);
            builder.append(date);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(time);
            builder.append(StringDecryptor.decrypt("", ""));
            // A setting of 0 writes the stored weight unchanged; any other value writes
            // UnitUtils.kgToLb of it. The value is formatted with the device's default locale, so
            // decimal separators follow the user's locale.
            builder.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), weightUnit == 0 ? weight : UnitUtils.kgToLb(weight)));
            builder.append(StringDecryptor.decrypt("", ""));
            // Height follows the same rule, using UnitUtils.cmToFoot when the setting is non-zero.
            builder.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), footUnit == 0 ? height : UnitUtils.cmToFoot(height)));
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), model.getBmi()));
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getUserTag());
            builder.append(StringDecryptor.decrypt("", ""));
            // The level name is computed from the stored BMI, independent of the display units
            // chosen above.
            builder.append(HealthMetrics.getBmiLevelName(context, model.getBmi()));
            builder.append("\n");
        }
        try {
            String content = builder.toString();
            // The file name embeds the current time formatted by DateUtils.formatDateTime. Two
            // exports with the same formatted time target the same file, and FileOutputStream
            // replaces its contents.
            String fileName = StringDecryptor.decrypt("", "") + DateUtils.formatDateTime(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");
            String path = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(path + StringDecryptor.decrypt("", "") + exportDirName);
            // mkdirs creates the export directory and any missing parents on first use; its result
            // is not checked, so a failure surfaces as an exception when the stream opens.
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir.getAbsolutePath(), fileName);
            OutputStream os = new FileOutputStream(file);
            // getBytes with no argument encodes using the platform default charset.
            os.write(content.getBytes());
            os.close();
            // Sharing starts only after the stream is closed, so the chooser receives the fully
            // written file.
            ShareUtils.shareFileChooser(context, toFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout and write step as the BMI export. Systolic, diastolic and pulse are written as
     * stored, with no unit conversion.
     */
    public static void exportBpRecords(Context context, List<BpRecordModel> records) {
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel model = records.get(i);
            String date = DateUtils.formatDateTime(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            builder.append(date);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(time);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getSystolic());
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getDiastolic());
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getPulse());
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getUserTag());
            builder.append(StringDecryptor.decrypt("", ""));
            // The level name is derived from the systolic and diastolic values together.
            builder.append(HealthMetrics.getBloodPressureLevelName(context, model.getSystolic(), model.getDiastolic()));
            builder.append("\n");
        }
        try {
            String content = builder.toString();
            String fileName = StringDecryptor.decrypt("", "") + DateUtils.formatDateTime(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");
            String path = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(path + StringDecryptor.decrypt("", "") + exportDirName);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir.getAbsolutePath(), fileName);
            OutputStream os = new FileOutputStream(file);
            os.write(content.getBytes());
            os.close();
            ShareUtils.shareFileChooser(context, toFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void exportBsRecords(Context context, List<BsRecordModel> records) {
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("", ""));
        // Unlike the BMI and water exports, the unit is read once before the loop, so all lines of
        // one export share it.
        int unit = AppSettings.getBloodSugarUnit(context);
        // Unit 0 keeps the stored value; otherwise each value is divided by 18, e.g. a stored 126
        // is written as 7.0 after formatting.
        float factor = unit == 0 ? 1.0f : 18.0f;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel model = records.get(i);
            String date = DateUtils.formatDateTime(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            builder.append(date);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(time);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), model.getBloodSugar() / factor));
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(HealthMetrics.getBloodSugarStateName(context, model.getState()));
            builder.append(StringDecryptor.decrypt("", ""));
            // The level name uses the raw stored value and the measurement state, not the divided
            // figure written above.
            builder.append(HealthMetrics.getSugarLevelName(context, model.getBloodSugar(), model.getState()));
            builder.append("\n");
        }
        try {
            String content = builder.toString();
            String fileName = StringDecryptor.decrypt("", "") + DateUtils.formatDateTime(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");
            String path = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(path + StringDecryptor.decrypt("", "") + exportDirName);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir.getAbsolutePath(), fileName);
            OutputStream os = new FileOutputStream(file);
            os.write(content.getBytes());
            os.close();
            ShareUtils.shareFileChooser(context, toFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bpm as stored, plus a level name derived from that same bpm; no unit setting is
     * involved.
     */
    public static void exportHrRecords(Context context, List<HrRecordModel> records) {
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel model = records.get(i);
            String date = DateUtils.formatDateTime(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            builder.append(date);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(time);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getBpm());
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(model.getUserTag());
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(HealthMetrics.getHeartRateLevelName(context, model.getBpm()));
            builder.append("\n");
        }
        try {
            String content = builder.toString();
            String fileName = StringDecryptor.decrypt("", "") + DateUtils.formatDateTime(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");
            String path = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(path + StringDecryptor.decrypt("", "") + exportDirName);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir.getAbsolutePath(), fileName);
            OutputStream os = new FileOutputStream(file);
            os.write(content.getBytes());
            os.close();
            ShareUtils.shareFileChooser(context, toFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void exportWaterRecords(Context context, List<WaterModel> records) {
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < records.size(); i++) {
            WaterModel model = records.get(i);
            String date = DateUtils.formatDateTime(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            int unit = AppSettings.getWaterUnit(context);
            float quantity = model.getCupVol();
            // the stored volume is converted only when the non-default unit is selected
            if (unit != 0) quantity = UnitUtils.mlToFlOz(quantity);
            // Rounding happens after conversion, so a converted 8.45 is written as 8 and 8.5 as 9,
            // since Math.round rounds halves up.
            int roundedQty = Math.round(quantity);
            // The label follows the same unit test as the conversion above: the first string for
            // setting 0, the second otherwise.
            String unitText = unit == 0 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            builder.append(date);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(time);
            builder.append(StringDecryptor.decrypt("", ""));
            // Water lines carry no user tag or level name, only date, time, and the rounded
            // quantity with its unit label.
            builder.append(roundedQty + unitText);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append("\n");
        }
        try {
            String content = builder.toString();
            String fileName = StringDecryptor.decrypt("", "") + DateUtils.formatDateTime(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");
            String path = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File dir = new File(path + StringDecryptor.decrypt("", "") + exportDirName);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir.getAbsolutePath(), fileName);
            OutputStream os = new FileOutputStream(file);
            os.write(content.getBytes());
            os.close();
            ShareUtils.shareFileChooser(context, toFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a file-scheme Uri directly from the file's path; the context parameter is not used.
     */
    private static Uri toFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
