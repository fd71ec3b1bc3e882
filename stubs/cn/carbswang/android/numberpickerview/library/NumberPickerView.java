// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library, Carbs0126): not the real library,
// written from the app's callers. Hands the picking on to android.widget.NumberPicker.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

public class NumberPickerView extends NumberPicker {
    private OnValueChangeListener mOnValueChangeListener;
    private OnValueChangeListenerInScrolling mOnValueChangeListenerInScrolling;
    private Typeface mContentTextTypeface;

    /** Called with the new value once it is picked. */
    public interface OnValueChangeListener extends NumberPicker.OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);

        @Override
        default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            onValueChange((NumberPickerView) picker, oldVal, newVal);
        }
    }

    /** Called for each value passed while the wheel scrolls. */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Both listeners are driven by NumberPicker's single change callback, which fires for each
        // step of a scroll, so the picked-value listener here also hears passing values.
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mOnValueChangeListenerInScrolling != null) {
                mOnValueChangeListenerInScrolling.onValueChangeInScrolling(this, oldVal, newVal);
            }
            if (mOnValueChangeListener != null) {
                mOnValueChangeListener.onValueChange(this, oldVal, newVal);
            }
        });
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        mOnValueChangeListenerInScrolling = listener;
    }

    public void setContentTextTypeface(Typeface typeface) {
        mContentTextTypeface = typeface;
        applyTypeface(this);
        invalidate();
    }

    private void applyTypeface(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(mContentTextTypeface);
            } else if (child instanceof ViewGroup) {
                applyTypeface((ViewGroup) child);
            }
        }
    }

    public String getContentByCurrValue() {
        String[] displayed = getDisplayedValues();
        return displayed == null ? String.valueOf(getValue()) : displayed[getValue() - getMinValue()];
    }

    public void refreshByNewDisplayedValues(String[] display) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(display.length - 1);
        setDisplayedValues(display);
    }

    /**
     * Jumps straight to the value with no scroll animation, unlike the library's wheel.
     * NumberPicker.setValue does not call the change listener, so the stub calls it itself when
     * the value moved.
     */
    public void smoothScrollToValue(int toValue) {
        int oldVal = getValue();
        setValue(toValue);
        if (oldVal != getValue() && mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange(this, oldVal, getValue());
        }
    }
}
