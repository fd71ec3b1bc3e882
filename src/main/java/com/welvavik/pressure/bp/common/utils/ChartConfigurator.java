/*
 * Sets up and fills MPAndroidChart line charts. configureLineChart applies the styling: a bottom x
 * axis labelled from a string list, a dashed-grid left axis with rounded labels, taps without
 * zoom, and an optional tap listener that shows only the selected point's circle and value. Each
 * render method builds data sets from entry lists and adds a dashed goal line when a limit is
 * positive. It then derives rounded y bounds from the max, min and limit values, widens the x axis
 * to the point count, installs the data and highlights the last point. The render methods keep the
 * axis styling from configureLineChart and change only bounds, data, markers and, in
 * renderMultiLineChart, the renderer.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.LineChartRenderer;
import com.welvavik.pressure.bp.chart.render.LineValueRenderer;
import com.welvavik.pressure.bp.widget.BpMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChartConfigurator {

    /**
     * labels and colorIds are captured by reference in the formatter and listener and read at draw
     * or tap time, so later changes to those lists show up in the chart. colorIds needs one color
     * resource id per data set the chart later holds, because the listener calls colorIds.get(i)
     * for each set.
     */
    public static void configureLineChart(LineChart chartView,
                                          ArrayList<String> labels,
                                          List<Integer> colorIds,
                                          boolean enableSelected) {
        chartView.setLogEnabled(false);
        // renderMultiLineChart later replaces this renderer with LineValueRenderer on the same
        // chart.
        chartView.setRenderer(new LineChartRenderer(chartView,
                chartView.getAnimator(), chartView.getViewPortHandler()));
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightPerTapEnabled(true);
        // Taps select a point while drags only scroll, and scaling is off, so the visible x width
        // is set only by setVisibleXRangeMaximum in the render methods.
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.55f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.blue2_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp10));
        xAxis.setTypeface(TypefaceProvider.getLightTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.color_black500_50p));
        // The range -0.5 to 6.5 leaves half a slot on each side of seven points at x 0 to 6; the
        // render methods raise the maximum when there are more points.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels are looked up by the rounded x value. For example, 2.4 shows
                // labels.get(2), and -0.5 rounds to 0. Values below that, or past the end of
                // labels, show an empty label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (labels != null && labels.size() > index) {
                    return labels.get(index);
                }
                return "";
            }
        });

        chartView.getAxisRight().setEnabled(false);
        YAxis axisLeft = chartView.getAxisLeft();
        // The left axis gets its own renderer, built from this axis and the left-axis transformer
        // so it maps values the same way as the data.
        chartView.setRendererLeftYAxis(new AxisLimitRenderer(chartView.getViewPortHandler(), axisLeft, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(0.55f);
        axisLeft.setGridColor(App.context().getResources().getColor(R.color.blue_color_15p));
        // Dashes and gaps are each 1dp long, converted to pixels.
        axisLeft.enableGridDashedLine(ContextUtils.dpToPx(App.context(), 1), ContextUtils.dpToPx(App.context(), 1), 0);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp10));
        axisLeft.setTypeface(TypefaceProvider.getLightTypeface());
        axisLeft.setTextColor(App.context().getResources().getColor(R.color.color_black500_50p));
        // Forced mode puts exactly six labels evenly from the axis minimum to maximum. With bounds
        // of 45 to 145, they read 45, 65, 85, 105, 125 and 145.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels show whole numbers only; 47.6 is shown as 48.
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0f);
        chartView.setExtraOffsets(0f, 12f, 12f, 12f);
        chartView.getLegend().setEnabled(false);
        // No marker is drawn until renderMultiLineChart or renderMultiLineChartWithMarker installs
        // a BpMarkerView.
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        if (enableSelected) {
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight h) {
                    // Finds which set holds the tapped entry and the entry's position in that set.
                    // The same position is then used in every set, so the sets are expected to
                    // line up point for point.
                    LineDataSet set = (LineDataSet) ((LineData) chartView.getData()).getDataSetForEntry(entry);
                    int x = set.getEntryIndex(entry);

                    int linesCount = ((LineData) chartView.getData()).getDataSetCount();
                    for (int i = 0; i < linesCount; i++) {
                        LineDataSet m = (LineDataSet) ((LineData) chartView.getData()).getDataSetByIndex(i);
                        int colorId = colorIds.get(i);
                        int color = App.context().getResources().getColor(colorId);
                        // Same RGB as the series color with alpha 0, so circles and values at
                        // other points are hidden rather than recolored.
                        int colorTransparent = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
                        // Only the selected point keeps its visible color
                        ArrayList<Integer> colors = new ArrayList<>();
                        // One color per entry. With 7 entries and a tap on position 3, the list is
                        // transparent, transparent, transparent, visible, transparent,
                        // transparent, transparent.
                        for (int j = 0; j < m.getEntryCount(); j++) {
                            colors.add(j == x ? color : colorTransparent);
                        }

                        // The same list drives both circles and value labels, so the values of
                        // unselected points disappear along with their circles.
                        m.setCircleColors(colors);
                        m.setValueTextColors(colors);
                    }
                }

                @Override
                public void onNothingSelected() {
                    int linesCount = ((LineData) chartView.getData()).getDataSetCount();
                    for (int i = 0; i < linesCount; i++) {
                        LineDataSet m = (LineDataSet) ((LineData) chartView.getData()).getDataSetByIndex(i);
                        int colorId = colorIds.get(i);
                        int color = App.context().getResources().getColor(colorId);
                        int colorTransparent = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
                        ArrayList<Integer> colors = new ArrayList<>();
                        // A one-color list is reused for every index by MPAndroidChart, so every
                        // circle and value in the set turns transparent.
                        colors.add(colorTransparent);
                        m.setCircleColors(colors);
                        m.setValueTextColors(colors);
                    }
                }
            });
        }
    }

    /**
     * yValues, colorsList and limitValues are read by the same index, so colorsList and
     * limitValues need at least as many elements as yValues. A shorter list throws inside the try,
     * and the chart keeps only the settings applied before the failure. maxValues and minValues
     * are only folded into one max and min, so their lengths may differ.
     */
    public static void renderMultiLineChart(LineChart chartView,
                                            int totalCount,
                                            ArrayList<ArrayList<Entry>> yValues,
                                            ArrayList<ArrayList<Integer>> colorsList,
                                            ArrayList<Float> maxValues,
                                            ArrayList<Float> minValues,
                                            ArrayList<Float> limitValues) {
        try {
            // Replaces the renderer set by configureLineChart; it stays in place for any later
            // render on this chart.
            chartView.setRenderer(new LineValueRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            // mMax starts at 0 and mMin starts at 0 and is only lowered. Minima that are all
            // non-negative therefore leave mMin at 0, and the y axis then starts at 0.
            float mMax = 0;
            for (int i = 0; i < maxValues.size(); i++) {
                mMax = Math.max(mMax, maxValues.get(i));
            }
            float mMin = 0;
            for (int i = 0; i < minValues.size(); i++) {
                mMin = Math.min(mMin, minValues.get(i));
            }
            // Point values are drawn only when there is a single series; with two or more lines
            // they are hidden to avoid overlapping text.
            boolean isOnlyOne = yValues.size() > 1 ? false : true;
            for (int i = 0; i < yValues.size(); i++) {
                ArrayList<Integer> colors = colorsList.get(i);

                int colorId;
                // The first element is used as a color resource id; a null or empty list falls
                // back to the red color.
                if (colors != null && !colors.isEmpty()) {
                    colorId = colors.get(0);
                } else {
                    colorId = R.color.red_color;
                }

                // The value is unboxed, so a null element throws and ends the render through the
                // catch below.
                float limit = limitValues.get(i);
                // A limit of zero or less means this series has no goal line.
                if (limit > 0) {
                    LimitLine limitLine = new LimitLine(limit);
                    limitLine.setLabel(App.context().getString(R.string.goal));
                    limitLine.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.setTypeface(TypefaceProvider.getLightTypeface());
                    limitLine.setTextColor(App.context().getResources().getColor(colorId));
                    limitLine.setLineWidth(1f);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.setLineColor(App.context().getResources().getColor(colorId));
                    // Earlier limit lines are removed before adding, so only the last series with
                    // a positive limit keeps its goal line. The limit also widens mMax and mMin so
                    // that line stays inside the axis.
                    chartView.getAxisLeft().removeAllLimitLines();
                    chartView.getAxisLeft().addLimitLine(limitLine);

                    mMax = Math.max(mMax, limit);
                    mMin = Math.min(mMin, limit);
                }
                ArrayList<Entry> yValue = yValues.get(i);
                LineDataSet lineDataSet = new LineDataSet(yValue, "");
                if (isOnlyOne) {
                    lineDataSet.setDrawValues(true);
                    lineDataSet.setDrawIcons(false);
                    lineDataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
                    lineDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    // setValueTextColor with the series color runs further down, after this call,
                    // and is the color that ends up applied.
                    lineDataSet.setValueTextColor(App.context().getResources().getColor(R.color.text_light_color));
                    lineDataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Each value is formatted with a pattern string from StringDecryptor,
                            // using the device locale.
                            return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                        }
                    });
                } else {
                    lineDataSet.setDrawValues(false);
                }
                // Lines are drawn as horizontal bezier curves here, while the other two render
                // methods draw straight segments.
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setFillColor(App.context().getResources().getColor(colorId));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setValueTextColor(App.context().getResources().getColor(colorId));
                lineDataSet.setCircleRadius(5f);
                // A 5-unit circle with a 3-unit white hole draws each point as a colored ring 2
                // units wide.
                lineDataSet.setCircleHoleColor(App.context().getResources().getColor(R.color.white));
                lineDataSet.setDrawCircles(true);
                lineDataSet.setCircleHoleRadius(3f);
                lineDataSet.setCircleColor(App.context().getResources().getColor(colorId));
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillAlpha(256);
                // Every series gets the same green-to-transparent fill whatever its colorId,
                // unlike renderMultiLineChartWithMarker.
                int start = App.context().getResources().getColor(R.color.green_color_20p);
                int end = App.context().getResources().getColor(R.color.transparent);
                GradientDrawable mGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {start, end});
                lineDataSet.setFillDrawable(mGradient);
                dataSets.add(lineDataSet);
            }

            // Pad the value range and round the axis bounds to steps of 5 or 25
            float yRange = mMax - mMin;
            // Worked example: maxValues 140 and 90 with minValues 80 and 60 give mMax 140 and mMin
            // 0. Range 140 beats 140/5 = 28, so the padding is 28. The bottom is 0 - 28, clamped
            // to 0. The span is 140 + 28 - 0 = 168, which rounds up to 175, so the axis runs from
            // 0 to 175.
            float yMaxValue = Math.max(yRange, mMax / 5);
            float yMaxValueFor5 = yMaxValue / 5;
            float yMinValue = mMin - yMaxValueFor5;
            // The bottom is floored to a multiple of 5 and never goes below 0; a padded bottom of
            // 48 becomes 45.
            yMinValue = (int) Math.floor(Math.max(yMinValue, 0) / 5) * 5;
            yMaxValue = mMax + yMaxValueFor5 - yMinValue;
            // Spans under 25 round up to a step of 5 and larger spans to a step of 25. For
            // example, 11 becomes 15 and 168 becomes 175.
            if (yMaxValue < 25) {
                yMaxValue = (int)Math.ceil(yMaxValue / 5) * 5;
            } else {
                yMaxValue = (int)Math.ceil(yMaxValue / 25) * 25;
            }
            // Resets any pan or zoom before new bounds are applied.
            chartView.fitScreen();
            // yMaxValue holds the span above the bottom, so the axis top is the span plus the
            // bottom.
            chartView.getAxisLeft().setAxisMaximum(yMaxValue + yMinValue);
            chartView.getAxisLeft().setAxisMinimum(yMinValue);
            AxisBase xAxis = chartView.getXAxis();
            // At least 6 keeps seven slots, 0 to 6, on screen. With totalCount 10, the x axis runs
            // to 9.
            xAxis.setAxisMaximum(Math.max(6, totalCount - 1));
            // At most 6 x units are visible at once; more points are reached by scrolling
            // horizontally.
            chartView.setVisibleXRangeMaximum(6);

            // Drops the old data and highlights before the marker and new data are installed.
            chartView.clear();
            BpMarkerView mv = new BpMarkerView(App.context(),R.layout.mp_chart_custom_marker_view);
            // Only this method calls setTagBackgrounds on the marker;
            // renderMultiLineChartWithMarker leaves it out.
            mv.setTagBackgrounds();
            mv.setChartView(chartView);
            chartView.setMarker(mv);
            chartView.setDrawMarkers(true);
            LineData data = new LineData(dataSets);
            chartView.setData(data);

            // Moves the view to the last x so the newest points are on screen after the data
            // changes.
            chartView.moveViewTo(totalCount - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights x = totalCount - 1 in data set 0, which places the marker there. If
            // configureLineChart installed the selection listener, it also leaves only that
            // position's circles and values visible.
            chartView.highlightValue(totalCount - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mMax and mMin come straight from maxValue and minValue rather than being folded with 0, so
     * the y axis can start above 0. This method sets no marker or renderer, so the chart keeps
     * whatever was set there before.
     */
    public static void renderSingleLineChart(LineChart chartView,
                                             int totalCount,
                                             ArrayList<Entry> yValues,
                                             ArrayList<Integer> colors,
                                             float maxValue,
                                             float minValue,
                                             float limitValue) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            // The blue color is used when colors is null or empty; otherwise its first element is
            // taken as a color resource id.
            int colorId = R.color.blue_color;
            if (colors != null && !colors.isEmpty()) {
                colorId = colors.get(0);
            }

            float mMax = maxValue;
            float mMin = minValue;
            // A positive limitValue replaces any existing limit lines and widens mMax and mMin so
            // the goal line stays inside the axis.
            if (limitValue > 0) {
                LimitLine limitLine = new LimitLine(limitValue);
                limitLine.setLabel(App.context().getString(R.string.goal));
                limitLine.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                limitLine.setTypeface(TypefaceProvider.getLightTypeface());
                limitLine.setTextColor(App.context().getResources().getColor(colorId));
                limitLine.setLineWidth(1f);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(App.context().getResources().getColor(colorId));
                chartView.getAxisLeft().removeAllLimitLines();
                chartView.getAxisLeft().addLimitLine(limitLine);

                mMax = Math.max(mMax, limitValue);
                mMin = Math.min(mMin, limitValue);
            }

            LineDataSet lineDataSet = new LineDataSet(yValues, "");
            // With only one series, point values are always drawn.
            lineDataSet.setDrawValues(true);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
            lineDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            lineDataSet.setValueTextColor(App.context().getResources().getColor(R.color.text_light_color));
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            // Straight segments with circles turned off, so the line shows no point dots.
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setFillColor(App.context().getResources().getColor(colorId));
            lineDataSet.setLineWidth(2f);
            lineDataSet.setValueTextColor(App.context().getResources().getColor(colorId));
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillAlpha(256);
            // Alpha 51 of 255 gives the series color at about 20% opacity, fading to transparent
            // toward the bottom.
            int start = Color.argb(51, Color.red(App.context().getResources().getColor(colorId)), Color.green(App.context().getResources().getColor(colorId)), Color.blue(App.context().getResources().getColor(colorId)));
            int end = App.context().getResources().getColor(R.color.transparent);
            GradientDrawable mGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {start, end});
            lineDataSet.setFillDrawable(mGradient);
            dataSets.add(lineDataSet);

            // Pad the value range and round the axis bounds to steps of 5 or 25
            float yRange = mMax - mMin;
            // Worked example: max 120 and min 60 with no limit give a range of 60, which beats
            // 120/5 = 24, so the padding is 12. The bottom is 48, floored to 45. The span is 120 +
            // 12 - 45 = 87, rounded up to 100. The axis runs from 45 to 145.
            float yMaxValue = Math.max(yRange, mMax / 5);
            float yMaxValueFor5 = yMaxValue / 5;
            float yMinValue = mMin - yMaxValueFor5;
            yMinValue = (int) Math.floor(Math.max(yMinValue, 0) / 5) * 5;
            yMaxValue = mMax + yMaxValueFor5 - yMinValue;
            // Same rounding as in renderMultiLineChart. For example, max 10 and min 5 give a
            // bottom of 0 and a span of 11, which rounds to 15.
            if (yMaxValue < 25) {
                yMaxValue = (int)Math.ceil(yMaxValue / 5) * 5;
            } else {
                yMaxValue = (int)Math.ceil(yMaxValue / 25) * 25;
            }
            chartView.fitScreen();
            chartView.getAxisLeft().setAxisMaximum(yMaxValue + yMinValue);
            chartView.getAxisLeft().setAxisMinimum(yMinValue);
            AxisBase xAxis = chartView.getXAxis();
            xAxis.setAxisMaximum(Math.max(6, totalCount - 1));
            chartView.setVisibleXRangeMaximum(6);

            chartView.clear();
            LineData data = new LineData(dataSets);
            chartView.setData(data);
            // There is no listener call here unless configureLineChart set one on this chart; the
            // highlight targets the last x in the only data set.
            chartView.moveViewTo(totalCount - 1, 0f, YAxis.AxisDependency.LEFT);
            chartView.highlightValue(totalCount - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same inputs and index rules as renderMultiLineChart. It keeps the chart's current
     * renderer, draws straight lines without circles, gives the first series its own fill color,
     * and installs the marker without setTagBackgrounds.
     */
    public static void renderMultiLineChartWithMarker(LineChart chartView,
                                                      int totalCount,
                                                      ArrayList<ArrayList<Entry>> yValues,
                                                      ArrayList<ArrayList<Integer>> colorsList,
                                                      ArrayList<Float> maxValues,
                                                      ArrayList<Float> minValues,
                                                      ArrayList<Float> limitValues) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            float mMax = 0;
            for (int i = 0; i < maxValues.size(); i++) {
                mMax = Math.max(mMax, maxValues.get(i));
            }
            float mMin = 0;
            for (int i = 0; i < minValues.size(); i++) {
                mMin = Math.min(mMin, minValues.get(i));
            }
            // Point values are drawn only when there is a single series.
            boolean isOnlyOne = yValues.size() > 1 ? false : true;
            for (int i = 0; i < yValues.size(); i++) {
                ArrayList<Integer> colors = colorsList.get(i);

                int colorId;
                if (colors != null && !colors.isEmpty()) {
                    colorId = colors.get(0);
                } else {
                    colorId = R.color.red_color;
                }

                float limit = limitValues.get(i);
                if (limit > 0) {
                    LimitLine limitLine = new LimitLine(limit);
                    limitLine.setLabel(App.context().getString(R.string.goal));
                    limitLine.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.setTypeface(TypefaceProvider.getLightTypeface());
                    limitLine.setTextColor(App.context().getResources().getColor(colorId));
                    limitLine.setLineWidth(1f);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.setLineColor(App.context().getResources().getColor(colorId));
                    // Only the last series with a positive limit keeps its goal line.
                    chartView.getAxisLeft().removeAllLimitLines();
                    chartView.getAxisLeft().addLimitLine(limitLine);

                    mMax = Math.max(mMax, limit);
                    mMin = Math.min(mMin, limit);
                }
                ArrayList<Entry> yValue = yValues.get(i);
                LineDataSet lineDataSet = new LineDataSet(yValue, "");
                if (isOnlyOne) {
                    lineDataSet.setDrawValues(true);
                    lineDataSet.setDrawIcons(false);
                    lineDataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
                    lineDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    lineDataSet.setValueTextColor(App.context().getResources().getColor(R.color.text_light_color));
                    lineDataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                        }
                    });
                } else {
                    lineDataSet.setDrawValues(false);
                }
                lineDataSet.setMode(LineDataSet.Mode.LINEAR);
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setFillColor(App.context().getResources().getColor(colorId));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setValueTextColor(App.context().getResources().getColor(colorId));
                lineDataSet.setCircleRadius(2f);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillAlpha(256);
                // The first series fades from its own 20% color and every later series from the
                // shared line gradient color.
                int start = App.context().getResources().getColor(R.color.char_line_gradient);
                if (i == 0) {
                    start = App.context().getResources().getColor(R.color.bpm_color_20p);
                }
                int end = App.context().getResources().getColor(R.color.transparent);
                GradientDrawable mGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {start, end});
                lineDataSet.setFillDrawable(mGradient);
                dataSets.add(lineDataSet);
            }

            // Pad the value range and round the axis bounds to steps of 5 or 25
            float yRange = mMax - mMin;
            // Worked example: one series with max 95, min 60 and limit 100 gives mMax 100 and mMin
            // 0. The padding is 20, the bottom 0 - 20 is clamped to 0, and the span of 120 rounds
            // up to 125. The axis runs from 0 to 125.
            float yMaxValue = Math.max(yRange, mMax / 5);
            float yMaxValueFor5 = yMaxValue / 5;
            float yMinValue = mMin - yMaxValueFor5;
            yMinValue = (int) Math.floor(Math.max(yMinValue, 0) / 5) * 5;
            yMaxValue = mMax + yMaxValueFor5 - yMinValue;
            if (yMaxValue < 25) {
                yMaxValue = (int)Math.ceil(yMaxValue / 5) * 5;
            } else {
                yMaxValue = (int)Math.ceil(yMaxValue / 25) * 25;
            }
            chartView.fitScreen();
            chartView.getAxisLeft().setAxisMaximum(yMaxValue + yMinValue);
            chartView.getAxisLeft().setAxisMinimum(yMinValue);
            AxisBase xAxis = chartView.getXAxis();
            xAxis.setAxisMaximum(Math.max(6, totalCount - 1));
            chartView.setVisibleXRangeMaximum(6);

            chartView.clear();
            // The marker is built without setTagBackgrounds and tied to this chart before it is
            // installed.
            MarkerView mv = new BpMarkerView(App.context(),R.layout.mp_chart_custom_marker_view);
            mv.setChartView(chartView);
            chartView.setMarker(mv);
            chartView.setDrawMarkers(true);
            LineData data = new LineData(dataSets);
            chartView.setData(data);

            chartView.moveViewTo(totalCount - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the last x in data set 0 so the marker opens on the newest point.
            chartView.highlightValue(totalCount - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
