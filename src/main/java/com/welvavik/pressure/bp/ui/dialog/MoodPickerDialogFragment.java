/*
 * Bottom sheet for recording a mood and a set of tag labels, optionally prefilled from an existing
 * MoodModel. onCreateView wires the buttons and the mood selector's callback and restores any
 * prefilled mood and tags. It then builds one selectable tag view per label from MoodManager. Tag
 * clicks toggle the view and keep selectedTags in step with it. Save builds a new MoodModel with
 * the current time, the selected mood and the tags as JSON, stores it through BpRecordRepository
 * and notifies the optional listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.gson.Gson;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class MoodPickerDialogFragment extends BaseBottomSheetDialogFragment {

    public interface MoodSaveListener {
        void onSaved();
    }

    private DialogMoodPickerBinding binding;

    private MoodSaveListener listener;

    /**
     * Read only by restoreState as prefill. Saving builds a separate new model rather than
     * updating this one.
     */
    private MoodModel moodModel;

    /**
     * Holds tag names in selection order without duplicates. restoreState replaces it wholesale
     * when the prefill has a tag list.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();


    private View createTagView(String tag, int index, boolean selected) {
        CustomTextView tagView = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false).tvNote;
        // The label is looked up as a string resource by name, so each tag value must be a
        // resource name.
        tagView.setText(ContextUtils.getStringByName(getContext(), tag));
        tagView.setTag(index);
        tagView.setSelected(selected);
        return tagView;
    }

    /**
     * Treats the list as a set: adding a tag already present is ignored, and removing an absent
     * one changes nothing.
     */
    private void updateSelectedTags(boolean locked, String tag) {
        if (locked) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        } else {
            selectedTags.remove(tag);
        }
    }

    private void addTagViews() {
        ArrayList<String> tags = MoodManager.getInstance().getMoodLabels();
        for (int i = 0; i < tags.size(); i++) {
            final String tag = tags.get(i);
            final View itemView = createTagView(tag, i, selectedTags.contains(tag));
            itemView.setOnClickListener(v -> onTagClick(tag, v));
            binding.flowLayout.addView(itemView);
        }

    }


    private void setupListeners() {
        binding.btnOk.setOnClickListener(this::onSaveClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.viewMoodSelect.setRunnable(() -> MoodPickerDialogFragment.this.updateMoodLabel());

        // restoreState must run before addTagViews so that restored tags are already selected when
        // the views are built.
        restoreState();

        addTagViews();
    }

    private void onTagClick(String tag, View v) {
        // The view is toggled first and the list is then synced from its new state, so the two
        // cannot drift apart.
        v.setSelected(!v.isSelected());
        updateSelectedTags(v.isSelected(), tag);
    }

    private void onSaveClick(View v) {
        MoodModel moodModel = new MoodModel();
        moodModel.setRecordTime(System.currentTimeMillis());
        moodModel.setMoodType(binding.viewMoodSelect.getSelectedMood());
        // Tags are stored as a JSON array string; two selected names become an array of two
        // strings.
        moodModel.setMoodTags(new Gson().toJson(selectedTags));

        // The model is stored with the current time, so saving a prefilled dialog records a new
        // entry.
        BpRecordRepository.getInstance().saveMoods(moodModel);
        if (listener != null) {
            listener.onSaved();
        }
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void updateMoodLabel() {
        if (binding == null) {
            return;
        }
        binding.tvMood.setText(MoodManager.getMoodText(getContext(), binding.viewMoodSelect.getSelectedMood()));
    }

    public static void showDialog(FragmentManager fm, MoodModel moodModel, MoodSaveListener l) {
        MoodPickerDialogFragment dialog = new MoodPickerDialogFragment();
        dialog.listener = l;
        dialog.moodModel = moodModel;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    private void restoreState() {

        if (moodModel == null) {
            return;
        }

        // A null tag list keeps the empty default. The mood type is applied to the selector and
        // the label either way.
        ArrayList<String> tags = moodModel.getMoodTagList();
        if (tags != null) {
            selectedTags = tags;
        }

        binding.viewMoodSelect.setSelectedMood(moodModel.getMoodType());
        binding.tvMood.setText(MoodManager.getMoodText(getContext(), moodModel.getMoodType()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMoodPickerBinding.inflate(inflater, container, false);
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
