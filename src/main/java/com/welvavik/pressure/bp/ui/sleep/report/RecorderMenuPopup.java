/*
 * Shows a two-row popup menu and reports the tapped row to a caller-supplied listener as index 0
 * or 1, then closes itself. The constructor sizes the window to its content, makes it focusable
 * and closable by touching outside, and then inflates the layout and wires both rows.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.measure.heartrate.bloodpressure.R;

public class RecorderMenuPopup extends PopupWindow {

    public interface MenuItemListener {
        void onItemSelected(int index);
    }

    public RecorderMenuPopup(Context context, MenuItemListener listener) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background drawable is set so outside touches can close the window; it is transparent
        // so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(createContentView(context, listener));
    }

    private View createContentView(Context context, MenuItemListener listener) {
        final View popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_sleep_recorder, null, false);
        LinearLayout item1 = (LinearLayout) popupView.findViewById(R.id.ly_item1);
        LinearLayout item2 = (LinearLayout) popupView.findViewById(R.id.ly_item2);
        item1.setOnClickListener(view -> onItem1Clicked(listener, view));
        item2.setOnClickListener(view -> onItem2Clicked(listener, view));
        return popupView;
    }

    private void onItem1Clicked(MenuItemListener listener, View view) {
        // The listener runs before dismiss, so it is called while the popup is still showing.
        listener.onItemSelected(0);
        dismiss();
    }

    private void onItem2Clicked(MenuItemListener listener, View view) {
        listener.onItemSelected(1);
        dismiss();
    }
}
