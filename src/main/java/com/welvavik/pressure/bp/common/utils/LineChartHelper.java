/*
 * Sets up an MPAndroidChart LineChart for indexed data points and fills it with one or more
 * series, each with an optional dashed goal line. configureLabeledChart is called first: it styles
 * both axes, maps x positions to the labels list, hides the right axis and can install a tap
 * listener that fades every point except the tapped column. One of the three draw methods then
 * builds the data sets, derives left-axis bounds from the given maxima, minima and goals, widens
 * the x axis, sets the data, scrolls to the last index and highlights it. The only shared state is
 * the chart itself, and every color argument is a color resource ID resolved through
 * App.context().
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

/**
 * LineChart 工具类：封装普通样式、贝塞尔曲线、Y 轴目标线等通用逻辑。
 */
public class LineChartHelper {

    /**
     * 配置带 X 轴标签的线形图基础样式
     * 
     * @param chartView    线形图视图
     * @param labels       X 轴标签
     * @param colors       颜色列表
     * @param hasSelectMsg 是否需要显示当前选中的值
     */
    public static void configureLabeledChart(final LineChart chartView, final ArrayList<String> labels, final List<Integer> colors, boolean hasSelectMsg) {
        chartView.setLogEnabled(false);
        // Replaces the default renderer with the app's LineChartRenderer;
        // drawBezierMultiLineWithGoals later swaps in LineValueRenderer, while the other two draw
        // methods keep this one.
        chartView.setRenderer(new LineChartRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));

        // 基础设置
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        // An empty no-data text leaves a chart without data blank instead of showing the library's
        // default message.
        chartView.setNoDataText("");

        // 交互设置
        chartView.setHighlightPerTapEnabled(true);
        // Taps select a point but drags do not, so a horizontal drag only scrolls.
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        // With scaling, pinch and double-tap zoom all off, dragging across the range capped by
        // setVisibleXRangeMaximum in the draw methods is the only way to move the viewport.
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);


        // --- X 轴配置 ---
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.55f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp10));
        xAxis.setTypeface(TypefaceProvider.getLightTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        // The span from -0.5 to 6.5 gives seven slots centred on 0..6, with half a slot of margin
        // at each edge; the draw methods later reset the maximum to max(6, shareDataSize - 1),
        // while this minimum is kept.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        // Granularity 1 keeps axis labels on whole indices, matching positions in the labels list.
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);
        // X 轴标签映射逻辑
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis position to the nearest index: with seven labels, 3.0 gives
                // labels.get(3), while 7.0 gives "" because 7 is not below the size; negative
                // positions and a null list also give "".
                int index = Math.round(value);
                if (index < 0) return "";
                if (labels != null && labels.size() > index) return labels.get(index);
                return "";
            }
        });


        // --- 右侧 Y 轴配置 ---
        chartView.getAxisRight().setEnabled(false);

        // --- 左侧 Y 轴配置 ---
        YAxis yAxis = chartView.getAxisLeft();
        // Swaps in AxisLimitRenderer for the left axis, built with the left-axis transformer so
        // that it maps values in the same coordinates as the data sets, which all depend on the
        // left axis.
        chartView.setRendererLeftYAxis(new AxisLimitRenderer(chartView.getViewPortHandler(), yAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(0.55f);
        yAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        // Dash and gap are each 1dp converted to pixels, with a phase of 0.
        yAxis.enableGridDashedLine(ContextUtils.dpToPx(App.context(), 1.0f), ContextUtils.dpToPx(App.context(), 1.0f), 0f);
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp10));
        yAxis.setTypeface(TypefaceProvider.getLightTypeface());
        yAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        // Passing force=true spreads exactly six labels evenly from the axis minimum to the
        // maximum; with the 0..175 bounds traced in the draw methods, the labels fall at 0, 35,
        // 70, 105, 140 and 175.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        // --- 添加 Y 轴数字格式化 ---
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Math.round rounds half up, so 123.6 is shown as "124" and 99.5 as "100".
                return "" + Math.round(value);
            }
        });


        // The zero minimum offset is combined with extra offsets given as left, top, right,
        // bottom: no extra space on the left and 12 on each of the other three sides.
        chartView.setMinOffset(0f);
        chartView.setExtraOffsets(0f, 12f, 12f, 12f);

        // --- 其他设置 ---
        chartView.getLegend().setEnabled(false);
        // Markers start off; the bezier and gradient draw methods install a BpMarkerView and turn
        // markers back on, while drawSingleLineWithGoal leaves them off.
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        // 点触监听
        if (hasSelectMsg) {
            // The listener reads the chart's current data on every call, so it follows whatever
            // data a later draw method sets. colors must hold one color resource ID for each data
            // set, in data set order, or colors.get(i) throws.
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // 获取选中数据索引
                    int maxIndex = ((LineDataSet) ((LineData) chartView.getData()).getDataSetForEntry(e)).getEntryIndex(e);

                    // maxIndex is the tapped entry's position in its own set, and that same
                    // position is applied to every set, so the whole column lights up across all
                    // series.
                    int count = ((LineData) chartView.getData()).getDataSetCount();
                    for (int i = 0; i < count; i++) {
                        LineDataSet set = (LineDataSet) ((LineData) chartView.getData()).getDataSetByIndex(i);
                        int color = colors.get(i);
                        int fullColor = App.context().getResources().getColor(color);
                        // The same RGB with alpha 0, which makes it fully transparent.
                        int alphaColor = Color.argb(0, Color.red(fullColor), Color.green(fullColor), Color.blue(fullColor));

                        ArrayList<Integer> ll = new ArrayList<>();
                        for (int j = 0; j < set.getEntryCount(); j++) {
                            // Only position maxIndex gets the opaque color: for maxIndex 2 in a
                            // five-entry set the list is [clear, clear, full, clear, clear], so
                            // only the tapped column's circle and value label can be seen.
                            ll.add(j == maxIndex ? fullColor : alphaColor);
                        }
                        set.setCircleColors(ll);
                        set.setValueTextColors(ll);
                    }
                }

                @Override
                public void onNothingSelected() {
                    int count = ((LineData) chartView.getData()).getDataSetCount();
                    for (int i = 0; i < count; i++) {
                        LineDataSet set = (LineDataSet) ((LineData) chartView.getData()).getDataSetByIndex(i);
                        int color = colors.get(i);
                        int fullColor = App.context().getResources().getColor(color);
                        int alphaColor = Color.argb(0, Color.red(fullColor), Color.green(fullColor), Color.blue(fullColor));
                        ArrayList<Integer> ll = new ArrayList<>();
                        // A one-element list is enough because the library reuses the color list
                        // cyclically by entry index, so every circle and every value label turns
                        // transparent.
                        ll.add(alphaColor);
                        set.setCircleColors(ll);  // 取消选中状态
                        set.setValueTextColors(ll);
                    }
                }
            });
        }
    }

    /**
     * 使用贝塞尔曲线绘制多条线并支持目标水位线
     */
    public static void drawBezierMultiLineWithGoals(LineChart chart, int shareDataSize, ArrayList<ArrayList<Entry>> lineValues, ArrayList<ArrayList<Integer>> lineColors, ArrayList<Float> maxValues, ArrayList<Float> minValues, ArrayList<Float> goalValues) {
        try {
            // Replaces the renderer installed by configureLabeledChart; this is the only draw
            // method that changes the renderer.
            chart.setRenderer(new LineValueRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // Both bounds start at 0, so maximumY never drops below 0 and minimumY never rises
            // above 0; with all-positive data the lower bound stays 0, unlike
            // drawSingleLineWithGoal, which starts from the given minVal.
            float maximumY = 0f;
            float minimumY = 0f;

            for (int i = 0; i < maxValues.size(); i++) maximumY = Math.max(maximumY, maxValues.get(i));
            for (int i = 0; i < minValues.size(); i++) minimumY = Math.min(minimumY, minValues.get(i));

            // 是否只有一条线，如果是则显示坐标值
            boolean isShowPopup = lineValues.size() > 1 ? false : true;


            // 遍历绘制每条线
            for (int index = 0; index < lineValues.size(); index++) {
                // lineColors and goalValues are indexed in step with lineValues and must be at
                // least as long; a shorter list throws, and the catch below handles it.
                ArrayList<Integer> colorsList = lineColors.get(index);
                // Only the first color resource of each line is used, and red_color is the
                // fallback when the list is null or empty.
                int lineColor = R.color.red_color;
                if (colorsList != null && !colorsList.isEmpty()) {
                    lineColor = colorsList.get(0);
                }

                // 绘制目标线
                float goal = goalValues.get(index);
                // Only a positive goal draws a line; a zero or negative goal neither draws one nor
                // affects the bounds.
                if (goal > 0f) {
                    LimitLine limitLine = new LimitLine(goal);
                    limitLine.setLabel(App.context().getString(R.string.goal));
                    limitLine.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.setTypeface(TypefaceProvider.getLightTypeface());
                    limitLine.setTextColor(App.context().getResources().getColor(lineColor));
                    limitLine.setLineWidth(1.0f);
                    // The dashed pattern uses 10-unit dashes with 10-unit gaps and a phase of 0.
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.setLineColor(App.context().getResources().getColor(lineColor));

                    // All limit lines are cleared before each one is added, so with several
                    // positive goals only the last goal's line stays visible, though every goal
                    // still widens the Y bounds; when no goal is positive, limit lines already on
                    // the axis are left in place.
                    chart.getAxisLeft().removeAllLimitLines();
                    chart.getAxisLeft().addLimitLine(limitLine);

                    // 重新计算最大最小值
                    maximumY = Math.max(maximumY, goal);
                    // Folding the goal into the bounds keeps the goal line inside the visible Y
                    // range.
                    minimumY = Math.min(minimumY, goal);
                }


                //添加主数据集
                final ArrayList<Entry> values = lineValues.get(index);
                LineDataSet mainDataSet = new LineDataSet(values, "");
                // Value labels are drawn only when there is at most one line.
                if (isShowPopup) {
                    mainDataSet.setDrawValues(true);  // 显示坐标值
                    mainDataSet.setDrawIcons(false);
                    mainDataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
                    mainDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    mainDataSet.setValueTextColor(App.context().getResources().getColor(R.color.text_light_color));
                    mainDataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Formats each value with the pattern returned by StringDecryptor,
                            // using the device's default locale.
                            return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                        }
                    });
                } else {
                    mainDataSet.setDrawValues(false);  // 不显示坐标值
                }
                // 设置曲线类型：贝塞尔曲线
                mainDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);  // 设置贝塞尔曲线
                mainDataSet.setHighlightEnabled(true);
                mainDataSet.setDrawHorizontalHighlightIndicator(false);
                // 线的颜色
                mainDataSet.setFillColor(App.context().getResources().getColor(lineColor));
                mainDataSet.setLineWidth(2f);
                // This replaces the text_light_color set in the single-line branch, so value
                // labels end up in the line's own color.
                mainDataSet.setValueTextColor(App.context().getResources().getColor(lineColor));
                // 圆点样式
                mainDataSet.setCircleRadius(5f);
                // The result is a ring: an outer circle of radius 5 in the line color around a
                // white hole of radius 3.
                mainDataSet.setCircleHoleColor(App.context().getResources().getColor(R.color.white));
                mainDataSet.setDrawCircles(true);
                mainDataSet.setCircleHoleRadius(3f);
                mainDataSet.setCircleColor(App.context().getResources().getColor(lineColor));
                // 渐变颜色
                mainDataSet.setDrawFilled(true);
                mainDataSet.setFillAlpha(256);
                // Every line gets the same fill, from green_color_20p at the top fading to
                // transparent at the bottom, whatever its line color.
                int paintColor = App.context().getResources().getColor(R.color.green_color_20p);
                int paintColor2 = App.context().getResources().getColor(R.color.transparent);
                Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{paintColor, paintColor2});
                mainDataSet.setFillDrawable(drawable);
                dataSets.add(mainDataSet);
            }

            // Padding is one fifth of the larger of the data range and maximumY/5: with maximumY
            // 140 and minimumY 0 it is max(140, 28)/5 = 28.
            final float topPadding = Math.max(maximumY - minimumY, maximumY / 5) / 5;  // 上下留白
            final float titleAxisInterval = 5f;
            // The lower bound is pulled down by the padding, clamped at 0 and floored to a
            // multiple of 5: for 0 - 28 the clamp gives 0, so mixValue is 0.
            final float mixValue = (int) Math.floor(Math.max(minimumY - topPadding, 0f) / titleAxisInterval) * 5;

            final float rangeValue = maximumY + topPadding - mixValue;
            // The range is divided into steps of 25: 140 + 28 - 0 = 168 gives ceil(6.72) = 7
            // steps.
            int topCount = (int) Math.ceil(rangeValue / 25);
            int sp = 25;
            // Below 25 the step drops to 5, so a tight range such as 5.8 becomes ceil(1.16) = 2
            // steps of 5 instead of a single step of 25.
            if (rangeValue < 25f) {   // 范围较小时按 5 取整
                topCount = (int) Math.ceil(rangeValue / titleAxisInterval);
                sp = 5;
            }

            // Resets any earlier zoom or scroll on the viewport before the new bounds and visible
            // range are applied.
            chart.fitScreen();
            // Continuing the example, the left axis runs from 0 to 7 * 25 + 0 = 175.
            chart.getAxisLeft().setAxisMaximum(topCount * sp + mixValue);
            chart.getAxisLeft().setAxisMinimum(mixValue);

            // x 轴
            AxisBase xAxis = chart.getXAxis();
            final float topXInterval = shareDataSize - 1.0f;
            // With shareDataSize 10 the axis ends at 9; with 3 it stays at 6, so the seven slots
            // from configureLabeledChart are always kept.
            xAxis.setAxisMaximum(Math.max(6f, topXInterval));
            // At most 6 x units, about seven indices, are visible at once; anything beyond that
            // has to be scrolled.
            chart.setVisibleXRangeMaximum(6f);
            // Clears the old data and highlight before the new data set list is attached.
            chart.clear();

            BpMarkerView bpMarkerView = new BpMarkerView(App.context(), R.layout.mp_chart_custom_marker_view);
            // Only this draw method calls setTagBackgrounds; the gradient version sets up its
            // marker without it.
            bpMarkerView.setTagBackgrounds();
            bpMarkerView.setChartView(chart);
            chart.setMarker(bpMarkerView);
            chart.setDrawMarkers(true);

            LineData lineData = new LineData(dataSets);

            // Setting the data makes the chart recompute its ranges against the axis settings
            // applied above.
            chart.setData(lineData);

            // 设置滚动在最后
            chart.moveViewTo(shareDataSize - 1, 0f, YAxis.AxisDependency.LEFT);
            // After moveViewTo scrolls to the last index, this highlights x = shareDataSize - 1 in
            // data set 0, which places the marker there and reports the selection to any listener
            // from configureLabeledChart.
            chart.highlightValue((float) (shareDataSize - 1), 0);
        } catch (Exception e) {
            // Any exception is only printed, so the chart can be left with the new renderer, limit
            // lines or axis bounds that were applied before the failure.
            e.printStackTrace();
        }
    }


    /**
     * Draws one series with straight segments, no circles, value labels always on and a fill
     * fading from the line color; it changes neither the renderer nor the marker, so it uses the
     * settings from configureLabeledChart.
     */
    public static void drawSingleLineWithGoal(LineChart chart, int shareDataSize, ArrayList<Entry> values, ArrayList<Integer> colors, float maxVal, float minVal, float goalValue) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // The bounds start from the given maxVal and minVal, so the lower axis bound can rise
            // above 0 here.
            float maximumY = maxVal;
            float minimumY = minVal;

            // Only the first color resource is used, and blue_color is the fallback.
            int lineColor = R.color.blue_color;
            if (colors != null && !colors.isEmpty()) {
                lineColor = colors.get(0);
            }

            // 绘制目标线
            if (goalValue > 0f) {
                LimitLine limitLine = new LimitLine(goalValue);
                limitLine.setLabel(App.context().getString(R.string.goal));
                limitLine.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                limitLine.setTypeface(TypefaceProvider.getLightTypeface());
                limitLine.setTextColor(App.context().getResources().getColor(lineColor));
                limitLine.setLineWidth(1.0f);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(App.context().getResources().getColor(lineColor));

                // Clears every existing limit line, including lines from earlier calls, before
                // adding the goal line.
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(limitLine);

                // 重新计算最大最小值
                maximumY = Math.max(maximumY, goalValue);
                minimumY = Math.min(minimumY, goalValue);
            }


            //添加主数据集
            LineDataSet mainDataSet = new LineDataSet(values, "");

            // 显示坐标值
            mainDataSet.setDrawValues(true);
            mainDataSet.setDrawIcons(false);
            mainDataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
            mainDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            // This color is replaced below by the line color.
            mainDataSet.setValueTextColor(App.context().getResources().getColor(R.color.text_light_color));
            mainDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });


            // 设置曲线类型：线型直线
            mainDataSet.setMode(LineDataSet.Mode.LINEAR);  // 设置线性曲线
            mainDataSet.setHighlightEnabled(true);
            mainDataSet.setDrawHorizontalHighlightIndicator(false);
            // 线的颜色
            mainDataSet.setFillColor(App.context().getResources().getColor(lineColor));
            mainDataSet.setLineWidth(2f);
            mainDataSet.setValueTextColor(App.context().getResources().getColor(lineColor));
            // 圆点样式
            mainDataSet.setCircleRadius(2f);
            // Circles are off, so the radius above has no visible effect.
            mainDataSet.setDrawCircles(false);
            // 渐变颜色
            mainDataSet.setDrawFilled(true);
            mainDataSet.setFillAlpha(256);
            int co = 51;
            int colo = App.context().getResources().getColor(lineColor);
            // Keeps the line's RGB but sets alpha to 51 out of 255 (0.2), which becomes the top
            // color of the gradient fill.
            colo = Color.argb(co, Color.red(colo), Color.green(colo), Color.blue(colo));
            int paintColor2 = App.context().getResources().getColor(R.color.transparent);
            Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{colo, paintColor2});
            mainDataSet.setFillDrawable(drawable);
            dataSets.add(mainDataSet);

            // With maxVal 140 and minVal 80: max(60, 28)/5 = 12, and mixValue is floor(68/5) * 5 =
            // 65.
            final float topPadding = Math.max(maximumY - minimumY, maximumY / 5) / 5;  // 上下留白
            final float titleAxisInterval = 5f;
            final float mixValue = (int) Math.floor(Math.max(minimumY - topPadding, 0f) / titleAxisInterval) * 5;

            final float rangeValue = maximumY + topPadding - mixValue;
            // The range is 140 + 12 - 65 = 87, giving ceil(3.48) = 4 steps of 25, so the axis runs
            // from 65 to 165.
            int topCount = (int) Math.ceil(rangeValue / 25);
            int sp = 25;
            // With maxVal 20 and minVal 18 the padding is 0.8, mixValue is 15 and the range is
            // 5.8, which gives 2 steps of 5, so the axis runs from 15 to 25.
            if (rangeValue < 25f) {   // 范围较小时按 5 取整
                topCount = (int) Math.ceil(rangeValue / titleAxisInterval);
                sp = 5;
            }

            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(topCount * sp + mixValue);
            chart.getAxisLeft().setAxisMinimum(mixValue);

            // x 轴
            AxisBase xAxis = chart.getXAxis();
            final float topXInterval = shareDataSize - 1.0f;
            xAxis.setAxisMaximum(Math.max(6f, topXInterval));
            chart.setVisibleXRangeMaximum(6f);
            chart.clear();


            // No marker is set here; markers keep whatever state the chart already had.
            LineData lineData = new LineData(dataSets);

            chart.setData(lineData);

            // 设置滚动在最后
            chart.moveViewTo(shareDataSize - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the last index in the only data set after scrolling to it.
            chart.highlightValue((float) (shareDataSize - 1), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 使用线性折线渐变绘制多条线并支持目标水位线
     */
    public static void drawGradientMultiLineWithGoals(LineChart chart, int shareDataSize, ArrayList<ArrayList<Entry>> lineValues, ArrayList<ArrayList<Integer>> lineColors, ArrayList<Float> maxValues, ArrayList<Float> minValues, ArrayList<Float> goalValues) {
        try {
            // Like the bezier version, but with straight segments, no circles, the renderer left
            // unchanged, a per-line fill color and a marker set up without setTagBackgrounds.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            float maximumY = 0f;
            float minimumY = 0f;

            // Bounds start at 0, as in the bezier version, so positive data keeps the lower bound
            // at 0.
            for (int i = 0; i < maxValues.size(); i++) maximumY = Math.max(maximumY, maxValues.get(i));
            for (int i = 0; i < minValues.size(); i++) minimumY = Math.min(minimumY, minValues.get(i));

            // 是否只有一条线，如果是则显示坐标值
            boolean isShowPopup = lineValues.size() > 1 ? false : true;


            // 遍历绘制每条线
            for (int index = 0; index < lineValues.size(); index++) {
                ArrayList<Integer> colorsList = lineColors.get(index);
                int lineColor = R.color.red_color;
                if (colorsList != null && !colorsList.isEmpty()) {
                    lineColor = colorsList.get(0);
                }

                // 绘制目标线
                float goal = goalValues.get(index);
                if (goal > 0f) {
                    LimitLine limitLine = new LimitLine(goal);
                    limitLine.setLabel(App.context().getString(R.string.goal));
                    limitLine.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.setTypeface(TypefaceProvider.getLightTypeface());
                    limitLine.setTextColor(App.context().getResources().getColor(lineColor));
                    limitLine.setLineWidth(1.0f);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.setLineColor(App.context().getResources().getColor(lineColor));

                    // Only the last positive goal's line stays on the axis, while every positive
                    // goal still widens the bounds.
                    chart.getAxisLeft().removeAllLimitLines();
                    chart.getAxisLeft().addLimitLine(limitLine);

                    // 重新计算最大最小值
                    maximumY = Math.max(maximumY, goal);
                    minimumY = Math.min(minimumY, goal);
                }


                //添加主数据集
                final ArrayList<Entry> values = lineValues.get(index);
                LineDataSet mainDataSet = new LineDataSet(values, "");
                if (isShowPopup) {
                    mainDataSet.setDrawValues(true);  // 显示坐标值
                    mainDataSet.setDrawIcons(false);
                    mainDataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
                    mainDataSet.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    mainDataSet.setValueTextColor(App.context().getResources().getColor(R.color.text_light_color));
                    mainDataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                        }
                    });
                } else {
                    mainDataSet.setDrawValues(false);  // 不显示坐标值
                }
                // 设置曲线类型：线型直线
                mainDataSet.setMode(LineDataSet.Mode.LINEAR);  // 设置线性曲线
                mainDataSet.setHighlightEnabled(true);
                mainDataSet.setDrawHorizontalHighlightIndicator(false);
                // 线的颜色
                mainDataSet.setFillColor(App.context().getResources().getColor(lineColor));
                mainDataSet.setLineWidth(2f);
                // This replaces the text_light_color set in the single-line branch.
                mainDataSet.setValueTextColor(App.context().getResources().getColor(lineColor));
                // 圆点样式
                mainDataSet.setCircleRadius(2f);
                mainDataSet.setDrawCircles(false);
                // 渐变颜色
                mainDataSet.setDrawFilled(true);
                mainDataSet.setFillAlpha(256);
                int paintColor = App.context().getResources().getColor(R.color.char_line_gradient);
                // 第一条线使用单独的渐变色
                if (index == 0) {
                    // The first line's fill starts from bpm_color_20p and every other line's from
                    // char_line_gradient, all fading to transparent.
                    paintColor = App.context().getResources().getColor(R.color.bpm_color_20p);
                }
                int paintColor2 = App.context().getResources().getColor(R.color.transparent);
                Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{paintColor, paintColor2});
                mainDataSet.setFillDrawable(drawable);
                dataSets.add(mainDataSet);
            }

            // For two lines with maxima 160 and 120 and no goals: maximumY 160 and minimumY 0 give
            // a padding of 32, mixValue 0 and a range of 192, so there are 8 steps of 25 and an
            // axis from 0 to 200.
            final float topPadding = Math.max(maximumY - minimumY, maximumY / 5) / 5;  // 上下留白
            final float titleAxisInterval = 5f;
            final float mixValue = (int) Math.floor(Math.max(minimumY - topPadding, 0f) / titleAxisInterval) * 5;

            final float rangeValue = maximumY + topPadding - mixValue;
            int topCount = (int) Math.ceil(rangeValue / 25);
            int sp = 25;
            if (rangeValue < 25f) {   // 范围较小时按 5 取整
                topCount = (int) Math.ceil(rangeValue / titleAxisInterval);
                sp = 5;
            }

            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(topCount * sp + mixValue);
            chart.getAxisLeft().setAxisMinimum(mixValue);

            // x 轴
            AxisBase xAxis = chart.getXAxis();
            final float topXInterval = shareDataSize - 1.0f;
            xAxis.setAxisMaximum(Math.max(6f, topXInterval));
            chart.setVisibleXRangeMaximum(6f);
            chart.clear();

            BpMarkerView bpMarkerView = new BpMarkerView(App.context(), R.layout.mp_chart_custom_marker_view);
            // The marker is created without setTagBackgrounds, unlike in the bezier method.
            bpMarkerView.setChartView(chart);
            chart.setMarker(bpMarkerView);
            chart.setDrawMarkers(true);

            LineData lineData = new LineData(dataSets);

            chart.setData(lineData);

            // 设置滚动在最后
            chart.moveViewTo(shareDataSize - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the last index in data set 0, which places the marker on the first line.
            chart.highlightValue((float) (shareDataSize - 1), 0);
        } catch (Exception e) {
            // Exceptions are only printed, and any settings applied before the failure stay on the
            // chart.
            e.printStackTrace();
        }
    }
}
