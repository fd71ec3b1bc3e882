/*
 * A dialog for editing the user profile: sex, nickname and age. A stored profile is loaded when
 * the view is created. Name and age are edited in child dialogs that report back through the
 * NameCallback and AgeCallback methods. Sex, name and age stay in fields until Save writes all
 * three through AppSettings.UserProfilePrefs. Cancel only marks the profile complete, and opening
 * the dialog marks the profile as seen.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.databinding.DialogUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class UserProfileDialogFragment extends BaseDialogFragment implements SetNameDialog.NameCallback, SetAgeDialog.AgeCallback {
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    private DialogUserProfileBinding binding;

    /**
     * Defaults to male when no profile is stored, but updateSex is not called in that case, so the
     * avatars keep their layout appearance.
     */
    private int sex = SEX_MALE;
    private String userName = null;
    /**
     * 0 means no age entered; updateSaveButton and the loading code both treat it that way.
     */
    private int userAge = 0;
    private SaveListener saveListener;

    public interface SaveListener {
        void onSaved();
    }

    private void bindClickListeners() {
        binding.maleAvatarLayout.setOnClickListener(this::onMaleClick);
        binding.femaleAvatarLayout.setOnClickListener(this::onFemaleClick);
        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNameDialog();
            }
        });
        binding.ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgeDialog();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current fields as they are, so userName can still be null and userAge
                // 0 when only one of them was set.
                AppSettings.UserProfilePrefs.saveUserInfo(getContext(), sex, userName, userAge);
                dismissAllowingStateLoss();
                if (saveListener != null)
                    saveListener.onSaved();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps the stored name, age and sex unchanged and only records the
                // completion flag.
                AppSettings.UserProfilePrefs.markProfileComplete(getContext());
                dismissAllowingStateLoss();
            }
        });
    }

    private void onMaleClick(View view) {
        updateSex(SEX_MALE);
    }

    private void onFemaleClick(View view) {
        updateSex(SEX_FEMALE);
    }

    /**
     * Called by the child SetNameDialog; stores the name and re-evaluates the Save button.
     */
    @Override
    public void onNameSet(String name) {
        showName(name);
        updateSaveButton();
    }

    @Override
    public void onAgeSet(int age) {
        showAge(age);
        updateSaveButton();
    }

    /**
     * Updates the field and the label together, so userAge always matches what the screen shows.
     */
    private void showAge(int age) {
        userAge = age;
        binding.ageText.setText(String.valueOf(age));
    }

    private void showName(String name) {
        userName = name;
        binding.nameText.setText(name);
    }

    public static void show(FragmentManager fragmentManager) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.show(fragmentManager, "");
    }

    /**
     * Same as show, but saveListener is called after a successful save; cancel never calls it.
     */
    public static void showWithCallback(FragmentManager fragmentManager, SaveListener listener) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.saveListener = listener;
        dialog.show(fragmentManager, "");
    }

    /**
     * The child dialog opens with the current name, and this fragment registers as its callback
     * after it is shown.
     */
    private void openNameDialog() {
        SetNameDialog dialog = SetNameDialog.showDialog(getChildFragmentManager(), userName);
        dialog.setCallback(this);
    }

    private void openAgeDialog() {
        SetAgeDialog dialog = SetAgeDialog.showDialog(getChildFragmentManager(), userAge);
        dialog.setCallback(this);
    }

    /**
     * The field is set for any value, but only SEX_MALE and SEX_FEMALE change the avatar images
     * and selection markers.
     */
    private void updateSex(int newSex) {
        sex = newSex;
        switch (newSex) {
            case SEX_MALE:
                binding.maleAvatar.setImageResource(R.drawable.ic_male_avatar_sel);
                binding.femaleAvatar.setImageResource(R.drawable.ic_female_avatar_normal);
                binding.maleAvatarSelected.setVisibility(View.VISIBLE);
                binding.femaleAvatarSelected.setVisibility(View.GONE);
                break;
            case SEX_FEMALE:
                binding.maleAvatar.setImageResource(R.drawable.ic_male_avatar_normal);
                binding.femaleAvatar.setImageResource(R.drawable.ic_female_avatar_sel);
                binding.maleAvatarSelected.setVisibility(View.GONE);
                binding.femaleAvatarSelected.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Save is disabled only when both the age and the name are missing. For example, age 30 with
     * no name enables it, while age 0 with an empty name disables it. The sex choice is ignored
     * here.
     */
    private void updateSaveButton() {
        if (userAge == 0 && TextUtils.isEmpty(userName)) {
            binding.saveButton.setEnabled(false);
            binding.saveButton.setSelected(false);
        } else {
            binding.saveButton.setEnabled(true);
            binding.saveButton.setSelected(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUserProfileBinding.inflateWithParent(inflater, container, false);
        // Marks the profile as seen every time the view is built, before the user does anything.
        AppSettings.UserProfilePrefs.markProfileSeen(getContext());
        bindClickListeners();
        // Stored values are shown only when present: a name only if it is non-empty and an age
        // only if it is above 0, so empty stored fields keep the layout's placeholder text.
        if (AppSettings.UserProfilePrefs.hasProfile(getContext())) {
            sex = AppSettings.UserProfilePrefs.getSex(getContext());
            updateSex(sex);
            userName = AppSettings.UserProfilePrefs.getNickName(getContext());
            if (!TextUtils.isEmpty(userName)) {
                showName(userName);
            }
            userAge = AppSettings.UserProfilePrefs.getAge(getContext());
            if (userAge > 0)
                showAge(userAge);
        }
        // Runs after loading so the button reflects any stored name or age.
        updateSaveButton();
        return binding.getRoot();
    }
}
