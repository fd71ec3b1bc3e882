/*
 * Shows the stored result of a generic scored test from a parcelable record: the time, the raw
 * score, the score as a percentage progress, a level and advice chosen by the score, a color-coded
 * legend of every score range, and a horizontal list of other tests from the same group. onCreate
 * finishes if the record is missing, and only then builds the views. In setupViews,
 * createItemDecoration has to run before setupHorizontalList, because the latter adds whatever the
 * itemDecoration field holds. Each resume calls refresh on refreshView after a delay unless
 * AppSettings.isMultiIndex returns true. Retest reopens TestDetailActivity for the same test and
 * closes this screen.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBinding;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Locale;

public class CommonTestResultActivity extends BaseActivity {
    /**
     * Shared by start and onCreate, so the record is written and read under the same key.
     */
    private static final String recordExtraKey = StringDecryptor.decrypt("", "");
    private ActivityCommonTestResultBinding viewBinding;

    private CommonTestRecordModel record;

    public static void start(Context context, CommonTestRecordModel record) {
        Intent starter = new Intent(context, CommonTestResultActivity.class);
        starter.putExtra(recordExtraKey, record);
        context.startActivity(starter);
    }

    /**
     * Null until createItemDecoration runs; setupHorizontalList only adds it, so the creation must
     * come first.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void createItemDecoration() {
        int padding = ContextUtils.dpToPx(this, 12.0F);
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getAdapter() != null) {
                    // Every item except the last gets a right gap; with 5 items, positions 0 to 3
                    // get 12dp and position 4 gets 0. Without an adapter, all items get the gap.
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = 0;
                    } else {
                        outRect.right = padding;
                    }
                } else {
                    outRect.right = padding;
                }
            }
        };
    }

    private void setupHorizontalList() {
        viewBinding.testList.addItemDecoration(itemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.testList.setLayoutManager(layoutManager);

        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> adapter = new TestInfoHorizonAdapter();

        int testId = record.getTestType();
        // Assumes the record's test type resolves to a TestModel. The list holds that test's group
        // without the test itself.
        adapter.setItems(ConfigManager.getTestsByGroupExcept(ConfigManager.findTestById(testId).getTestGroup(), testId));

        viewBinding.testList.setAdapter(adapter);
    }

    private void bindResult() {
        int testId = record.getTestType();

        int[] time = DateUtils.toCalendarFields(record.getDataChangesTime());
        // Same five-field time format as the other result screens, with the second field raised by
        // one.
        viewBinding.testTimeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), time[0], time[1] + 1, time[2], time[3], time[4]));

        int score = record.getScore();
        viewBinding.scoreText.setText(Integer.toString(score));

        // Float division gives a percentage without truncation; a score of 12 with a total of 40
        // gives 30.0. A total of 0 would give infinity or NaN.
        float progress = ((float) score) * 100F / (float) ConfigManager.findTestById(testId).getTotalScore();
        viewBinding.scoreProgress.setProgress(progress);

        Pair<Integer, Integer> result = ConfigManager.getLevelColorForTest(testId, score);

        // The pair's first value is used as an index into the result list, and its second as a
        // color resource id for the level text.
        int groupSize = result.first;
        int groupColor = result.second;

        ArrayList<CommonTestResultModel> commonTestResults = ConfigManager.loadCommonResults(testId);

        viewBinding.testTitleText.setText(ConfigManager.findTestById(testId).getTestTitle());

        // Guards the index against the size of the list. With 3 results and an index of 3, the
        // level and advice keep whatever the layout shows.
        if (commonTestResults.size() > groupSize) {
            CommonTestResultModel model = commonTestResults.get(groupSize);
            viewBinding.levelText.setText(model.getResultLevel());
            viewBinding.levelText.setTextColor(getResources().getColor(groupColor));

            viewBinding.adviceText.setText(model.getAdvice());
        }

        // Cleared first so that the legend holds only rows added in this pass.
        viewBinding.scoreRangeContainer.removeAllViews();

        int[] testColors = ConfigManager.colorsForGroupSize(commonTestResults.size());

        for (int i = 0; i < commonTestResults.size(); i++) {
            // Attached on inflation, so the rows appear in the order of the result list.
            ItemCommonTestScoreRangeBinding binding = ItemCommonTestScoreRangeBinding.inflateAttached(getLayoutInflater(), viewBinding.scoreRangeContainer,
                    true);

            // An index past the end of the color array reuses the last color; with 4 results and 3
            // colors, row 3 uses color index 2.
            int colorIndex = i < testColors.length ? i : (testColors.length - 1);
            binding.colorCard.setCardBackgroundColor(getResources().getColor(testColors[colorIndex]));

            CommonTestResultModel model = commonTestResults.get(i);
            binding.levelText.setText(model.getResultLevel());
            binding.rangeText.setText(model.getScoreRange());
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void setupViews() {
        // The refresh view is given a check that is true only while this activity is resumed.
        viewBinding.refreshView.setPredicate(this::isLifecycleResumed);

        int testId = record.getTestType();

        viewBinding.closeButton.setOnClickListener(this::onCloseClick);

        // The action button is always hidden on this screen.
        viewBinding.actionButton.setVisibility(View.GONE);

        // The listener captures the test id read from the record.
        viewBinding.retestButton.setOnClickListener(v -> onRetestClick(testId, v));

        // Setup horizontal list
        createItemDecoration();
        setupHorizontalList();

        // Bind results
        bindResult();
    }

    private void onCloseClick(View v) {
        this.finish();
    }

    private void onRetestClick(int testId, View v) {
        TestDetailActivity.start(this, testId);
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCommonTestResultBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color_f3_20p);
        StatusBarUtils.setLightStatusBarIcons(this, true);

        try {
            record = getIntent().getParcelableExtra(recordExtraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        setupViews();
    }

    private void refreshResultView() {
        // The post is delayed, so the binding is checked again before refreshing.
        if (viewBinding == null) {
            return;
        }

        viewBinding.refreshView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The refresh is skipped when AppSettings.isMultiIndex returns true, and exceptions
            // are only logged.
            if (viewBinding != null && !AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(this::refreshResultView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
