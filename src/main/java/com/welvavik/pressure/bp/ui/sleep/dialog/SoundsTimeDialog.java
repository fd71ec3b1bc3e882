/*
 * Bottom sheet for picking the sound timer and toggling auto start. All six option rows share one
 * click listener that maps the tapped row to an option index from -1 to 4. A changed index is
 * logged, re-marks the rows, is stored through AppSettings.setStreakCount and restarts
 * SleepSession with that index. setupViews reads the stored index before wiring the rows, so the
 * marked row matches saved state before any tap.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsTimeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepSession;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class SoundsTimeDialog extends BaseBottomSheetDialogFragment {
    /**
     * Option index: -1 never, 0 default, 1 to 4 the 10, 20, 30 and 45 minute rows.
     */
    private int selectedOption = 0;
    private DialogSleepSoundsTimeBinding binding;
    View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int i;
            // Any view other than the six rows falls back to index 0, the default row.
            if (view == SoundsTimeDialog.this.binding.itemNever) {
                i = -1;
            } else if (view == SoundsTimeDialog.this.binding.itemDefault) {
                i = 0;
            } else if (view == SoundsTimeDialog.this.binding.item10Min) {
                i = 1;
            } else if (view == SoundsTimeDialog.this.binding.item20Min) {
                i = 2;
            } else if (view == SoundsTimeDialog.this.binding.item30Min) {
                i = 3;
            } else if (view == SoundsTimeDialog.this.binding.item45Min) {
                i = 4;
            } else {
                i = 0;
            }
            // Tapping the already selected row does nothing, so the session is not restarted.
            // Example: with 2 selected, tapping the 30 minute row sets 3, logs it, marks that row,
            // stores 3 and calls start(3).
            if (SoundsTimeDialog.this.selectedOption != i) {
                SoundsTimeDialog.this.selectedOption = i;
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), SoundsTimeDialog.this.selectedOption);
                SoundsTimeDialog.this.updateSelection();
                AppSettings.setStreakCount(SoundsTimeDialog.this.getContext(), i);
                SleepSession.getInstance().start(i);
            }
        }
    };

    public static void showDialog(FragmentManager fragmentManager) {
        SoundsTimeDialog soundsTimeDialog = new SoundsTimeDialog();
        soundsTimeDialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        soundsTimeDialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        this.binding = DialogSleepSoundsTimeBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }

    private void setupViews() {
        // The switch is set before its listener is attached, so the initial value is not written
        // back to settings.
        this.binding.switchAutoStart.setChecked(AppSettings.isAutoStartEnabled(getContext()));
        this.binding.switchAutoStart.setOnCheckedChangeListener((compoundButton, isChecked) -> onAutoStartChanged(compoundButton, isChecked));
        this.selectedOption = AppSettings.getStreakCount(getContext());
        this.binding.tvNever.setText(R.string.never);
        // Each duration label fills the same string resource with its minute count.
        this.binding.tv10Min.setText(String.format(getString(R.string.th_minutes), new Object[]{Integer.valueOf(10)}));
        this.binding.tv20Min.setText(String.format(getString(R.string.th_minutes), new Object[]{Integer.valueOf(20)}));
        this.binding.tv30Min.setText(String.format(getString(R.string.th_minutes), new Object[]{Integer.valueOf(30)}));
        this.binding.tv45Min.setText(String.format(getString(R.string.th_minutes), new Object[]{Integer.valueOf(45)}));
        this.binding.itemNever.setOnClickListener(this.optionClickListener);
        this.binding.itemDefault.setOnClickListener(this.optionClickListener);
        this.binding.item10Min.setOnClickListener(this.optionClickListener);
        this.binding.item20Min.setOnClickListener(this.optionClickListener);
        this.binding.item30Min.setOnClickListener(this.optionClickListener);
        this.binding.item45Min.setOnClickListener(this.optionClickListener);
        updateSelection();
        this.binding.btnClose.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onAutoStartChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.setAutoStartEnabled(getContext(), isChecked);
    }

    /**
     * Marks exactly one row for a stored index from -1 to 4; any other value leaves no row marked.
     */
    private void updateSelection() {
        this.binding.itemNever.setSelected(this.selectedOption == -1);
        this.binding.itemDefault.setSelected(this.selectedOption == 0);
        this.binding.item10Min.setSelected(this.selectedOption == 1);
        this.binding.item20Min.setSelected(this.selectedOption == 2);
        this.binding.item30Min.setSelected(this.selectedOption == 3);
        this.binding.item45Min.setSelected(this.selectedOption == 4);
    }
}
