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
        chartView.setRenderer(new LineChartRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));

        // 基础设置
        chartView.setDrawGridBackground(false);
        chartView.getDescription().g(false);
        chartView.setNoDataText("");

        // 交互设置
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);


        // --- X 轴配置 ---
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.g0(true);
        xAxis.a0(0.55f);
        xAxis.Y(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.h0(false);
        xAxis.j0(true);
        xAxis.i(App.context().getResources().getInteger(R.integer.text_size_sp10));
        xAxis.j(TypefaceProvider.getLightTypeface());
        xAxis.h(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        xAxis.e0(-0.5f);
        xAxis.c0(6.5f);
        xAxis.l0(1.0f);
        xAxis.l(12f);
        // X 轴标签映射逻辑
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String c(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (labels != null && labels.size() > index) return labels.get(index);
                return "";
            }
        });


        // --- 右侧 Y 轴配置 ---
        chartView.getAxisRight().g(false);

        // --- 左侧 Y 轴配置 ---
        YAxis yAxis = chartView.getAxisLeft();
        chartView.setRendererLeftYAxis(new AxisLimitRenderer(chartView.getViewPortHandler(), yAxis, chartView.a(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.g0(false);
        yAxis.h0(true);
        yAxis.p0(0.55f);
        yAxis.n0(App.context().getResources().getColor(R.color.noti_grid_line_color));
        yAxis.r(ContextUtils.dpToPx(App.context(), 1.0f), ContextUtils.dpToPx(App.context(), 1.0f), 0f);
        yAxis.j0(true);
        yAxis.i(App.context().getResources().getInteger(R.integer.text_size_sp10));
        yAxis.j(TypefaceProvider.getLightTypeface());
        yAxis.h(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        yAxis.r0(6, true);
        yAxis.k(12f);
        // --- 添加 Y 轴数字格式化 ---
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });


        chartView.setMinOffset(0f);
        chartView.U(0f, 12f, 12f, 12f);

        // --- 其他设置 ---
        chartView.getLegend().g(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        // 点触监听
        if (hasSelectMsg) {
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // 获取选中数据索引
                    int maxIndex = ((LineDataSet) ((LineData) chartView.getData()).n(e)).g(e);

                    int count = ((LineData) chartView.getData()).m();
                    for (int i = 0; i < count; i++) {
                        LineDataSet set = (LineDataSet) ((LineData) chartView.getData()).k(i);
                        int color = colors.get(i);
                        int fullColor = App.context().getResources().getColor(color);
                        int alphaColor = Color.argb(0, Color.red(fullColor), Color.green(fullColor), Color.blue(fullColor));

                        ArrayList<Integer> ll = new ArrayList<>();
                        for (int j = 0; j < set.g1(); j++) {
                            ll.add(j == maxIndex ? fullColor : alphaColor);
                        }
                        set.n2(ll);
                        set.U0(ll);
                    }
                }

                @Override
                public void onNothingSelected() {
                    int count = ((LineData) chartView.getData()).m();
                    for (int i = 0; i < count; i++) {
                        LineDataSet set = (LineDataSet) ((LineData) chartView.getData()).k(i);
                        int color = colors.get(i);
                        int fullColor = App.context().getResources().getColor(color);
                        int alphaColor = Color.argb(0, Color.red(fullColor), Color.green(fullColor), Color.blue(fullColor));
                        ArrayList<Integer> ll = new ArrayList<>();
                        ll.add(alphaColor);
                        set.n2(ll);  // 取消选中状态
                        set.U0(ll);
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
            chart.setRenderer(new LineValueRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            float maximumY = 0f;
            float minimumY = 0f;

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
                    limitLine.w(App.context().getString(R.string.goal));
                    limitLine.i(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.j(TypefaceProvider.getLightTypeface());
                    limitLine.h(App.context().getResources().getColor(lineColor));
                    limitLine.z(1.0f);
                    limitLine.n(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.y(App.context().getResources().getColor(lineColor));

                    chart.getAxisLeft().U();
                    chart.getAxisLeft().m(limitLine);

                    // 重新计算最大最小值
                    maximumY = Math.max(maximumY, goal);
                    minimumY = Math.min(minimumY, goal);
                }


                //添加主数据集
                final ArrayList<Entry> values = lineValues.get(index);
                LineDataSet mainDataSet = new LineDataSet(values, "");
                if (isShowPopup) {
                    mainDataSet.V(true);  // 显示坐标值
                    mainDataSet.z(false);
                    mainDataSet.q0(TypefaceProvider.getLightTypeface());
                    mainDataSet.G(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    mainDataSet.w0(App.context().getResources().getColor(R.color.text_light_color));
                    mainDataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                        }
                    });
                } else {
                    mainDataSet.V(false);  // 不显示坐标值
                }
                // 设置曲线类型：贝塞尔曲线
                mainDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);  // 设置贝塞尔曲线
                mainDataSet.b(true);
                mainDataSet.X1(false);
                // 线的颜色
                mainDataSet.A1(App.context().getResources().getColor(lineColor));
                mainDataSet.f2(2f);
                mainDataSet.w0(App.context().getResources().getColor(lineColor));
                // 圆点样式
                mainDataSet.s2(5f);
                mainDataSet.m2(App.context().getResources().getColor(R.color.white));
                mainDataSet.v2(true);
                mainDataSet.r2(3f);
                mainDataSet.q2(App.context().getResources().getColor(lineColor));
                // 渐变颜色
                mainDataSet.N0(true);
                mainDataSet.c2(256);
                int paintColor = App.context().getResources().getColor(R.color.green_color_20p);
                int paintColor2 = App.context().getResources().getColor(R.color.transparent);
                Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{paintColor, paintColor2});
                mainDataSet.setFillDrawable(drawable);
                dataSets.add(mainDataSet);
            }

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

            chart.f0();
            chart.getAxisLeft().c0(topCount * sp + mixValue);
            chart.getAxisLeft().e0(mixValue);

            // x 轴
            AxisBase xAxis = chart.getXAxis();
            final float topXInterval = shareDataSize - 1.0f;
            xAxis.c0(Math.max(6f, topXInterval));
            chart.setVisibleXRangeMaximum(6f);
            chart.q();

            BpMarkerView bpMarkerView = new BpMarkerView(App.context(), R.layout.mp_chart_custom_marker_view);
            bpMarkerView.e();
            bpMarkerView.setChartView(chart);
            chart.setMarker(bpMarkerView);
            chart.setDrawMarkers(true);

            LineData lineData = new LineData(dataSets);

            chart.setData(lineData);

            // 设置滚动在最后
            chart.b0((int) (shareDataSize - 1), 0f, YAxis.AxisDependency.LEFT);
            chart.C((float) (shareDataSize - 1), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void drawSingleLineWithGoal(LineChart chart, int shareDataSize, ArrayList<Entry> values, ArrayList<Integer> colors, float maxVal, float minVal, float goalValue) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            float maximumY = maxVal;
            float minimumY = minVal;

            int lineColor = R.color.blue_color;
            if (colors != null && !colors.isEmpty()) {
                lineColor = colors.get(0);
            }

            // 绘制目标线
            if (goalValue > 0f) {
                LimitLine limitLine = new LimitLine(goalValue);
                limitLine.w(App.context().getString(R.string.goal));
                limitLine.i(App.context().getResources().getInteger(R.integer.text_size_sp12));
                limitLine.j(TypefaceProvider.getLightTypeface());
                limitLine.h(App.context().getResources().getColor(lineColor));
                limitLine.z(1.0f);
                limitLine.n(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.y(App.context().getResources().getColor(lineColor));

                chart.getAxisLeft().U();
                chart.getAxisLeft().m(limitLine);

                // 重新计算最大最小值
                maximumY = Math.max(maximumY, goalValue);
                minimumY = Math.min(minimumY, goalValue);
            }


            //添加主数据集
            LineDataSet mainDataSet = new LineDataSet(values, "");

            // 显示坐标值
            mainDataSet.V(true);
            mainDataSet.z(false);
            mainDataSet.q0(TypefaceProvider.getLightTypeface());
            mainDataSet.G(App.context().getResources().getInteger(R.integer.text_size_sp12));
            mainDataSet.w0(App.context().getResources().getColor(R.color.text_light_color));
            mainDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });


            // 设置曲线类型：线型直线
            mainDataSet.setMode(LineDataSet.Mode.LINEAR);  // 设置线性曲线
            mainDataSet.b(true);
            mainDataSet.X1(false);
            // 线的颜色
            mainDataSet.A1(App.context().getResources().getColor(lineColor));
            mainDataSet.f2(2f);
            mainDataSet.w0(App.context().getResources().getColor(lineColor));
            // 圆点样式
            mainDataSet.s2(2f);
            mainDataSet.v2(false);
            // 渐变颜色
            mainDataSet.N0(true);
            mainDataSet.c2(256);
            int co = 51;
            int colo = App.context().getResources().getColor(lineColor);
            colo = Color.argb(co, Color.red(colo), Color.green(colo), Color.blue(colo));
            int paintColor2 = App.context().getResources().getColor(R.color.transparent);
            Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{colo, paintColor2});
            mainDataSet.setFillDrawable(drawable);
            dataSets.add(mainDataSet);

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

            chart.f0();
            chart.getAxisLeft().c0(topCount * sp + mixValue);
            chart.getAxisLeft().e0(mixValue);

            // x 轴
            AxisBase xAxis = chart.getXAxis();
            final float topXInterval = shareDataSize - 1.0f;
            xAxis.c0(Math.max(6f, topXInterval));
            chart.setVisibleXRangeMaximum(6f);
            chart.q();


            LineData lineData = new LineData(dataSets);

            chart.setData(lineData);

            // 设置滚动在最后
            chart.b0((int) (shareDataSize - 1), 0f, YAxis.AxisDependency.LEFT);
            chart.C((float) (shareDataSize - 1), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 使用线性折线渐变绘制多条线并支持目标水位线
     */
    public static void drawGradientMultiLineWithGoals(LineChart chart, int shareDataSize, ArrayList<ArrayList<Entry>> lineValues, ArrayList<ArrayList<Integer>> lineColors, ArrayList<Float> maxValues, ArrayList<Float> minValues, ArrayList<Float> goalValues) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            float maximumY = 0f;
            float minimumY = 0f;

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
                    limitLine.w(App.context().getString(R.string.goal));
                    limitLine.i(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.j(TypefaceProvider.getLightTypeface());
                    limitLine.h(App.context().getResources().getColor(lineColor));
                    limitLine.z(1.0f);
                    limitLine.n(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.y(App.context().getResources().getColor(lineColor));

                    chart.getAxisLeft().U();
                    chart.getAxisLeft().m(limitLine);

                    // 重新计算最大最小值
                    maximumY = Math.max(maximumY, goal);
                    minimumY = Math.min(minimumY, goal);
                }


                //添加主数据集
                final ArrayList<Entry> values = lineValues.get(index);
                LineDataSet mainDataSet = new LineDataSet(values, "");
                if (isShowPopup) {
                    mainDataSet.V(true);  // 显示坐标值
                    mainDataSet.z(false);
                    mainDataSet.q0(TypefaceProvider.getLightTypeface());
                    mainDataSet.G(App.context().getResources().getInteger(R.integer.text_size_sp12));
                    mainDataSet.w0(App.context().getResources().getColor(R.color.text_light_color));
                    mainDataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                        }
                    });
                } else {
                    mainDataSet.V(false);  // 不显示坐标值
                }
                // 设置曲线类型：线型直线
                mainDataSet.setMode(LineDataSet.Mode.LINEAR);  // 设置线性曲线
                mainDataSet.b(true);
                mainDataSet.X1(false);
                // 线的颜色
                mainDataSet.A1(App.context().getResources().getColor(lineColor));
                mainDataSet.f2(2f);
                mainDataSet.w0(App.context().getResources().getColor(lineColor));
                // 圆点样式
                mainDataSet.s2(2f);
                mainDataSet.v2(false);
                // 渐变颜色
                mainDataSet.N0(true);
                mainDataSet.c2(256);
                int paintColor = App.context().getResources().getColor(R.color.char_line_gradient);
                // 第一条线使用单独的渐变色
                if (index == 0) {
                    paintColor = App.context().getResources().getColor(R.color.bpm_color_20p);
                }
                int paintColor2 = App.context().getResources().getColor(R.color.transparent);
                Drawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{paintColor, paintColor2});
                mainDataSet.setFillDrawable(drawable);
                dataSets.add(mainDataSet);
            }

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

            chart.f0();
            chart.getAxisLeft().c0(topCount * sp + mixValue);
            chart.getAxisLeft().e0(mixValue);

            // x 轴
            AxisBase xAxis = chart.getXAxis();
            final float topXInterval = shareDataSize - 1.0f;
            xAxis.c0(Math.max(6f, topXInterval));
            chart.setVisibleXRangeMaximum(6f);
            chart.q();

            BpMarkerView bpMarkerView = new BpMarkerView(App.context(), R.layout.mp_chart_custom_marker_view);
            bpMarkerView.setChartView(chart);
            chart.setMarker(bpMarkerView);
            chart.setDrawMarkers(true);

            LineData lineData = new LineData(dataSets);

            chart.setData(lineData);

            // 设置滚动在最后
            chart.b0((int) (shareDataSize - 1), 0f, YAxis.AxisDependency.LEFT);
            chart.C((float) (shareDataSize - 1), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
