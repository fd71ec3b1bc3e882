package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodManager;

/**
 * A row of the six mood faces (MoodModel.TYPE_GREAT … TYPE_BAD); a tap selects one and runs the runnable.
 */
public class MoodSelectorView extends LinearLayout {

    private static final int MOOD_COUNT = 6;
    private int selectedMood = -1;
    private Runnable runnable;

    public MoodSelectorView(Context context) {
        this(context, null);
    }

    public MoodSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int type = MoodModel.TYPE_GREAT; type < MOOD_COUNT; type++) {
            ImageView face = new ImageView(context);
            face.setImageResource(MoodManager.getMoodIcon(type));
            face.setAdjustViewBounds(true);
            final int mood = type;
            face.setOnClickListener(v -> select(mood));
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateFaces();
    }

    private void select(int mood) {
        selectedMood = mood;
        updateFaces();
        if (runnable != null) {
            runnable.run();
        }
    }

    private void updateFaces() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(selectedMood == -1 || selectedMood == i ? 1f : 0.4f);
        }
    }

    /** The chosen mood type, or -1 while none is chosen. */
    public int getSelectedMood() {
        return selectedMood;
    }

    /** Shows the given mood type as chosen (from code: the runnable does not run). */
    public void setSelectedMood(int mood) {
        selectedMood = mood;
        updateFaces();
    }

    /** Run after each choice. */
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
