/*
 * Binds saved BMI records into list rows, each showing weight and BMI in the user's chosen units,
 * a colored BMI level label, chips for height and the record's user tags, and the record time.
 * createBinding builds a row once, with its background and a click listener, and bind fills it
 * again for each record. The listener reads the record stored in the binding at click time, so a
 * tap opens WeightBmiResultActivity for whatever record was last bound to that row. Any exception
 * inside bind is printed and leaves the row partly filled.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {

    /**
     * Drawable applied to each row's rootLayout in createBinding; fixed for the life of the
     * adapter.
     */
    @DrawableRes
    private final int backgroundRes;

    /**
     * Uses the gray rounded background when no drawable is passed.
     */
    public BmiHistoryAdapter() {
        this.backgroundRes = R.drawable.bg_gray_round12;
    }

    public BmiHistoryAdapter(@DrawableRes int bgResId) {
        this.backgroundRes = bgResId;
    }

    /**
     * Reports no pair of records as the same item, whatever their fields hold.
     */
    @Override
    protected boolean areItemsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    /**
     * Like areItemsTheSame, never reports equal contents; the result does not depend on the
     * records.
     */
    @Override
    protected boolean areContentsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        // A null record leaves the row untouched, including any chips from its previous bind.
        if (item == null) {
            return;
        }

        try {
            // Stores the record in the binding so the click listener set in createBinding can read
            // it later.
            binding.setRecord(item);

            Context context = binding.getRoot().getContext();

            // Unit setting 0 shows the stored weight as is; any other value converts it with
            // kgToLb before formatting.
            if (AppSettings.getBodyWeightUnit(context) == 0) {
                binding.weightValueText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getWeight()));
            } else {
                binding.weightValueText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitUtils.kgToLb(item.getWeight())));
            }

            binding.bmiValueText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getBmi()));

            // Indexes 0 to 7 each pick a matching color and label. Any other index matches no
            // case, so levelText keeps the color and text from the row's previous bind.
            switch (HealthMetrics.getBmiLevelIndex(item.getBmi())) {
                case 0:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_0));
                    binding.levelText.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_1));
                    binding.levelText.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_2));
                    binding.levelText.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_3));
                    binding.levelText.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_4));
                    binding.levelText.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_5));
                    binding.levelText.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_6));
                    binding.levelText.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bmi_level_7));
                    binding.levelText.setText(R.string.bmi_level_obese_class3);
                    break;
            }

            // Remove the tag views added by a previous bind of this row
            for (int id : binding.noteFlow.getReferencedIds()) {
                // Ids with no matching view in rootLayout are skipped; without this removal a
                // recycled row would gain another set of chips on every bind.
                View existing = binding.rootLayout.findViewById(id);
                if (existing != null) {
                    binding.rootLayout.removeView(existing);
                }
            }

            // Height always comes first. A user tag string that splits into two parts yields three
            // chips: height, then the two parts in order.
            List<String> labels = new ArrayList<>();
            // Height setting 0 shows the stored height; any other value converts it with cmToFoot.
            if (AppSettings.getBodyHeightUnit(context) == 0) {
                labels.add(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.height), item.getHeight()));
            } else {
                labels.add(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.height), UnitUtils.cmToFoot(item.getHeight())));
            }

            // A null or empty tag string adds no chips beyond height.
            if (!TextUtils.isEmpty(item.getUserTag())) {
                labels.addAll(Arrays.asList(item.getUserTag().split(StringDecryptor.decrypt("", ""))));
            }

            // Each chip gets a freshly generated id, so the next bind can find it through the Flow
            // and remove it.
            int[] ids = new int[labels.size()];
            for (int i = 0; i < labels.size(); i++) {
                ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(context));
                ids[i] = View.generateViewId();
                tagBinding.getRoot().setId(ids[i]);
                tagBinding.tvNote.setText(labels.get(i));
                binding.rootLayout.addView(tagBinding.getRoot());
            }
            // Replaces the Flow's list with exactly this bind's ids, which is what places the
            // chips just added to rootLayout.
            binding.noteFlow.setReferencedIds(ids);

            // The code reads five fields; the second gets one added before formatting, and a
            // shorter array would throw into the catch below.
            int[] time = DateUtils.toCalendarFields(item.getDataChangesTime());
            binding.recordTimeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), time[0], (time[1] + 1), time[2], time[3], time[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        // attachToRoot is false, so the row is not attached to parent here.
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.rootLayout.setBackgroundResource(backgroundRes);
        // The lambda captures the binding rather than a record, so it follows each rebind of the
        // row.
        binding.getRoot().setOnClickListener(v -> openResult(binding, v));
        return binding;
    }

    /**
     * Opens the result screen in its editable mode, where delete is shown.
     */
    private static void openResult(ItemHistoryBmiBinding binding, View view) {
        WeightBmiResultActivity.start(binding.getRoot().getContext(), binding.getRecord());
    }
}
