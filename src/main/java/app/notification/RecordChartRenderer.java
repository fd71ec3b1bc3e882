/*
 * Wraps the three record lists given at construction, which NotificationHelper reads through
 * hasDataFor and the public fields, and turns one list into a chart image. createChartBitmap picks
 * a draw method by id; that method copies the list into its chart-source field, builds points, x
 * labels, per-point colors and a value range, and hands them to LineChartHelper. The configured
 * LineChart is then measured, laid out and drawn into an ARGB bitmap. Each draw method reverses
 * the list as it goes, so x index 0 is the oldest record.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.LineChartHelper;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the blood pressure, heart rate and blood sugar records (newest first, as the DAO
 * returns them) and draws them as chart bitmaps, oldest on the left.
 */
public class RecordChartRenderer {

    /**
     * Each is set from its public list by the matching draw method just before drawing and is read
     * only inside that method.
     */
    private List<BpRecordModel> bpChartSource;
    private List<HrRecordModel> hrChartSource;
    private List<BsRecordModel> bsChartSource;

    /**
     * Public so NotificationHelper can read element 0 directly; the draw methods treat a null list
     * as nothing to draw.
     */
    public List<BpRecordModel> bpRecords;
    public List<HrRecordModel> hrRecords;
    public List<BsRecordModel> bsRecords;

    /**
     * Keeps the given lists as they are, without copying; the argument order matches the zip
     * sources in NotificationHelper.
     */
    public RecordChartRenderer(List<BpRecordModel> bpRecordModels, List<HrRecordModel> hrRecordModels, List<BsRecordModel> bsRecordModels) {
        this.bpRecords = bpRecordModels;
        this.hrRecords = hrRecordModels;
        this.bsRecords = bsRecordModels;
    }

    /**
     * Builds two series, systolic at index 0 and diastolic at index 1, with the color, max, min
     * and goal lists kept in that same order.
     */
    private void drawBpChart(LineChart lineChart) {
        bpChartSource = bpRecords;
        if (bpChartSource == null) return;
        ArrayList<ArrayList<Entry>> mDrawDataList = new ArrayList<>();
        ArrayList<ArrayList<Integer>> mDrawColorList = new ArrayList<>();
        ArrayList<Float> mDrawMax = new ArrayList<>();
        ArrayList<Float> mDrawMin = new ArrayList<>();
        ArrayList<Float> mDrawGoal = new ArrayList<>();

        ArrayList<String> xValue = new ArrayList<>();
        // one line for systolic, one for diastolic
        for (int i = 0; i < 2; i++) {
            ArrayList<Entry> data = new ArrayList<>();
            ArrayList<Integer> color = new ArrayList<>();
            mDrawDataList.add(data);
            mDrawColorList.add(color);
        }

        float maxSys = 0, maxDia = 0, minSys = 0, minDia = 0;
        for (int i = 0; i < bpChartSource.size(); i++) {
            BpRecordModel model = bpChartSource.get(i);
            int sys = model.getSystolic();
            int dia = model.getDiastolic();
            // Inserting at index 0 reverses the newest-first input: with three records, i = 0
            // (newest) gets x = 2 and ends last in every list, so labels and points run oldest to
            // newest.
            xValue.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            mDrawDataList.get(0).add(0, new BarEntry(bpChartSource.size() - 1 - i, sys));
            // Colors are resource ids, one per point, not ARGB values.
            mDrawColorList.get(0).add(0, R.color.green_color);
            mDrawDataList.get(1).add(0, new BarEntry(bpChartSource.size() - 1 - i, dia));
            mDrawColorList.get(1).add(0, R.color.blue_color);

            // Seeding from the first record keeps the zero start values out of the range; e.g.
            // systolic 120, 135, 110 gives max 135 and min 110.
            if (i == 0) {
                maxSys = sys;
                maxDia = dia;
                minSys = sys;
                minDia = dia;
            }

            maxSys = Math.max(maxSys, sys);
            maxDia = Math.max(maxDia, dia);
            minSys = Math.min(minSys, sys);
            minDia = Math.min(minDia, dia);
        }

        mDrawMax.add(maxSys);
        mDrawMin.add(minSys);
        // One goal entry per series, kept in step with the max and min lists.
        mDrawGoal.add(-1f);

        mDrawMax.add(maxDia);
        mDrawMin.add(minDia);
        mDrawGoal.add(-1f);
        // Labels are passed oldest first to match the x indices; the last argument is false here,
        // while the single-line charts pass true.
        LineChartHelper.configureLabeledChart(lineChart, xValue, Arrays.asList(R.color.green_color, R.color.blue_color), false);

        LineChartHelper.drawBezierMultiLineWithGoals(lineChart,
                bpChartSource.size(), mDrawDataList, mDrawColorList,
                mDrawMax, mDrawMin, mDrawGoal);
    }

    /**
     * Plots blood sugar in the unit chosen in settings: the stored mg/dL for unit 0, otherwise the
     * value converted by UnitUtils.
     */
    private void drawBsChart(LineChart lineChart) {
        bsChartSource = bsRecords;
        if (bsChartSource == null) return;
        ArrayList<Entry> mDrawDataList = new ArrayList<>();
        ArrayList<Integer> mDrawColorList = new ArrayList<>();

        ArrayList<String> xValue = new ArrayList<>();

        float maxValue = 0;
        float minValue = 0;
        float value;
        for (int i = 0; i < bsChartSource.size(); i++) {
            BsRecordModel model = bsChartSource.get(i);

            xValue.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", "")));

            // All points share one color, so appending here yields the same list as inserting at
            // the front.
            mDrawColorList.add(R.color.blue_color);
            if (AppSettings.getBloodSugarUnit(App.context()) == 0) {
                value = model.getBloodSugar();
            } else {
                value = UnitUtils.mgDlToMmolL(model.getBloodSugar());
            }
            mDrawDataList.add(0, new Entry(bsChartSource.size() - 1 - i, value));
            // The range is seeded from the first nonzero value rather than by index; e.g. 90, 100,
            // 80 gives max 100 and min 80.
            if (maxValue == 0) {
                maxValue = value;
            }
            if (minValue == 0) {
                minValue = value;
            }
            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);
        }
        LineChartHelper.configureLabeledChart(lineChart, xValue, Collections.singletonList(R.color.blue_color), true);
        LineChartHelper.drawSingleLineWithGoal(lineChart, bsChartSource.size(),
                mDrawDataList, mDrawColorList, maxValue, minValue, -1);
    }

    /**
     * Same steps as drawBsChart, using beats per minute with no unit conversion.
     */
    private void drawHrChart(LineChart lineChart) {
        hrChartSource = hrRecords;
        if (hrChartSource == null) return;
        ArrayList<Entry> mDrawDataList = new ArrayList<>();
        ArrayList<Integer> mDrawColorList = new ArrayList<>();

        ArrayList<String> xValue = new ArrayList<>();

        float maxValue = 0;
        float minValue = 0;
        float value;
        for (int i = 0; i < hrChartSource.size(); i++) {
            HrRecordModel model = hrChartSource.get(i);

            xValue.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", "")));

            mDrawColorList.add(R.color.bpm_color);
            value = model.getBpm();
            mDrawDataList.add(0, new Entry(hrChartSource.size() - 1 - i, value));
            if (maxValue == 0) {
                maxValue = value;
            }
            if (minValue == 0) {
                minValue = value;
            }
            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);
        }
        LineChartHelper.configureLabeledChart(lineChart, xValue, Collections.singletonList(R.color.bpm_color), true);
        LineChartHelper.drawSingleLineWithGoal(lineChart, hrChartSource.size(),
                mDrawDataList, mDrawColorList, maxValue, minValue, -1);
    }

    /** True if any of the three record lists is non-empty. */
    public boolean hasAnyData() {
        return !bpRecords.isEmpty() || !hrRecords.isEmpty() || !bsRecords.isEmpty();
    }

    /** True if the record list for {@code id} is non-empty (0 = BP, 1 = BS, 2 = HR). */
    public boolean hasDataFor(@MainFunctionID int id) {
        switch (id) {
            case 0:
                return !bpRecords.isEmpty();
            case 1:
                return !bsRecords.isEmpty();
            case 2:
                return !hrRecords.isEmpty();
            default:
                return false;
        }
    }

    /**
     * Build a chart bitmap for the requested function id, or null on failure.
     */
    public Bitmap createChartBitmap(Context context, @MainFunctionID int id) {
        // Stays null for any id whose case does not create a chart.
        LineChart lineChart = null;
        // Each case builds a fresh LineChart, and a failure while drawing returns null at once; id
        // 3 has no chart and returns null directly.
        switch (id) {
            case 0:
                try {
                    lineChart = new LineChart(context);
                    drawBpChart(lineChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case 3:
                return null;
            case 2:
                try {
                    lineChart = new LineChart(context);
                    drawHrChart(lineChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            case 1:
                try {
                    lineChart = new LineChart(context);
                    drawBsChart(lineChart);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                break;
            // Any other id leaves lineChart null, so its first use below throws, the catch logs
            // it, and null is returned.
            default:
                break;
        }
        try {
            // 4/5 of the screen width, 200dp high
            int width = ContextUtils.getScreenWidth(lineChart.getContext()) * 4 / 5;
            int height = ContextUtils.dpToPx(lineChart.getContext(), 200);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A chart never attached to a window has no size, so it is measured with exact specs
            // and laid out first; drawing without this would render at zero size.
            lineChart.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY)
            );
            lineChart.layout(0, 0, width, height);
            // The canvas draws straight into the new bitmap, which is what the caller receives.
            Canvas c = new Canvas(bitmap);
            lineChart.draw(c);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
