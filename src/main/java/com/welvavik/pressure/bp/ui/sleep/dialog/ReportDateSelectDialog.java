/*
 * Bottom sheet that lets the user pick one daily report from a month-by-month calendar. showDialog
 * hands in the report list and a selection listener. onViewCreated creates the adapter and then
 * splits the list into per-month groups, padding each at the front so its first day lands in its
 * weekday column. Tapping a date dismisses the sheet and passes the chosen bean to the listener.
 * onStart stops the sheet from being collapsed, hidden or dragged.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.databinding.DialogReportDateSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.dialog.adapter.ReportDateMonthAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportDateSelectDialog extends BaseBottomSheetDialogFragment {
    private DialogReportDateSelectBinding binding;

    private ArrayList<DailyReportBean> reportData;
    private ReportDateMonthAdapter.ItemSelectListener listener;

    private ReportDateMonthAdapter adapter;

    /**
     * Assumes reportData holds one entry per consecutive day in ascending order, because group
     * size comes from calendar arithmetic rather than from each entry's timestamp. Example: a
     * first entry of March 28 in a 31-day month gives endIndex = start + 1 + (31 − 28) = start +
     * 4. That covers March 28 to 31, and the next group starts at the following entry.
     */
    private void buildMonthGroups() {
        ArrayList<ArrayList<DailyReportBean>> monthGroups = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        int startIndex = 0;
        while (startIndex < reportData.size()) {
            calendar.setTimeInMillis(reportData.get(startIndex).getTimestamp());
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            int endIndex = startIndex + 1 + (calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - day);

            // Empty entries shift the first day of the group to its weekday column
            ArrayList<DailyReportBean> weekGroup = new ArrayList<>();
            // DAY_OF_WEEK is 1 for Sunday, so a Sunday gets no padding and a Wednesday (4) gets
            // three blank beans, giving Sunday-first weeks.
            for (int i = 0; i < dayOfWeek - 1; i++) {
                weekGroup.add(new DailyReportBean());
            }

            // The last group is cut at the end of the list when the data stops mid-month. addAll
            // copies the element references out of the sublist view.
            List<DailyReportBean> monthData = reportData.subList(startIndex, Math.min(endIndex, reportData.size()));
            weekGroup.addAll(monthData);
            monthGroups.add(weekGroup);

            startIndex = endIndex;
        }

        adapter.setItems(monthGroups);

        // Scrolls to the newest month, which is the last group.
        binding.recyclerView.scrollToPosition(monthGroups.size() - 1);
    }

    private void setupAdapter() {
        adapter = new ReportDateMonthAdapter(this::onDateSelected);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onDateSelected(DailyReportBean selectedDate) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onItemSelect(selectedDate);
        }
    }

    public static void showDialog(FragmentManager fm, ArrayList<DailyReportBean> reportData, ReportDateMonthAdapter.ItemSelectListener listener) {
        DialogFragment dialog = new ReportDateSelectDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        ((ReportDateSelectDialog) dialog).reportData = reportData;
        ((ReportDateSelectDialog) dialog).listener = listener;
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogReportDateSelectBinding.inflateWithRoot(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.getBehavior().setHideable(false);
            dialog.getBehavior().setDraggable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAdapter();
        buildMonthGroups();
    }
}
