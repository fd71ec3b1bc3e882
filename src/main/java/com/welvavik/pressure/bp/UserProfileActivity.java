/*
 * Profile screen for choosing sex, nickname and age. onCreate first shows any profile already
 * stored in AppSettings.UserProfilePrefs. The name and age dialogs then report back through the
 * two callbacks, which update the fields and the save button. Save stores the fields and Skip only
 * marks the profile complete. The boolean launch extra decides whether the title or the skip
 * button is shown, whether back works, and whether saving or skipping goes on to the main screen
 * or to the notification screen.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.SetNameDialog;
import com.measure.heartrate.bloodpressure.R;

public class UserProfileActivity extends BaseActivity implements SetNameDialog.NameCallback, SetAgeDialog.AgeCallback {
    /**
     * Intent extra key for the launch flag; onCreate reads it with a default of false.
     */
    private static final String EXTRA_LAUNCH_FLAG = StringDecryptor.decrypt("", "");
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    private ActivityUserProfileBinding binding;
    /**
     * A null name and an age of 0 mean "not set"; updateSaveButton checks exactly these two
     * values.
     */
    private int sex = SEX_MALE;
    private String name = null;
    private int age = 0;

    /**
     * Read once in onCreate, then used by back handling and by both button listeners at click
     * time.
     */
    private boolean launchedFromExtra = false;

    /**
     * Without the extra the flag is false: Skip is visible, back does nothing, and Save or Skip
     * lead on to goToMainAfterSave.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        context.startActivity(intent);
    }

    /**
     * With the flag true, the title bar replaces the tips and skip button, back finishes the
     * screen, and Save only stores the data and closes.
     */
    public static void startFromSetup(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_LAUNCH_FLAG, true);
        context.startActivity(intent);
    }

    // Back navigation is only allowed when the screen was opened with the launch flag.
    @Override
    public void onBackPressed() {
        if (launchedFromExtra) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeUtils.setNightMode(this, true);

        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be read before the views are configured below, since their visibility depends on
        // it.
        launchedFromExtra = getIntent().getBooleanExtra(EXTRA_LAUNCH_FLAG, false);
        if (launchedFromExtra) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.tvProfileTips.setVisibility(View.INVISIBLE);
            binding.btnSkip.setVisibility(View.GONE);
        } else {
            binding.titleLayout.setVisibility(View.GONE);
            binding.tvProfileTips.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.VISIBLE);
        }

        bindListeners();

        // Restores stored values through the same setters the user actions use. A name is shown
        // only if non-empty and an age only if above 0, so an unset field keeps its layout text
        // and its default here.
        if (AppSettings.UserProfilePrefs.hasProfile(this)) {
            this.sex = AppSettings.UserProfilePrefs.getSex(this);
            setSex(sex);

            this.name = AppSettings.UserProfilePrefs.getNickName(this);
            if (!TextUtils.isEmpty(this.name)) {
                setName(this.name);
            }

            this.age = AppSettings.UserProfilePrefs.getAge(this);
            if (this.age > 0) {
                setAge(this.age);
            }
        }

        // Runs after the restore, so a stored name or age enables Save at once.
        updateSaveButton();

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    private void bindListeners() {
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Changing sex does not call updateSaveButton, because the button state depends only on
        // name and age.
        binding.llMaleAvatar.setOnClickListener(view -> setSex(SEX_MALE));
        binding.llFemaleAvatar.setOnClickListener(view -> setSex(SEX_FEMALE));
        binding.llSetName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
        binding.llSetAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is clickable only when a name or an age is set, but whatever values are
                // current are stored, including the default sex.
                AppSettings.UserProfilePrefs.saveUserInfo(UserProfileActivity.this, sex, name, age);
                if (!launchedFromExtra) {
                    goToMainAfterSave();
                }
                finish();
            }
        });
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip stores none of the fields and only marks the profile as complete.
                AppSettings.UserProfilePrefs.markProfileComplete(UserProfileActivity.this);
                if (!launchedFromExtra) {
                    goToMainAfterSave();
                }
                finish();
            }
        });
    }

    /**
     * Values other than 0 or 1 still update the field but leave both avatar images and selection
     * marks unchanged.
     */
    private void setSex(int sex) {
        this.sex = sex;
        switch (sex) {
            case SEX_MALE:
                binding.icMaleAvatar.setImageResource(R.drawable.ic_avatar_male);
                binding.icFemaleAvatar.setImageResource(R.drawable.ic_avatar_female_normal);
                binding.icAvatarMaleSel.setVisibility(View.VISIBLE);
                binding.icAvatarFemaleSel.setVisibility(View.GONE);
                break;
            case SEX_FEMALE:
                binding.icMaleAvatar.setImageResource(R.drawable.ic_avatar_male_normal);
                binding.icFemaleAvatar.setImageResource(R.drawable.ic_avatar_female);
                binding.icAvatarMaleSel.setVisibility(View.GONE);
                binding.icAvatarFemaleSel.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setName(String name) {
        this.name = name;
        binding.tvNameText.setText(name);
    }

    private void setAge(int age) {
        this.age = age;
        binding.tvAgeText.setText(String.valueOf(age));
    }

    private void updateSaveButton() {
        // Enabled when either value is set. For example, with name "" and age 30, age is non-zero,
        // so the button turns on. setSelected mirrors enabled, so the layout can style both
        // states.
        if (age == 0 && TextUtils.isEmpty(name)) {
            binding.btnSave.setEnabled(false);
            binding.btnSave.setSelected(false);
        } else {
            binding.btnSave.setEnabled(true);
            binding.btnSave.setSelected(true);
        }
    }

    private void showNameDialog() {
        // The current name is passed so the dialog can show it. The result arrives later through
        // onNameSet once the callback is attached.
        SetNameDialog dialog = SetNameDialog.showDialog(getSupportFragmentManager(), name);
        dialog.setCallback(this);
    }

    @Override
    public void onNameSet(String newName) {
        setName(newName);
        updateSaveButton();
    }

    private void showAgeDialog() {
        // Passes the current age, which is 0 if unset; the chosen value comes back through
        // onAgeSet.
        SetAgeDialog dialog = SetAgeDialog.showDialog(getSupportFragmentManager(), age);
        dialog.setCallback(this);
    }

    @Override
    public void onAgeSet(int newAge) {
        setAge(newAge);
        updateSaveButton();
    }

    private void goToMainAfterSave() {
        // When ContextUtils.isSdkAtLeast(33) holds and notifications are disabled, the
        // notification screen opens instead. The early return skips clearGuideShown and the
        // main-screen launch, while the caller still finishes this activity.
        if (ContextUtils.isSdkAtLeast(33)) {
            NotificationManager notificationManager = (NotificationManager)getSystemService(StringDecryptor.decrypt("", ""));
            boolean isNotiEnabled = notificationManager.areNotificationsEnabled();
            if (!isNotiEnabled) {
                NotiPermissionActivity.startBlocking(this);
                return;
            }
        }
        
        // The guide flag is cleared before the main screen is launched with its home-opening entry
        // point.
        AppSettings.clearGuideShown(this);
        MainActivity.launchWithOpenHome(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the inflated views once the activity is destroyed.
        binding = null;
    }
}
