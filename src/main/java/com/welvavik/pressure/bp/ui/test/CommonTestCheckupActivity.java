/*
 * Introduces one test chosen by a type id from the intent, before it is taken. The id is looked up
 * with ConfigManager.findTestById, and the resulting model fills the cover, the title, a line with
 * the question count and duration, and the intro. Start opens TestDetailActivity with the same id
 * and finishes this screen, so going back skips the intro. An id with no matching test finishes
 * the screen before anything is shown.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class CommonTestCheckupActivity extends BaseActivity {
    /**
     * Same key for writing in start and reading in onCreate.
     */
    private static final String testTypeExtraKey = StringDecryptor.decrypt("", "");
    private ActivityCommonTestCheckupBinding viewBinding;
    @HealthTestType
    private int testType;

    public static void start(Context context, @HealthTestType int testType) {
        Intent starter = new Intent(context, CommonTestCheckupActivity.class);
        starter.putExtra(testTypeExtraKey, testType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCommonTestCheckupBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        try {
            // When the extra is absent the type falls back to 14.
            testType = getIntent().getIntExtra(testTypeExtraKey, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        bindViews();
    }

    private void bindViews() {
        viewBinding.closeButton.setOnClickListener(this::onCloseClick);

        TestModel testModel = ConfigManager.findTestById(testType);

        // An id unknown to ConfigManager ends the screen before any view is filled or the start
        // button is wired.
        if (testModel == null) {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(testType)
                    .append(StringDecryptor.decrypt("", ""));
            finish();
            return;
        }

        viewBinding.coverImage.setImageResource(testModel.getCoverResId());

        viewBinding.titleText.setText(testModel.getTestTitle());

        // The format receives four values in this order: question count, the questions label,
        // duration, and the minutes label.
        viewBinding.infoText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), testModel.getQuestionCount(),
                getString(R.string.questions), testModel.getDuration(), getString(R.string.min)));

        viewBinding.introText.setText(testModel.getTestIntro());

        viewBinding.startButton.setOnClickListener(this::onStartClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Finishing after the start call removes the intro from the back stack.
     */
    private void onStartClick(View v) {
        TestDetailActivity.start(this, testType);
        finish();
    }
}
