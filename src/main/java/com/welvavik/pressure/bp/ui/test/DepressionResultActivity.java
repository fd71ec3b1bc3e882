/*
 * Shows the result of a depression test passed in as a parcelable record. The record's cognitive
 * and somatic scores are summed and mapped through ConfigManager to a level id. That level fills
 * the title, description and advice texts and picks the recommended articles. onCreate reads the
 * record and finishes at once if it is absent, then feeds the HomeViewModel mood stream into the
 * mood tracker card and builds the views. The screen also has a horizontal list of other tests and
 * a health tip card, and the native view is refreshed shortly after each resume unless the
 * multi-index setting is on.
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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.DepressionRecordModel;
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
import com.welvavik.pressure.bp.databinding.ActivityDepressionResultBinding;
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
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Locale;

public class DepressionResultActivity extends BaseActivity {

    /**
     * Set in onCreate before any other use; the null checks in the mood observer and the delayed
     * refresh guard calls that could arrive without it.
     */
    private ActivityDepressionResultBinding binding;
    /**
     * Read back from the launching intent; onCreate finishes when it is null, so every later setup
     * method dereferences it without a check.
     */
    private DepressionRecordModel record;

    /**
     * Puts the record under EXTRA_RECORD, the same key onCreate reads with getParcelableExtra, so
     * the model must travel as a parcelable.
     */
    public static void start(Context context, DepressionRecordModel record) {
        Intent intent = new Intent(context, DepressionResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepressionResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);
        // Any exception while unparceling is printed and leaves record null, which the check below
        // turns into finish.
        try {
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception ignored) { ignored.printStackTrace();}
        if (record == null) {
            finish();
            // Returning here skips the interstitial call, the view model and the view setup, all
            // of which assume a record exists.
            return;
        }

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        initViewModel();
        setupViews();
    }

    /**
     * The observer is registered before loadMood so the loaded value reaches onMoodChanged; it
     * follows this activity's lifecycle, so updates stop when the activity is destroyed.
     */
    private void initViewModel() {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getMood().observe(this, this::onMoodChanged);
        homeViewModel.loadMood();
    }

    private void onMoodChanged(MoodModel moodModel) {
        if(binding == null) return;
        binding.moodTrackerView.bindData(moodModel);
    }

    /**
     * Built by createItemDecoration inside setupHorizontalList and added to the other tests list
     * there.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void createItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // super clears the rectangle, and only the right edge is then set, so each item
                // gets a 12 dp gap after it and no other offset.
                int rightMargin = ContextUtils.dpToPx(view.getContext(), 12f);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = rightMargin;
            }
        };
    }

    /**
     * A horizontal LinearLayoutManager with the 12 dp decoration; the adapter is filled once from
     * getTestsByGroupExcept(1, 0) and is not refreshed later.
     */
    private void setupHorizontalList() {
        createItemDecoration();
        binding.recyclerViewOtherTest.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewOtherTest.setLayoutManager(layoutManager);
        final DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> adapter = new TestInfoHorizonAdapter();
        adapter.setItems(ConfigManager.getTestsByGroupExcept(1, 0));
        binding.recyclerViewOtherTest.setAdapter(adapter);
    }

    private void setupViews() {
        // The native view gets isLifecycleResumed as its predicate so it can ask whether the
        // activity is currently resumed.
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        bindResultData();
        setupHorizontalList();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Fills every result widget from record. The maxima appended after the separator are 63 for
     * the total, 39 for cognitive and 24 for somatic, and 39 plus 24 gives 63.
     */
    private void bindResultData() {
        long time = record.getDataChangesTime();
        int[] dateFields = DateUtils.toCalendarFields(time);
        int year = dateFields[0];
        // The format adds 1 to this value, so it is treated as zero-based; for example 0 is shown
        // as 1.
        int month = dateFields[1];
        int monthDay = dateFields[2];
        int hour = dateFields[3];
        int minute = dateFields[4];
        binding.tvRecordTime.setText(String.format(
                Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                year,
                month + 1,
                monthDay,
                hour,
                minute
        ));
        // Example: cognitive 20 and somatic 15 give 35, shown as 35, the separator, then 63; the
        // same total drives the level gauge below.
        int totalScore = record.getCognitiveScore() + record.getSomaticScore();
        binding.tvClinicalScoreValue.setText(totalScore + StringDecryptor.decrypt("", "") + "63");

        // Only the first element of the pair, the level id, is used; it selects the result texts
        // here and the recommendations at the end of this method.
        Pair<Integer, Integer> levelPair = ConfigManager.depressionLevelColor(totalScore);
        MainTestResultModel resultModel = ConfigManager.depressionResult(levelPair.first);

        binding.tvClinicalTitle.setText(resultModel.getLevelText());
        binding.tvClinicalDesc.setText(resultModel.getDescText());
        binding.tvClinicalAdvice.setText(resultModel.getAdviceDesc());

        binding.viewDepressionLevel.setScore(totalScore);

        int cognitiveScore = record.getCognitiveScore();
        // The returned value is used as a color resource id and resolved through getResources;
        // somatic uses the separate depressionScoreColorAlt mapping.
        int cognitiveColor = ConfigManager.depressionScoreColor(cognitiveScore);
        binding.cvCognitive.setCardBackgroundColor(getResources().getColor(cognitiveColor));
        binding.tvCognitiveValue.setText(cognitiveScore + StringDecryptor.decrypt("", "") + "39");

        int somaticScore = record.getSomaticScore();
        int somaticColor = ConfigManager.depressionScoreColorAlt(somaticScore);
        binding.cvSomatic.setCardBackgroundColor(getResources().getColor(somaticColor));
        binding.tvSomaticValue.setText(record.getSomaticScore() + StringDecryptor.decrypt("", "") + "24");

        //moodTracker
        binding.moodTrackerView.setAddRunnable(this::showMoodPicker);
        // Both the add path, after the mood picker, and the detail path end in MoodActivity.start.
        binding.moodTrackerView.setDetailRunnable(this::openMoodRecord);

        // Always shows health tip type 3; tapping the card opens its detail page by the tip's own
        // type.
        HealthTipsModel healthTipsModel = HealthTipsProvider.getHealthTipByType(3);
        binding.ivTipBg.setImageResource(healthTipsModel.getCoverBg());
        binding.ivTipCover.setImageResource(healthTipsModel.getBannerCover());
        binding.tvTipTitle.setText(healthTipsModel.getTipsTitle());
        binding.lyHealthTip.setOnClickListener(v -> openHealthTip(healthTipsModel,v));

        populateRecommendations(levelPair.first);
    }

    private void showMoodPicker() {
        // Opens the picker with no initial argument; its callback opens the mood page.
        MoodPickerDialogFragment.showDialog(getSupportFragmentManager(),null,this::openMoodPage);
    }

    private void openMoodRecord(){
        MoodActivity.start(this);
    }
    private void openMoodPage(){
        MoodActivity.start(this);
    }

    private void openHealthTip(HealthTipsModel healthTipsModel, View view){
        HealthTipsDetailActivity.start(this,healthTipsModel.getTipsType());
    }

    /**
     * Rebuilds the recommendation block for the given level id, requesting recommendations with 6
     * and that id. Because only child 0 survives the clear, calling this again replaces the old
     * items instead of adding duplicates.
     */
    private void populateRecommendations(int levelId) {
        ArrayList<InfoCateModel> recommendations = InfoRepository.getRecommendations(6, levelId);

        // Keep the first child
        View titleView = binding.lyRecommend.getChildAt(0);

        // Remove all views, then re-add the first child
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(titleView);

        for (InfoCateModel rec : recommendations) {
            // Inflating with attachToParent true appends each item to lyRecommend in list order,
            // after the kept title view.
            ItemInsightsRecommendBinding itemBinding =
                    ItemInsightsRecommendBinding.inflate(
                            getLayoutInflater(),
                            binding.lyRecommend,
                            true
                    );

            itemBinding.ivCover.setImageResource(rec.getInfoCover());
            itemBinding.tvTitle.setText(rec.getInfoTitle());

            // Each row captures its own rec, so a tap opens that item's detail page.
            itemBinding.getRoot().setOnClickListener(v ->
                    openInfoDetail(rec, v)
            );
        }
    }

    private void openInfoDetail(InfoCateModel infoCateModel, View view){
        InfoDetailActivity.start(this,infoCateModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The refresh is posted 300 ms after resume and skipped when the multi-index setting
            // is on; any exception is printed and ignored so resuming still completes.
            if(binding!= null && !AppSettings.isMultiIndex(this)) ThreadUtils.postDelayed(this::refreshCard,300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshCard(){
        if(binding == null) return;
        binding.nativeView.refresh();
    }

    /**
     * Returns true only in the RESUMED state, so it is false while the activity is paused or
     * stopped.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Recolors the other tests title by where it sits against bgView's bottom edge while
     * scrolling: white once the title lies fully above that edge, half-transparent black while it
     * straddles it, and the normal text color once it lies fully below.
     */
    private void bindScrollColorListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    int bgViewHeight = binding.bgView.getMeasuredHeight();
                    int[] bgViewLocation = new int[2];
                    binding.bgView.getLocationInWindow(bgViewLocation);

                    int tvOtherHeight = binding.tvOtherTest.getMeasuredHeight();
                    int[] tvOtherLocation = new int[2];
                    binding.tvOtherTest.getLocationInWindow(tvOtherLocation);

                    int itemTopY = tvOtherLocation[1];
                    // This holds bgView's top y in the window, and adding bgViewHeight gives the
                    // bottom edge. Example: top 100 and height 400 give 500; a title at 480 that
                    // is 40 tall straddles it, so it turns half-transparent black.
                    int screenHeight = bgViewLocation[1];

                    if (itemTopY < bgViewHeight + screenHeight && itemTopY + tvOtherHeight > bgViewHeight + screenHeight) {
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else if (itemTopY + tvOtherHeight < bgViewHeight + screenHeight) {
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.text_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Extra key shared by start and onCreate.
     */
    private static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
}
