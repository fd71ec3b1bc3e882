/*
 * Shows the values of a line chart under the touched point, one text per data set, in a marker
 * view that sits just above the finger. When the chart highlights a point, refreshContent looks up
 * each data set's entry at the highlighted x, writes its formatted y into the text for that set,
 * and then blanks the texts of sets that are absent. The text views are found once in the
 * constructor and reused on each refresh. setTagBackgrounds can be called separately to colour the
 * two tag views.
 */
package com.welvavik.pressure.bp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

//实现MarkerView 绘制标签
public class BpMarkerView extends MarkerView {

    /**
     * Receives the value of data set 0; hrvText receives data set 1. Either may be null if the
     * layout lacks its id, so every write checks for null first.
     */
    private TextView bpmText;
    private TextView hrvText;

    public BpMarkerView(final Context context, int layoutResource) {
        super(context, layoutResource);
        bpmText = findViewById(R.id.tv_mv_bpm);
        hrvText = findViewById(R.id.tv_mv_hrv);
    }

    @SuppressLint("")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float x = highlight.getX();
        LineChart chart= (LineChart)getChartView();
        LineData lineData = chart.getLineData();

        // Kept so the blanking step below knows how many of the two texts got a value in the loop.
        int countLineData = lineData.getDataSetCount();
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            ILineDataSet lineDataSet = lineData.getDataSetByIndex(i);
            // NaN as the y hint makes the lookup ignore y and take the entry closest on x, so a
            // set whose points don't line up with the touched x still shows its nearest value;
            // null comes back only when no entry is found.
            Entry point =  lineDataSet.getEntryForXValue(x, Float.NaN);
            String valueText = StringDecryptor.decrypt("","");
            if (point!=null) {

                // Replaces the fallback text with the entry's y, formatted for the device locale.
                valueText = String.format(Locale.getDefault(), StringDecryptor.decrypt("",""), point.getY());
            }

            // Data sets after index 1 are looked up but not shown.
            if(i==0){
                if(bpmText!=null){
                    bpmText.setText(valueText);
                }
            }else if(i==1){
                if(hrvText!=null) {
                    hrvText.setText(valueText);
                }
            }

        }


        // With no data sets the loop wrote nothing, so both texts are blanked; with one set, only
        // hrvText is blanked because the loop never reached index 1.
        String emptyText = StringDecryptor.decrypt("","");
        if(countLineData==0){
            if(bpmText!=null){
                bpmText.setText(emptyText);
            }
            if(hrvText!=null) {
                hrvText.setText(emptyText);
            }
        }
        else if(countLineData==1){
            if(hrvText!=null) {
                hrvText.setText(emptyText);
            }
        }



        // The base class measures and lays out the marker here, so it must run after the texts are
        // set, or the marker would be sized for the previous text.
        super.refreshContent(e, highlight);
    }


    //bp 和hrv 标签的颜色背景，通过代码实现不同颜色
    public void setTagBackgrounds() {
        // Assumes the inflated layout contains both tag views; a missing id gives a null view and
        // the next call throws.
        View viewBpm = findViewById(R.id.iv_bpm_tag);
        viewBpm.setBackgroundResource(R.drawable.bg_green_round16);

        View viewHrm = findViewById(R.id.iv_hrv_tag);
        viewHrm.setBackgroundResource(R.drawable.bg_blue_round12);
    }

    //手动指定定位
    @Override
    public MPPointF getOffset() {
        Context context= App.context();
        // A positive x shifts the marker 6 dp right of the touch, and a y of minus its height puts
        // the marker's bottom edge on the touched point.
        int offsetX= ContextUtils.dpToPx(context,6.0F);
        //marker位于当前手指上
        return new MPPointF(offsetX, -getHeight());
    }

}
