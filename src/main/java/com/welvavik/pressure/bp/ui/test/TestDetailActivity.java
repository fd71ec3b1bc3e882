/*
 * Runs a multiple-choice health test one question at a time and hands the scored result to a
 * result screen. The test type from the intent picks the question count and question list in
 * loadTestData. answers holds one chosen option index per question, -1 until chosen, and
 * currentIndex drives the counter, the animated progress bar, the option rows and the navigation
 * buttons. Moving past the last question calls finishTest, which scores the answers by type: the
 * depression test (type 0) keeps cognitive and somatic sums apart, the anxiety test (type 1) uses
 * one total, and every other type goes to the common result screen.
 */
package com.welvavik.pressure.bp.ui.test;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.DepressionRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TestDetailActivity extends BaseActivity {

    private ActivityTestDetailBinding binding;
    /**
     * Falls back to 0 when the extra is missing, which selects the depression branches in
     * loadTestData and finishTest.
     */
    private int testType;

    /**
     * The type travels as an int extra under EXTRA_TEST_TYPE, read back in onCreate.
     */
    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, TestDetailActivity.class);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);

        try {
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupViews();
    }

    private void setupViews() {
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.btnClose.setOnClickListener(this::onBackClick);

        loadTestData();
        // With no questions, setup stops before answers and the button listeners exist, so the
        // screen shows no question and no navigation works.
        if(questionCount <= 0){
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            return;
        }

        currentIndex = 0;
        updateQuestionCounter();
        setupProgressBar();

        // answers must exist before showQuestion and updateNavigationButtons, which both read
        // answers[currentIndex].
        answers = new int[questionCount];
        //default -1 未选择
        Arrays.fill(answers, -1);

        showQuestion();

        updateNavigationButtons();

        // Both next buttons share goToNextQuestion; btnNextSingle is visible only on the first
        // question and btnNextCombine on later ones.
        binding.btnNextSingle.setOnClickListener(this::onSkipClick);
        binding.btnNextCombine.setOnClickListener(this::onNextClick);

        binding.btnPre.setOnClickListener(this::onPrevClick);
    }

    private void onBackClick(View v) {
        finish();
    }
    private void onSkipClick(View v) {
        goToNextQuestion();
    }
    private void onNextClick(View v) {
        goToNextQuestion();
    }
    private void onPrevClick(View v) {
        goToPreviousQuestion();
    }

    private void setupProgressBar() {
        binding.progressBar.setMax(maxProgress);
        binding.progressBar.setEnabled(false);
        binding.progressBar.setProgress(0);
        animateProgress();
    }

    /**
     * Progress is scaled to 1000 units rather than to the question count; for example question 3
     * of 20 maps to 150.
     */
    private final int maxProgress = 1000;
    private ValueAnimator progressAnimator;

    /**
     * Animates from the bar's current point to the position of currentIndex over 300 ms. If an
     * earlier animator exists, its listeners are removed and it is cancelled, and its last
     * animated value becomes the start, so fast taps continue from where the bar is instead of
     * jumping.
     */
    private void animateProgress() {
        if(binding == null) return;
        final int defaultValue = binding.progressBar.getProgress();
        int startValue = defaultValue;
        if(progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            startValue = (int) progressAnimator.getAnimatedValue();
        }
        // Example: currentIndex 2 with 20 questions gives 3/20 of 1000, which is 150; the float
        // cast stops the integer division from truncating to 0.
        int value = Math.max((int) ((float)(currentIndex + 1)/questionCount * maxProgress), 0);
        progressAnimator = ValueAnimator.ofInt(startValue, value);
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.start();
    }

    private void onProgressUpdate(ValueAnimator anim) {
        if(binding != null && progressAnimator != null)binding.progressBar.setProgress((int) progressAnimator.getAnimatedValue());
    }

    private int[] answers;
    private ArrayList<HealthTestContentModel> questions;

    /**
     * Holds the bindings of the options currently shown, in option order, so a selection can clear
     * every other row.
     */
    private ArrayList<ItemHealthTestAnswerBinding> answerBindings = new ArrayList<>();
    /**
     * Rebuilds the option rows for currentIndex from scratch. Each row's tag holds its option
     * index, and a stored answer is shown as selected, so going back to a question restores its
     * choice.
     */
    private void showQuestion() {
        String question = questions.get(currentIndex).getQuestionContent();
        binding.tvTitle.setText(question);
        binding.lyAnswerContainer.removeAllViews();
        answerBindings.clear();

        int selectedIndex = answers[currentIndex];
        ArrayList<HealthTestContentModel.TestAnswerModel> options = questions.get(currentIndex).getAnswerList();
        for (int i = 0; i < options.size(); i++) {
            ItemHealthTestAnswerBinding itemBinding = ItemHealthTestAnswerBinding.inflateAttach(getLayoutInflater(), binding.lyAnswerContainer, true);
            itemBinding.getRoot().setTag(i);
            boolean selected = selectedIndex == i;
            itemBinding.lyAnswer.setSelected(selected);
            itemBinding.ivCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            itemBinding.tvAnswer.setText(options.get(i).getAnswerContent());
            itemBinding.getRoot().setOnClickListener(v -> onAnswerSelected(itemBinding,v));
            answerBindings.add(itemBinding);
        }
    }

    private void onAnswerSelected(ItemHealthTestAnswerBinding selectedBinding, View view) {
        // The tag set in showQuestion gives the option index, which also matches this row's
        // position in answerBindings.
        int optionIndex = (int) selectedBinding.getRoot().getTag();
        selectedBinding.lyAnswer.setSelected(true);
        selectedBinding.ivCheck.setVisibility(View.VISIBLE);
        for (int i = 0; i < answerBindings.size(); i++) {
            if (i != optionIndex) {
                ItemHealthTestAnswerBinding nonSelectedBinding = answerBindings.get(i);
                nonSelectedBinding.lyAnswer.setSelected(false);
                nonSelectedBinding.ivCheck.setVisibility(View.INVISIBLE);
            }
        }

        // Storing the choice before refreshing the buttons enables the next button for this
        // question.
        answers[currentIndex] = optionIndex;
        updateNavigationButtons();
    }

    private int currentIndex;
    private int questionCount;

    private void updateQuestionCounter() {
        // currentIndex + 1 makes the counter one-based; for example index 0 of 10 questions shows
        // 1 and 10.
        binding.tvProgressValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), currentIndex + 1, questionCount));
    }

    /**
     * On the first question only the single next button shows; later questions show previous
     * together with a combined button labelled done on the last question and next otherwise.
     * Either next button is selected, enabled and white only when answers[currentIndex] is 0 or
     * more; otherwise it is disabled with the fixed 0xFFD2D8E4 text color.
     */
    private void updateNavigationButtons() {
        if(currentIndex == 0){
            binding.btnNextSingle.setVisibility(View.VISIBLE);
            binding.btnNextSingle.setSelected(answers[currentIndex] >= 0);
            binding.btnNextSingle.setEnabled(answers[currentIndex] >= 0);
            binding.btnNextSingle.setTextColor(answers[currentIndex] >= 0 ? getResources().getColor(R.color.white) : 0xFFD2D8E4);
            binding.btnPreNextContainer.setVisibility(View.GONE);
        }else {
            binding.btnNextSingle.setVisibility(View.GONE);
            binding.btnPreNextContainer.setVisibility(View.VISIBLE);

            if(currentIndex == (questionCount - 1)){
                binding.btnNextCombine.setText(R.string.done);
            }else {
                binding.btnNextCombine.setText(R.string.next);
            }

            binding.btnNextCombine.setSelected(answers[currentIndex] >= 0);
            binding.btnNextCombine.setEnabled(answers[currentIndex] >= 0);
            binding.btnNextCombine.setTextColor(answers[currentIndex] >= 0 ? getResources().getColor(R.color.white) : 0xFFD2D8E4);
        }
    }

    /**
     * Past the last question the index is clamped back before finishTest; for example with 10
     * questions, 9 becomes 10 and returns to 9, keeping later indexing in range.
     */
    private void goToNextQuestion() {
        currentIndex++;
        if (currentIndex < questionCount) {
            updateQuestionCounter();
            animateProgress();
            showQuestion();
            updateNavigationButtons();
        }else {
            currentIndex = Math.min(currentIndex, questionCount -1);
            finishTest();
        }
    }

    /**
     * Clamped at 0, although on the first question the previous button is hidden anyway.
     */
    private void goToPreviousQuestion() {
        currentIndex--;
        currentIndex = Math.max(currentIndex, 0);
        updateQuestionCounter();
        animateProgress();
        showQuestion();
        updateNavigationButtons();
    }

    /**
     * Each branch starts its result screen and finishes this activity, so pressing back from the
     * result does not reopen the completed test.
     */
    private void finishTest() {
        switch (testType) {
            case 0: {
                final int cognitiveScore = computeCognitiveScore();
                final int somaticScore = computeSomaticScore();
                DepressionResultActivity.start(this, new DepressionRecordModel(cognitiveScore, somaticScore));
                finish();
                break;
            }
            case 1: {
                final int score = computeTotalScore();
                AnxietyResultActivity.start(this, new CommonTestRecordModel(1, score));
                finish();
                break;
            }
            default: {
                final int score = computeTotalScore();
                CommonTestResultActivity.start(this, new CommonTestRecordModel(testType, score));
                finish();
            }
        }
    }

    /**
     * Adds the chosen option scores of type 1 questions only; get(answers[i]) needs every question
     * answered, which holds when the test ends through the next button, since it is enabled only
     * after a choice.
     */
    private int computeCognitiveScore() {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            final HealthTestContentModel contentModel = questions.get(i);
            if (contentModel.getQuestionType() != 1) continue;
            score += contentModel.getAnswerList().get(answers[i]).getScore();
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(score);
        return score;
    }

    /**
     * Same walk as computeCognitiveScore but for type 2 questions; the depression result adds the
     * two sums for its total.
     */
    private int computeSomaticScore() {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            final HealthTestContentModel contentModel = questions.get(i);
            if (contentModel.getQuestionType() != 2) continue;
            score += contentModel.getAnswerList().get(answers[i]).getScore();
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(score);
        return score;
    }

    /**
     * Adds the chosen option score of every question with no type filter; it loops over
     * answers.length, so questions must hold at least questionCount entries.
     */
    private int computeTotalScore() {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            score += questions.get(i).getAnswerList().get(answers[i]).getScore();
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(score);
        return score;
    }

    /**
     * In every branch questionCount comes from a different call than the question list, yet the
     * rest of the activity indexes questions at positions up to questionCount - 1.
     */
    private void loadTestData() {
        switch (testType) {
            case 0: {
                questionCount = ConfigManager.getPrimaryContentCount();
                questions = ConfigManager.loadContentModels(testType);
                break;
            }
            case 1: {
                questionCount = ConfigManager.getSecondaryContentCount();
                questions = ConfigManager.loadContentModels(testType);
                break;
            }
            default: {
                questionCount = ConfigManager.findTestById(testType).getQuestionCount();
                questions = ConfigManager.loadContentModels(testType);
            }
        }
    }

    private void refreshLayout(){
        if(binding == null) return;
        binding.nativeView.refreshContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Same delayed refresh as other screens: posted 300 ms after resume, skipped when the
            // multi-index setting is on, with exceptions printed and ignored.
            if(binding!= null && !AppSettings.isMultiIndex(this)) ThreadUtils.postDelayed(this::refreshLayout,300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before cancel so the cancelled animator notifies nothing, and
        // nulling the field makes any late onProgressUpdate skip the bar.
        super.onDestroy();
        try {
            if(progressAnimator != null){
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed to the native view as its predicate; true only in the RESUMED state.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Extra key shared by start and onCreate.
     */
    private static final String EXTRA_TEST_TYPE = StringDecryptor.decrypt("", "");
}
