/*
 * Binds blood sugar records to history rows and opens the result screen for a tapped row.
 * createBinding inflates each row once, applying the background chosen at construction and a click
 * listener that reads the record stored in the binding. bind then fills each item's value in the
 * current unit, level label and colour, tag chips and time. Rows are reused, so bind first removes
 * the tag views referenced by the row's Flow before adding new ones.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {

    /**
     * Row background: the no-argument constructor uses gray, and BloodSugarHistoryFragment passes
     * white.
     */
    @DrawableRes
    private final int bgResId;

    public BsHistoryAdapter() {
        this.bgResId = R.drawable.bg_gray_round12;
    }

    public BsHistoryAdapter(@DrawableRes int bgResId) {
        this.bgResId = bgResId;
    }

    /**
     * Reads the record from the binding at click time, so a recycled row opens whichever record it
     * currently shows.
     */
    private static void openRecord(ItemHistoryBsBinding binding, View view) {
        BloodSugarResultActivity.startFromHistory(binding.getRoot().getContext(), binding.getRecord());
    }

    @Override
    protected boolean areItemsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        // Both comparisons always return false, so no two items are reported as the same item or
        // as having equal contents.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBsBinding binding, BsRecordModel item) {
        // A null item leaves the row showing whatever it was bound to before.
        if (item == null) {
            return;
        }
        try {
            Context context = binding.getRoot().getContext();

            binding.setRecord(item);

            // The unit is read on every bind, so rebinding reflects a changed setting. 0 shows
            // mg/dL; anything else divides by 18, e.g. 90 mg/dL becomes 5.0.
            int unit = AppSettings.getBloodSugarUnit(context);
            if (unit == 0) {
                binding.sugarValueText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), item.getBloodSugar()));
                binding.sugarUnitText.setText(R.string.mg_dl);

            } else {
                binding.sugarValueText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), (item.getBloodSugar()) / 18f));
                binding.sugarUnitText.setText(R.string.m_mol_l);
            }
            int level_index = HealthMetrics.getBloodSugarLevelIndex(context, item.getBloodSugar(), item.getState());
            // Indexes 0 to 3 map to low, normal, pre-diabetes and diabetes. Any other index keeps
            // the text and colour left from this row's previous binding.
            switch (level_index) {
                case 0:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bs_level_0));
                    binding.levelText.setText(R.string.bs_level_low);
                    break;
                case 1:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bs_level_1));
                    binding.levelText.setText(R.string.bs_level_normal);

                    break;
                case 2:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bs_level_2));
                    binding.levelText.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    binding.levelText.setTextColor(context.getResources().getColor(R.color.color_bs_level_3));
                    binding.levelText.setText(R.string.bs_level_diabetes);
                    break;

            }
            // 删除之前添加的标签
            int[] referencedIds = binding.noteFlow.getReferencedIds();
            // After the first bind, these ids are exactly the tag views added by the previous
            // bind, because setReferencedIds below replaces the Flow's list each time.
            for (int viewId : referencedIds) {
                View tagView = binding.rootLayout.findViewById(viewId);
                if (tagView != null) {
                    binding.rootLayout.removeView(tagView);
                }
            }

            // 展示tag
            ArrayList<String> tags = new ArrayList<>();

            Pair<Integer, String> state_name = HealthMetrics.getBloodSugarStateIconAndName(context, item.getState());

            if (!TextUtils.isEmpty(state_name.second)) {
                tags.add(state_name.second);
            }

            if (!TextUtils.isEmpty(item.getUserTag())) {
                tags.addAll(Arrays.asList(item.getUserTag().split(StringDecryptor.decrypt("", ""))));
            }
            // Ids are generated per bind, so the Flow only ever references tag views that exist in
            // this row now.
            int[] tagViewIds = new int[tags.size()];

            // 添加控件
            for (int i = 0; i < tags.size(); i++) {
                ViewNoteItemSmallBinding tag_binding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(context));
                tagViewIds[i] = View.generateViewId();
                tag_binding.getRoot().setId(tagViewIds[i]);
                tag_binding.tvNote.setText(tags.get(i));
                binding.rootLayout.addView(tag_binding.getRoot());
            }
            // 将添加的控件添加到 Flow 中
            binding.noteFlow.setReferencedIds(tagViewIds);

            // The month field is offset by one because calendar months are zero-based.
            int[] dateParts = DateUtils.toCalendarFields(item.getDataChangesTime());
            binding.recordTimeText.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    dateParts[0],
                    dateParts[1] + 1,
                    dateParts[2],
                    dateParts[3],
                    dateParts[4]));


        } catch (Exception e) {
            // Any failure while binding is printed, and the row stays partly filled instead of
            // crashing the list.
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    protected ItemHistoryBsBinding createBinding(ViewGroup parent) {
        ItemHistoryBsBinding binding = ItemHistoryBsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


        // The background and click listener are set once per created row, not on each bind.
        binding.rootLayout.setBackgroundResource(bgResId);
        binding.getRoot().setOnClickListener(view -> openRecord(binding, view));
        return binding;
    }
}
