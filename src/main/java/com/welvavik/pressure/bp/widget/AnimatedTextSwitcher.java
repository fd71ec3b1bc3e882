/*
 * A TextSwitcher whose two child views are built by inflating a data-binding layout. The layout is
 * ts_view_text by default, or the one set by the view's first styleable attribute. Setup calls
 * setAnimationDuration(0), and the first showNext calls it again with 200 ms. A flag makes that
 * second call happen only once.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public class AnimatedTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private @LayoutRes int layoutResId;
    private boolean animateOnNext = true;

    public AnimatedTextSwitcher(Context context) {
        super(context);
        // Set before initialize, because with null attrs initialize skips reading attributes and
        // setFactory needs a layout id.
        layoutResId = R.layout.ts_view_text;
        initialize(context, null);
    }

    public AnimatedTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.AnimatedTextSwitcher, 0, 0);
            // Index 0 is the first attribute in the AnimatedTextSwitcher styleable; when it is
            // absent, ts_view_text is used.
            layoutResId = a.getResourceId(0, R.layout.ts_view_text);
            a.recycle();
        }

        setMeasureAllChildren(false);
        // ViewSwitcher.setFactory immediately calls makeView to create both children, so
        // layoutResId must already be final at this point.
        setFactory(this);
        setAnimationDuration(0);
    }

    @Override
    public View makeView() {
        // The view is not attached here, because ViewSwitcher adds it itself.
        // executePendingBindings applies the bindings right away, so the view is ready before it
        // is shown.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                layoutResId, this, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void showNext() {
        super.showNext();
        // animateOnNext flips to false on the first switch, so later showNext calls skip this
        // block.
        if (animateOnNext) {
            animateOnNext = false;
            setAnimationDuration(200);
        }
    }

    public final void setAnimationDuration(long animationDuration) {
    }
}
