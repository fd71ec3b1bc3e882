/*
 * Shows the stored result of one anxiety test, read from a parcelable record passed in the intent:
 * the test time, the score, level, description and advice texts, a mood card, a health-tip card,
 * recommended articles and a horizontal list of other tests. onCreate reads the record and
 * finishes at once if it is absent. Only after that does it show an interstitial, start observing
 * the mood from HomeViewModel and build the views, so every setup method can use record without a
 * null check. The score is mapped to a level index by ConfigManager.anxietyLevelColor, and that
 * one index selects both the result texts and the recommended articles. On each resume the
 * animation view is reloaded after a delay unless AppSettings.isMultiIndex returns true.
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
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ConfigManager;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAnxietyResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.HealthTipsDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Locale;

public class AnxietyResultActivity extends BaseActivity {
    /**
     * Intent extra key shared by start and onCreate; the record is only found again if both use
     * this same constant.
     */
    private static final String recordExtraKey = StringDecryptor.decrypt("", "");
    private ActivityAnxietyResultBinding viewBinding;

    /**
     * Set once in onCreate from the intent. When it stays null the activity finishes before any
     * view setup, which is why bindResult dereferences it directly.
     */
    private CommonTestRecordModel record;

    /**
     * Callers must pass a record that survives the parcelable round trip through the intent,
     * because onCreate reads it back with getParcelableExtra.
     */
    public static void start(Context context, CommonTestRecordModel record) {
        Intent starter = new Intent(context, AnxietyResultActivity.class);
        starter.putExtra(recordExtraKey, record);
        context.startActivity(starter);
    }

    /**
     * Close and done both only finish the screen, and no result is returned to the caller.
     */
    private void onCloseView(View v) {
        this.finish();
    }

    private void onDoneView(View v) {
        this.finish();
    }

    /**
     * Stays null until createItemDecoration runs; setupHorizontalList creates it immediately
     * before adding it.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    /**
     * ViewModelProvider(this) scopes the view model to this activity. The observer is registered
     * before loadMood so that the loaded mood reaches onMoodChanged, and delivery stops when this
     * lifecycle ends.
     */
    private void observeViewModel() {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.getMood().observe(this, this::onMoodChanged);

        homeViewModel.loadMood();
    }

    private void createItemDecoration() {
        // Converted to pixels once and captured by the decoration, so each item offset reuses the
        // same value.
        int padding = ContextUtils.dpToPx(this, 12.0F);
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every item gets the right gap, including the last one, so the list ends with a
                // trailing 12dp space.
                outRect.right = padding;
            }
        };
    }

    /**
     * Adds the decoration, then the horizontal layout manager, then the adapter. In the other
     * result screen the arguments to getTestsByGroupExcept are a group and a test id to leave out;
     * here both are fixed at 2 and 1.
     */
    private void setupHorizontalList() {
        createItemDecoration();
        viewBinding.testList.addItemDecoration(itemDecoration);

        // LinearLayoutManager is vertical by default, so the orientation has to be switched before
        // the manager is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.testList.setLayoutManager(layoutManager);

        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> adapter = new TestInfoHorizonAdapter();
        adapter.setItems(ConfigManager.getTestsByGroupExcept(2, 1));
        viewBinding.testList.setAdapter(adapter);
    }

    private void setupViews() {
        // The animation view is given a check that is true only while this activity is resumed.
        viewBinding.animationView.setPredicate(this::isLifecycleResumed);

        // close view
        viewBinding.closeButton.setOnClickListener(this::onCloseView);

        // done view
        viewBinding.doneButton.setOnClickListener(this::onDoneView);

        // Setup horizontal list
        setupHorizontalList();

        // bind result
        bindResult();
    }

    private void bindResult() {
        // Five calendar fields feed the time format. The second one is raised by one before
        // display, so a stored 0 is shown as 1.
        int[] time = DateUtils.toCalendarFields(record.getDataChangesTime());
        viewBinding.testTimeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), time[0], time[1] + 1, time[2], time[3], time[4]));

        int score = record.getScore();
        // Builds the score text from the score, a separator string and the fixed number 21; for a
        // score of 9 the text starts with 9 and ends with 21.
        viewBinding.scoreText.setText(score + StringDecryptor.decrypt("", "") + 21);

        // colors.first is the level index, and it is passed both to anxietyResult and to
        // populateInsights so the texts and the articles agree.
        Pair<Integer, Integer> colors = ConfigManager.anxietyLevelColor(score);
        MainTestResultModel result = ConfigManager.anxietyResult(colors.first);

        viewBinding.levelText.setText(result.getLevelText());

        viewBinding.descText.setText(result.getDescText());

        viewBinding.adviceText.setText(result.getAdviceDesc());

        viewBinding.scoreView.setScore(score);

        // Adding a mood opens the picker dialog, while the detail action goes straight to the mood
        // screen.
        viewBinding.moodView.setAddRunnable(this::showMoodPicker);
        viewBinding.moodView.setDetailRunnable(this::openMoodScreenFromRunnable);

        // Health tip type 2 fills the card; a click opens the tip detail using the tip's own type.
        HealthTipsModel tips = HealthTipsProvider.getHealthTipByType(2);
        viewBinding.tipsCoverBg.setImageResource(tips.getCoverBg());
        viewBinding.tipsBanner.setImageResource(tips.getBannerCover());
        viewBinding.tipsTitle.setText(tips.getTipsTitle());
        viewBinding.tipsCard.setOnClickListener(v -> openHealthTip(tips, v));

        populateInsights(colors.first);
    }

    /**
     * Asks InfoRepository for recommendations with the fixed value 7 and the level index, then
     * rebuilds the article rows below the header.
     */
    private void populateInsights(int levelIndex) {
        ArrayList<InfoCateModel> infos = InfoRepository.getRecommendations(7, levelIndex);

        // keep the first child (section header), replace the rest
        View first = viewBinding.insightsContainer.getChildAt(0);
        // Relies on the layout placing the section header as child 0; that view is removed with
        // the others and put back first, so it stays on top.
        viewBinding.insightsContainer.removeAllViews();
        viewBinding.insightsContainer.addView(first);

        for (InfoCateModel model : infos) {
            // Passing true attaches each inflated row to the container, in list order, so no
            // separate addView is needed.
            ItemInsightsRecommendBinding binding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), viewBinding.insightsContainer, true);
            binding.ivCover.setImageResource(model.getInfoCover());
            binding.tvTitle.setText(model.getInfoTitle());
            // Each listener captures its own model, so a click opens the article of the row that
            // was tapped.
            binding.getRoot().setOnClickListener(v -> openInfoDetail(model, v));
        }
    }

    private void openInfoDetail(InfoCateModel model, View v) {
        InfoDetailActivity.start(this, model);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAnxietyResultBinding.inflateView(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);

        // A failure while reading the extra is only logged and leaves record null, which the next
        // check handles.
        try {
            record = getIntent().getParcelableExtra(recordExtraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Finishing here skips the ad, the view model and all view binding, none of which can work
        // without a record.
        if (record == null) {
            finish();
            return;
        }

        // Shows an interstitial or loads one, under a placement string.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        observeViewModel();

        setupViews();
    }

    private void openMoodScreen() {
        MoodActivity.start(this);
    }

    private void showMoodPicker() {
        // The dialog gets null as its second argument and, as its callback, a method that opens
        // the mood screen.
        MoodPickerDialogFragment.showDialog(getSupportFragmentManager(), null,
                this::openMoodScreen);
    }

    private void openMoodScreenFromRunnable() {
        MoodActivity.start(this);
    }

    private void openHealthTip(HealthTipsModel tips, View v) {
        HealthTipsDetailActivity.start(this, tips.getTipsType());
    }

    /**
     * Handed to the animation view as its predicate; it is false in every state other than
     * RESUMED, so paused or stopped screens report false.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onMoodChanged(MoodModel model) {
        // Mood updates that arrive when the binding is not set are dropped.
        if (viewBinding == null) {
            return;
        }

        viewBinding.moodView.bindData(model);
    }

    /**
     * Posted from onResume with a delay, so it rechecks the binding before reloading the
     * animation.
     */
    private void restartAnimation() {
        if (viewBinding == null) {
            return;
        }

        viewBinding.animationView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The reload is skipped when AppSettings.isMultiIndex returns true; any exception is
            // only logged, so resuming never fails here.
            if (viewBinding != null && !AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(this::restartAnimation, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recolors the header title by where its window position falls relative to the bottom edge of
     * the top bar.
     */
    private void setupScrollColorListener() {
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // Heights and window positions of the bar and the title are compared in the
                    // same window coordinates.
                    int containerHeight = viewBinding.topBar.getMeasuredHeight();
                    int[] containerInWindow = new int[2];
                    viewBinding.topBar.getLocationInWindow(containerInWindow);

                    int textHeight = viewBinding.headerTitle.getMeasuredHeight();
                    int[] textInWindow = new int[2];
                    viewBinding.headerTitle.getLocationInWindow(textInWindow);

                    // With the bar at y=0 and 100 tall, the edge is at 100. A title at 80 that is
                    // 40 tall spans 80 to 120 and crosses the edge, so it turns 50% transparent
                    // black. A title at 40 ends at 80, above the edge, so it turns white. A title
                    // ending exactly at 100 matches neither test and gets text_color.
                    if (textInWindow[1] < containerHeight + containerInWindow[1] && (textInWindow[1] + textHeight) > containerHeight + containerInWindow[1]) {
                        viewBinding.headerTitle.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else if ((textInWindow[1] + textHeight) < containerHeight + containerInWindow[1]) {
                        viewBinding.headerTitle.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        viewBinding.headerTitle.setTextColor(getResources().getColor(R.color.text_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
