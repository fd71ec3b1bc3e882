/*
 * Introduces either the depression test or the anxiety test, as selected by an int read from the
 * intent, before it is taken. Both branches fill the same views (toolbar title, cover, topic, info
 * line, intro and guide) from fixed resources. The question count comes from ConfigManager, while
 * the duration is a constant that differs per branch. Start forwards the same type to
 * TestDetailActivity and finishes this screen.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityDepressionAnxietyCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class DepressionAnxietyCheckupActivity extends BaseActivity {
    /**
     * Shared by start and onCreate as the extra key for the test type.
     */
    private static final String testTypeExtraKey = StringDecryptor.decrypt("", "");
    private ActivityDepressionAnxietyCheckupBinding viewBinding;
    @HealthTestType
    private int testType;

    public static void start(Context context, @HealthTestType int testType) {
        Intent starter = new Intent(context, DepressionAnxietyCheckupActivity.class);
        starter.putExtra(testTypeExtraKey, testType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDepressionAnxietyCheckupBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        try {
            // When the extra is absent the type defaults to 0, which takes the depression branch
            // in bindViews.
            testType = getIntent().getIntExtra(testTypeExtraKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        bindViews();
    }

    private void bindViews() {
        viewBinding.closeButton.setOnClickListener(this::onCloseClick);

        // 0 is the depression test, anything else the anxiety test
        if (testType == 0) {
            viewBinding.toolbarTitle.setText(R.string.depression_test_title);
            viewBinding.coverImage.setImageResource(R.drawable.img_test_depression_checkup);
            viewBinding.topicText.setText(R.string.depression_test_topic);
            // The depression info line uses getPrimaryContentCount as the question count and a
            // fixed duration of 10, in the order count, questions label, duration, minutes label.
            viewBinding.infoText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ConfigManager.getPrimaryContentCount(), getString(R.string.questions), 10,
                    getString(R.string.min)));
            viewBinding.introText.setText(R.string.depression_test_intro);
            viewBinding.guideText.setText(R.string.depression_test_guide);
        } else {
            viewBinding.toolbarTitle.setText(R.string.anxiety_test_title);
            viewBinding.coverImage.setImageResource(R.drawable.img_test_anxiety_checkup);
            viewBinding.topicText.setText(R.string.anxiety_test_title);
            // The anxiety info line uses getSecondaryContentCount with a fixed duration of 3, in
            // the same argument order.
            viewBinding.infoText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ConfigManager.getSecondaryContentCount(), getString(R.string.questions), 3,
                    getString(R.string.min)));
            viewBinding.introText.setText(R.string.anxiety_test_intro);
            viewBinding.guideText.setText(R.string.anxiety_test_guide);
        }

        viewBinding.startButton.setOnClickListener(this::onStartClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onStartClick(View v) {
        // The type is passed on unchanged, and finishing removes this intro from the back stack.
        TestDetailActivity.start(this, testType);
        this.finish();
    }
}
