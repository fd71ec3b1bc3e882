/*
 * Runs a step-by-step screen for recording a new mood or editing a saved one, chosen by a boolean
 * intent extra that startAddMood or startEditMood sets. In add mode the user picks a mood (step
 * 0), sees its icon (step 1), then chooses tags and a description and saves (step 2). Edit mode
 * opens directly on step 3 with the saved mood's tags and description filled in. The step counter
 * decides which layout and which of Next or Save is visible, and the moodTags list collects the
 * selected tag names that are stored as JSON on save. onCreate reads the extras, then
 * setupListeners wires the buttons, builds the tag views and draws the first step.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddMoodBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemMoodBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.gson.Gson;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Locale;

public class AddMoodActivity extends BaseActivity {
    private static final String EXTRA_ADD_MODE = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");
    private static final String EXTRA_MOOD = com.welvavik.pressure.bp.StringDecryptor.decrypt("", "");

    private MoodViewModel viewModel;
    private MoodModel mood;
    ActivityAddMoodBinding binding;

    /**
     * Names of the currently selected tags, kept without duplicates; in edit mode setupTags
     * replaces it with the saved mood's tag list.
     */
    private ArrayList<String> moodTags = new ArrayList<>();
    private boolean addMode = false;

    /**
     * Current screen: 0 to 2 are the add flow and 3 is the edit screen; any other value leaves the
     * layouts as they were in updateStepView.
     */
    private int step = 0;
    private void toggleTag(String tag, View view) {
        // Flips the view's selected state first so updateTags receives the new state; for example,
        // an unselected tag becomes selected and is added to the list.
        view.setSelected(!view.isSelected());
        updateTags(view.isSelected(), tag);
    }
    
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
    
    private void onCloseClicked(View view) {
        // Only the add flow's last step holds input worth asking about. On yes, the Save button's
        // path runs with a null view, which onSaveClicked does not use.
        if (step == 2) {
            SaveEditingDialogFragment.showSaveDialog(getSupportFragmentManager(), getString(R.string.save_editing), getString(R.string.action_save), getString(R.string.discard), new SaveEditingDialogFragment.SaveEditingCallback() {
                @Override
                public void onYes() {
                    onSaveClicked(null);
                }

                @Override
                public void onNo() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }
    
    private void onNextClicked(View view) {
        step++;
        updateStepView();
    }
    
    private void onSaveClicked(View view) {
        // Add mode builds a fresh record stamped with the current time and the selector's mood.
        // Edit mode keeps the passed mood's type and time and only rewrites its tags and
        // description.
        if (addMode) {
            var mood = new MoodModel();

            mood.setRecordTime(System.currentTimeMillis());
            mood.setMoodType(binding.moodSelector.getSelectedMood());

            Gson gson = new Gson();
            // The selected names are stored as one JSON array string; a list of two names becomes
            // a two-element array.
            mood.setMoodTags(gson.toJson(moodTags));
            // A null editor text is saved as an empty description instead of failing.
            mood.setMoodDesc(binding.etDescAdd.getText() == null ? "" : binding.etDescAdd.getText().toString());
            BpRecordRepository.getInstance().saveMoods(mood);

            // Opens the mood list after adding, before this screen finishes below.
            MoodActivity.start(this);
        } else {
            if (mood != null) {
                Gson gson = new Gson();
                mood.setMoodTags(gson.toJson(moodTags));
                mood.setMoodDesc(binding.etDescEdit.getText() == null ? "" : binding.etDescEdit.getText().toString());
                BpRecordRepository.getInstance().saveMoods(mood);
            }
        }


        finish();
    }

    
    private void onDeleteClicked(View view) {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, which -> {
            // Only a result of 1 from the dialog deletes; any other value leaves the record
            // untouched.
            if (which == 1) {
                // Deletion runs on a background thread through ThreadUtils, and exceptions there
                // are printed, not rethrown. The screen finishes without waiting for it.
                ThreadUtils.execute(() -> {
                    try {
                        BpRecordRepository.getInstance().getRecordDao().deleteMoods(mood);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "");
    }
    
    private void showNextStep() {
        // Passed to the mood selector as its callback; it turns on the Next button that step 0
        // leaves disabled and keeps Save hidden.
        if (binding == null) return;
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnNext.setEnabled(true);
        binding.btnNext.setSelected(true);
        binding.btnSave.setVisibility(View.GONE);
    }
    
    private void animateHeader() {
        if (binding == null) return;
        binding.gradientHeader.refresh();
    }
    
    /**
     * Start activity in add mode to create new mood
     */
    public static void startAddMood(Context context) {
        Intent intent = new Intent(context, AddMoodActivity.class);
        intent.putExtra(EXTRA_ADD_MODE, true);
        // Add mode still sends a mood extra, so onCreate finds one in both modes.
        intent.putExtra(EXTRA_MOOD, MoodModel.createEmpty());
        context.startActivity(intent);
    }
    
    /**
     * Start activity in edit mode to edit existing mood
     * @param context Context
     * @param mood Existing mood to edit
     */
    public static void startEditMood(Context context, MoodModel mood) {
        Intent intent = new Intent(context, AddMoodActivity.class);
        intent.putExtra(EXTRA_ADD_MODE, false);
        intent.putExtra(EXTRA_MOOD, mood);
        context.startActivity(intent);
    }
    
    private void updateMoodIcons() {
        if (binding == null) return;
        // All three icon views show the same icon for the selector's current mood.
        int mood = binding.moodSelector.getSelectedMood();
        binding.ivMoodIconThird.setImageResource(MoodManager.getMoodIcon(mood));
        binding.ivMoodIconSecond.setImageResource(MoodManager.getMoodIcon(mood));
        binding.ivMoodIcon.setImageResource(MoodManager.getMoodIcon(mood));
    }
    
    private void onSetupComplete() {
    }
    
    /**
     * Create a tag view with the given text and settings.
     * Uses ViewNoteItemMoodBinding to inflate and configure the tag view.
     *
     * @param text The text to display in the tag
     * @param index The index of the tag
     * @param isSelected Whether this tag should be initially selected
     * @return The configured View for the tag
     */
    private View createTagView(String text, int index, boolean isSelected) {
        // Inflated without a parent; the returned text view is later added to one of the tag
        // layouts. The label is looked up by resource name, the index is kept as the view's tag,
        // and the selected state marks tags that are already chosen.
        ViewNoteItemMoodBinding tagBinding = ViewNoteItemMoodBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView tagView = tagBinding.tagText;
        tagView.setText(ContextUtils.getStringByName(this, text));
        tagView.setTag(index);
        tagView.setSelected(isSelected);
        return tagView;
    }
    
    private void updateTags(boolean isSelect, String tag) {
        if (isSelect) {
            // Selecting adds a name only once; deselecting removes the matching entry.
            if (!moodTags.contains(tag)) {
                moodTags.add(tag);
            }
        } else {
            moodTags.remove(tag);
        }
    }
    
    private void updateStepView() {
        if (binding == null) return;
        // Each branch shows one of the four step layouts, hides the other three, then sets Next
        // and Save for that step.
        if (this.step == 0) {
            binding.layoutStep0.setVisibility(View.VISIBLE);
            binding.layoutStep1.setVisibility(View.GONE);
            binding.layoutStep2.setVisibility(View.GONE);
            binding.layoutStep3.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.VISIBLE);
            // Next stays disabled until showNextStep runs after a mood is picked.
            binding.btnNext.setEnabled(false);
            binding.btnNext.setSelected(false);
            binding.btnSave.setVisibility(View.GONE);
        } else if (this.step == 1) {
            binding.layoutStep0.setVisibility(View.GONE);
            binding.layoutStep1.setVisibility(View.VISIBLE);
            binding.layoutStep2.setVisibility(View.GONE);
            binding.layoutStep3.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            updateMoodIcons();
        } else if (this.step == 2) {
            binding.layoutStep0.setVisibility(View.GONE);
            binding.layoutStep1.setVisibility(View.GONE);
            binding.layoutStep2.setVisibility(View.VISIBLE);
            binding.layoutStep3.setVisibility(View.GONE);
            int mood = binding.moodSelector.getSelectedMood();
            // Fills the prompt's format placeholder with the localized name of the selected mood.
            binding.tvWhatMadeFeel.setText(String.format(Locale.getDefault(), getResources().getString(R.string.what_made_feel), MoodManager.getMoodText(this, mood)));
            binding.btnNext.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        } else if (this.step == 3) {
            binding.layoutStep0.setVisibility(View.GONE);
            binding.layoutStep1.setVisibility(View.GONE);
            binding.layoutStep2.setVisibility(View.GONE);
            binding.layoutStep3.setVisibility(View.VISIBLE);
            // Edit mode shows the saved mood's icon rather than the selector's.
            if (mood != null) {
                int moodType = mood.getMoodType();
                binding.ivMoodIcon.setImageResource(MoodManager.getMoodIcon(moodType));
            }
            binding.btnNext.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        }
    }
    
    private void loadMoodDesc() {
        // Only edit mode pre-fills a description, and it goes into the edit field; add mode's
        // field is left as it is.
        if (!addMode) {
            if (mood != null) {
                String desc = mood.getMoodDesc();
                binding.etDescEdit.setText(desc);
            }
        }
    }

    private void setupTags() {
        if (!addMode) {
            // Load tags from existing mood
            if (mood != null) {
                ArrayList<String> savedTags = mood.getMoodTagList();
                if (savedTags != null) {
                    // The saved list replaces the empty one, so the views built below start
                    // selected for saved tags, and later toggles change this list.
                    moodTags = savedTags;
                }
            }
        }
        
        // Create tag views from the mood labels
        ArrayList<String> tags = MoodManager.getInstance().getMoodLabels();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            View tagView = createTagView(tag, i, moodTags.contains(tag));
            tagView.setOnClickListener(view -> toggleTag(tag, view));
            // Add and edit modes use separate layouts, so each tag goes into the layout shown for
            // the current mode.
            if (addMode) {
                binding.tagsAddLayout.addView(tagView);
            } else {
                binding.tagsEditLayout.addView(tagView);
            }
        }
    }


    private void setupListeners() {
        // Animate gradient header
        binding.gradientHeader.setPredicate(this::isLifecycleResumed);
        
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnNext.setOnClickListener(this::onNextClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        // Delete appears only when editing a saved mood.
        binding.btnDelete.setVisibility(addMode ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        binding.moodSelector.setRunnable(this::showNextStep);

        if (!addMode) {
            // Must be set before updateStepView below so that edit mode opens directly on the edit
            // screen.
            step = 3;
        }


        setupTags();
        loadMoodDesc();

        updateStepView();
        
    }
    
    @Override
    public void onBackPressed() {
        if (binding == null) {
            super.onBackPressed();
            return;
        }
        // Back behaves like the close button, including the save prompt on step 2.
        binding.btnClose.callOnClick();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        InterstitialHelper.showInterstitialOrLoad(this, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""));

        try {
            // Defaults to edit mode when the extra is missing. A failure while reading the extras
            // is printed and leaves both fields as they were.
            addMode = getIntent().getBooleanExtra(EXTRA_ADD_MODE, false);
            mood = getIntent().getParcelableExtra(EXTRA_MOOD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Edit mode needs a mood. finish() does not return here, so setup still runs, and the
        // setup methods check mood for null.
        if (!addMode && mood == null) {
            finish();
        }


        setupListeners();

        onSetupComplete();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Start gradient header animation after a short delay
            if (binding!= null && !AppSettings.isMultiIndex(this)) {
                // Refreshes the header 300 ms after resuming, skipped when
                // AppSettings.isMultiIndex is true; animateHeader returns early if the binding is
                // null.
                ThreadUtils.postDelayed(this::animateHeader, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
