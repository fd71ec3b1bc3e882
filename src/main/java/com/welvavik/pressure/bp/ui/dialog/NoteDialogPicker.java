/*
 * Shows a bottom sheet of note tags that toggle on tap, and hands the chosen tag texts back
 * through a callback when the save button is pressed. showPicker copies the caller's existing
 * selection onto a new instance and stores the picker type and callback there before showing it.
 * onCreateView then builds one tag view per candidate text and drops any earlier selection that is
 * not among the candidates. Each tap flips the view's selected state and mirrors it into
 * selectedTags, which is the list passed to the callback.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    public interface TagSelectionCallback {
        void onTagsSelected(ArrayList<String> selectedItems);
    }

    private DialogNotePickerBinding binding;

    /**
     * Chooses the candidate list in populateTags: 3 gives the fixed meal and time-of-day set, and
     * any other value gives the fasting entry followed by the state_time array.
     */
    @MainFunctionID
    private int pickerType = 0;

    /**
     * Selected tag texts in tap order, without duplicates. showPicker replaces it with a new list
     * copied from the caller's, so edits here leave the caller's list untouched.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    private TagSelectionCallback callback;

    /**
     * Inflates a standalone tag item with no parent and returns its text view. The candidate index
     * is stored as the view tag, and the view is shown pre-selected when asked.
     */
    private View createTagView(String name, int idx, boolean shouldSelect) {
        CustomTextView dynamicTag = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false).tvNote;
        dynamicTag.setText(name);
        dynamicTag.setTag(idx);
        dynamicTag.setSelected(shouldSelect);
        return dynamicTag;
    }

    /**
     * Keeps selectedTags free of duplicates: adding a text that is already present, or removing
     * one that is absent, does nothing.
     */
    private void updateSelection(boolean isChecked, String item) {
        if (isChecked) {
            if (!selectedTags.contains(item)) {
                selectedTags.add(item);
            }
        } else {
            if (selectedTags.contains(item)) {
                selectedTags.remove(item);
            }
        }
    }

    private void populateTags() {
        String[] addItems;

        // Type 3 uses a fixed list of meal and time-of-day tags
        if (pickerType == 3) {
            addItems = new String[]{getString(R.string.fasting_default), getString(R.string.after_breakfast),
                    getString(R.string.before_breakfast), getString(R.string.after_lunch), getString(R.string.before_lunch),
                    getString(R.string.after_dinner), getString(R.string.before_dinner),
                    getString(R.string.habit_morning), getString(R.string.at_noon), getString(R.string.evening), getString(R.string.at_night)};
        } else {
            // Prepends the fasting entry, so a state_time array of 4 texts yields 5 candidates
            // with indices 0 to 4.
            String[] tmp = getResources().getStringArray(R.array.state_time);
            addItems = new String[tmp.length + 1];
            addItems[0] = getString(R.string.fasting_default);
            for (int i = 0; i < tmp.length; i++) {
                addItems[i + 1] = tmp[i];
            }
        }

        // Earlier selections not found among the current candidates are collected first and then
        // removed together, so selectedTags is not modified while it is being iterated and the
        // callback receives only texts shown in this sheet.
        ArrayList<String> stale = new ArrayList<>();

        for (String current : selectedTags) {
            boolean matched = false;
            for (String addItem : addItems) {
                if (current.equals(addItem)) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                stale.add(current);
            }
        }

        selectedTags.removeAll(stale);

        for (int i = 0; i < addItems.length; i++) {
            String name = addItems[i];
            boolean preselect = selectedTags.contains(name);
            View tag = createTagView(name, i, preselect);
            // The listener captures the text, not the index, so selection is tracked by string
            // equality.
            tag.setOnClickListener(v -> onTagClicked(name, v));
            binding.flowLayout.addView(tag);
        }
    }

    /**
     * Reads v.isSelected() after setSelected, so the list records exactly the state the view now
     * shows.
     */
    private void onTagClicked(String tagName, View v) {
        boolean newState = !v.isSelected();
        v.setSelected(newState);
        updateSelection(v.isSelected(), tagName);
    }


    /**
     * Dismisses first, then passes the selectedTags list itself (not a copy) to the callback if
     * one was set.
     */
    private void onConfirmClicked(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onTagsSelected(selectedTags);
        }
    }

    /**
     * Sets fields directly on the new instance rather than through fragment arguments; a null
     * existing list leaves the selection empty. Exceptions thrown while showing are caught and
     * printed, so the caller sees no error.
     */
    public static void showPicker(FragmentManager fm, @MainFunctionID int type,
                                            ArrayList<String> existing, TagSelectionCallback callback) {
        NoteDialogPicker sheet = new NoteDialogPicker();
        try {
            sheet.pickerType = type;
            sheet.callback = callback;
            if (existing != null) {
                sheet.selectedTags = new ArrayList<>(existing);
            }
            sheet.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            sheet.show(fm, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNotePickerBinding.inflate(inflater, container, false);
        populateTags();
        binding.btnSave.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

}
