/*
 * Draws a ring of small filled dots along an arc in dark blue. onDraw places a dot every 10
 * degrees from 135 to 405 inclusive, which gives 28 dots spanning 270 degrees. Because canvas y
 * grows downward, 135 is lower left, 270 is the top and 405 (45) is lower right, so the gap is at
 * the bottom. The radius and centre come from onSizeChanged.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.measure.heartrate.bloodpressure.R;

public class ArcPointProgressView extends View {
    private Paint paint;
    private PointF center;
    /**
     * A radius of 0 means it is taken from the view size. The dot radius is in raw pixels.
     */
    private float arcRadius = 0,dotRadius = 5;

    public ArcPointProgressView(Context context) {
        super(context);
        initPaint();
    }

    public ArcPointProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    private void drawDot(Canvas canvas,float x,float y){
        canvas.drawCircle(x,y,dotRadius,paint);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.dark_blue));
        paint.setStyle(Paint.Style.FILL);
        center = new PointF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for(int i=135;i<=405;i+=10){
            // The radius is shrunk by the dot radius, so with an arc radius of 100 the dot centres
            // sit at 95 and the dots stay inside the circle.
            float dotX = (float)(center.x + (arcRadius - dotRadius)* Math.cos(Math.toRadians(i)));
            float dotY = (float)(center.y + (arcRadius - dotRadius)* Math.sin(Math.toRadians(i)));
            drawDot(canvas,dotX,dotY);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre uses the longer side on both axes. On a 200×100 view it lands at (100, 100),
        // the bottom edge, and the radius becomes 100. Once the radius is positive, later size
        // changes keep it.
        int longerSide = Math.max(w, h);
        this.arcRadius = arcRadius > 0 ? arcRadius : longerSide/2F;
        center.set(longerSide/2F, longerSide/2F);
    }

}
