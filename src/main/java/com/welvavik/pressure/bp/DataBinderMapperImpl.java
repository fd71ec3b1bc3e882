/*
 * Turns data binding requests for this app's layouts into binding objects. A layout resource id is
 * first turned into an internal code from 1 to 149 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks that the inflated root view carries a tag and picks one of three
 * factory methods by dividing the code into blocks of 50. That method compares the tag with an
 * expected string before it builds the matching BindingImpl. getLayoutId goes the other way, from
 * a tag string to a resource id through LayoutIdMap, and convertBrIdToString names binding
 * variable ids through BrIdNames; every table is static and filled once, so codes, case labels and
 * table entries must agree with each other.
 */
package com.welvavik.pressure.bp;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.databinding.ItemInsightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderSoundsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepBillingViewPageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepGoalAchievedViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepReportBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundFavitiesBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsDesBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewWakeUpAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.MoodMonthItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ReportDateItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ReportDateMonthItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleCategoriesSoundBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleCategoriesWhiteNoiseBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleSoundsBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleTrendsBindingImpl;
import com.welvavik.pressure.bp.databinding.TsMeasureTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TsViewTextBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDayItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityAnxietyResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDepressionAnxietyCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDepressionResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityFaqBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityLifeStyleContentBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBatteryPermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogPermissionRequiredBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogQuitTrackingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogReportDateSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSaveEditingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetSleepReminderAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetWakeUpAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepGoalBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsMixBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsTimeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepTrendsTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogStepGoalPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTrackerPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentTodayBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAdditiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBsStateBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogStepGoalBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemEditHabitBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemForYouTonightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTypeBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthViewHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps the layout resource ids of the app to the small private integer codes declared
 * below. R is imported from com.measure.heartrate.bloodpressure while this class is in
 * com.welvavik.pressure.bp, so every R.layout reference resolves against that other package's
 * resources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes run from 1 to 149 with no gaps, one per layout, in the alphabetical order of
   * the layout names. Zero is never a code because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads a 0 as an unknown layout. The switch statements dispatch on these
   * numbers as literal case labels, so changing a value here also means changing the matching case
   * and perhaps the method that holds it.
   */
  private static final int LAYOUT_ACTIVITY_ANXIETY_RESULT = 1;

  /**
   * Code 2 is paired with R.layout.activity_billing in the static block. Like every code from 1 to
   * 50, it falls into group (2-1)/50 = 0 and is built by createBinding.
   */
  private static final int LAYOUT_ACTIVITY_BILLING = 2;

  private static final int LAYOUT_ACTIVITY_BLOOD_PRESSURE_RESULT = 3;

  private static final int LAYOUT_ACTIVITY_BLOOD_SUGAR_RESULT = 4;

  private static final int LAYOUT_ACTIVITY_COMMON_TEST_CHECKUP = 5;

  private static final int LAYOUT_ACTIVITY_COMMON_TEST_RESULT = 6;

  private static final int LAYOUT_ACTIVITY_DEPRESSION_ANXIETY_CHECKUP = 7;

  private static final int LAYOUT_ACTIVITY_DEPRESSION_RESULT = 8;

  /**
   * Code 9 is paired with R.layout.activity_faq, and case 9 of createBinding builds
   * ActivityFaqBindingImpl, so the number here and that case label must stay equal.
   */
  private static final int LAYOUT_ACTIVITY_FAQ = 9;

  private static final int LAYOUT_ACTIVITY_HEART_RATE_RESULT = 10;

  private static final int LAYOUT_ACTIVITY_INFO_DETAIL = 11;

  private static final int LAYOUT_ACTIVITY_LIFE_STYLE_CONTENT = 12;

  private static final int LAYOUT_ACTIVITY_MEASURE_RESULT = 13;

  private static final int LAYOUT_ACTIVITY_MOOD = 14;

  private static final int LAYOUT_ACTIVITY_SCAN_MAIN = 15;

  private static final int LAYOUT_ACTIVITY_SCAN_RESULT = 16;

  private static final int LAYOUT_ACTIVITY_SOUND_DETAIL = 17;

  private static final int LAYOUT_ACTIVITY_STEP = 18;

  private static final int LAYOUT_ACTIVITY_TEST_DETAIL = 19;

  /**
   * Code 20 ends the run of activity_* layouts. The codes that follow keep counting with no gap,
   * because the group arithmetic in getDataBinder needs every number from 1 to 149 to be handled
   * by exactly one factory method.
   */
  private static final int LAYOUT_ACTIVITY_WEIGHT_BMI_RESULT = 20;

  /**
   * The constant name drops the _layout suffix of R.layout.chating_regenerate_layout. The two are
   * linked only by the put in the static block, not by the name.
   */
  private static final int LAYOUT_CHATING_REGENERATE = 21;

  private static final int LAYOUT_CHATING_WAIT = 22;

  /**
   * Dialog layouts take codes 23 to 53, so they cross the first group boundary: 23 to 50 are built
   * in createBinding, and 51 to 53 in createBindingForLayoutId.
   */
  private static final int LAYOUT_DIALOG_BATTERY_PERMISSION = 23;

  private static final int LAYOUT_DIALOG_BODY_HEIGHT_PICKER = 24;

  private static final int LAYOUT_DIALOG_BODY_WEIGHT_PICKER = 25;

  private static final int LAYOUT_DIALOG_BOTTOM_SELECT_PROMPT_CHARACTER = 26;

  private static final int LAYOUT_DIALOG_BOTTOM_SET_AGE = 27;

  private static final int LAYOUT_DIALOG_BOTTOM_SET_NAME = 28;

  private static final int LAYOUT_DIALOG_BS_STATE_PICKER = 29;

  private static final int LAYOUT_DIALOG_CAMERA_PERMISSION_PICKER = 30;

  /**
   * Code 31 is paired with R.layout.dialog_common. Case 31 of createBinding returns
   * DialogCommonBindingImpl when the tag matches.
   */
  private static final int LAYOUT_DIALOG_COMMON = 31;

  private static final int LAYOUT_DIALOG_EDIT_TARGET_RANGE = 32;

  private static final int LAYOUT_DIALOG_INPUT = 33;

  private static final int LAYOUT_DIALOG_MOOD_PICKER = 34;

  private static final int LAYOUT_DIALOG_NOTICE_PERMISSION = 35;

  private static final int LAYOUT_DIALOG_PERMISSION_REQUIRED = 36;

  private static final int LAYOUT_DIALOG_QUIT_TRACKING = 37;

  private static final int LAYOUT_DIALOG_REPORT_DATE_SELECT = 38;

  private static final int LAYOUT_DIALOG_SAVE_EDITING = 39;

  private static final int LAYOUT_DIALOG_SET_ALARM = 40;

  private static final int LAYOUT_DIALOG_SET_SLEEP_REMINDER_ALARM = 41;

  private static final int LAYOUT_DIALOG_SET_WAKE_UP_ALARM = 42;

  /**
   * Code 43 still sits in group 0, because (43-1)/50 = 42/50, and integer division truncates that
   * to 0.
   */
  private static final int LAYOUT_DIALOG_SLEEP_GOAL = 43;

  private static final int LAYOUT_DIALOG_SLEEP_SOUNDS_DETAIL = 44;

  private static final int LAYOUT_DIALOG_SLEEP_SOUNDS_MIX = 45;

  private static final int LAYOUT_DIALOG_SLEEP_SOUNDS_TIME = 46;

  private static final int LAYOUT_DIALOG_SLEEP_TIPS = 47;

  private static final int LAYOUT_DIALOG_SLEEP_TRENDS_TIPS = 48;

  private static final int LAYOUT_DIALOG_STEP_GOAL_PICKER = 49;

  /**
   * Code 50 is the last code in group 0: (50-1)/50 = 49/50 = 0, so DialogTimePickerBindingImpl
   * comes from the final case of createBinding.
   */
  private static final int LAYOUT_DIALOG_TIME_PICKER = 50;

  /**
   * Code 51 opens group 1: (51-1)/50 = 1, so this layout goes to createBindingForLayoutId rather
   * than createBinding.
   */
  private static final int LAYOUT_DIALOG_TRACKER_PICKER = 51;

  private static final int LAYOUT_DIALOG_TYPE_PICKER = 52;

  private static final int LAYOUT_DIALOG_WATER_PICKER = 53;

  /**
   * Fragment layouts take codes 54 to 72, all in group 1. Code 57 is fragment_blood_sugar, which
   * sorts ahead of its _analytics and _detail variants at 58 and 59.
   */
  private static final int LAYOUT_FRAGMENT_BILLING = 54;

  private static final int LAYOUT_FRAGMENT_BLOOD_PRESSURE_ANALYTICS = 55;

  private static final int LAYOUT_FRAGMENT_BLOOD_PRESSURE_DETAIL = 56;

  private static final int LAYOUT_FRAGMENT_BLOOD_SUGAR = 57;

  private static final int LAYOUT_FRAGMENT_BLOOD_SUGAR_ANALYTICS = 58;

  private static final int LAYOUT_FRAGMENT_BLOOD_SUGAR_DETAIL = 59;

  /**
   * Codes 60 to 62 belong to the fragment_dialog_* layouts, and cases 60 to 62 of
   * createBindingForLayoutId build their bindings.
   */
  private static final int LAYOUT_FRAGMENT_DIALOG_AD_LOADING = 60;

  private static final int LAYOUT_FRAGMENT_DIALOG_GET_MORE_CREDIT = 61;

  private static final int LAYOUT_FRAGMENT_DIALOG_SIGN_IN = 62;

  private static final int LAYOUT_FRAGMENT_EDIT_TARGET_RANGE = 63;

  private static final int LAYOUT_FRAGMENT_HEART_RATE_ANALYTICS = 64;

  private static final int LAYOUT_FRAGMENT_HEART_RATE_DETAIL = 65;

  private static final int LAYOUT_FRAGMENT_INFO_DETAIL_ITEM = 66;

  private static final int LAYOUT_FRAGMENT_LANGUAGE_SETTING = 67;

  private static final int LAYOUT_FRAGMENT_REMINDER = 68;

  private static final int LAYOUT_FRAGMENT_TODAY = 69;

  private static final int LAYOUT_FRAGMENT_WATER_DETAIL = 70;

  private static final int LAYOUT_FRAGMENT_WEIGHT_BMI_ANALYTICS = 71;

  /**
   * Code 72 closes the fragment run, and item_* layouts continue at 73 with no gap.
   */
  private static final int LAYOUT_FRAGMENT_WEIGHT_BMI_DETAIL = 72;

  /**
   * item_* layouts span codes 73 to 132, so they move from group 1 into group 2 at code 101.
   */
  private static final int LAYOUT_ITEM_ADDITIVE = 73;

  private static final int LAYOUT_ITEM_AI_CHARACTER = 74;

  private static final int LAYOUT_ITEM_AI_CHARACTER_LIST = 75;

  private static final int LAYOUT_ITEM_BOTTOM_SELECT = 76;

  private static final int LAYOUT_ITEM_BS_STATE = 77;

  private static final int LAYOUT_ITEM_CHAT_MAIN_LIST = 78;

  private static final int LAYOUT_ITEM_CHOOSE_AI_TASK = 79;

  private static final int LAYOUT_ITEM_CHOOSE_AITASK_LIST = 80;

  private static final int LAYOUT_ITEM_COMMON_TEST_SCORE_RANGE = 81;

  private static final int LAYOUT_ITEM_DIALOG_STEP_GOAL = 82;

  private static final int LAYOUT_ITEM_EDIT_HABIT = 83;

  private static final int LAYOUT_ITEM_FAQ_VIEW = 84;

  private static final int LAYOUT_ITEM_FOR_YOU_TONIGHT = 85;

  private static final int LAYOUT_ITEM_HEALTH_HORIZON_VIEW = 86;

  private static final int LAYOUT_ITEM_HEALTH_HORIZON_VIEW_HR = 87;

  private static final int LAYOUT_ITEM_HEALTH_TEST_ANSWER = 88;

  private static final int LAYOUT_ITEM_HEALTH_TIP_VIEW = 89;

  private static final int LAYOUT_ITEM_HEALTH_TYPE = 90;

  private static final int LAYOUT_ITEM_HEALTH_VIEW = 91;

  private static final int LAYOUT_ITEM_HEALTH_VIEW_HR = 92;

  /**
   * The item_history_* layouts take codes 93 to 100, the last eight codes of group 1.
   */
  private static final int LAYOUT_ITEM_HISTORY_BMI = 93;

  private static final int LAYOUT_ITEM_HISTORY_BP = 94;

  private static final int LAYOUT_ITEM_HISTORY_BS = 95;

  private static final int LAYOUT_ITEM_HISTORY_HR = 96;

  private static final int LAYOUT_ITEM_HISTORY_MEASURE = 97;

  private static final int LAYOUT_ITEM_HISTORY_MOOD = 98;

  private static final int LAYOUT_ITEM_HISTORY_QR_SCAN = 99;

  /**
   * Code 100 is the last code in group 1: (100-1)/50 = 99/50 = 1.
   */
  private static final int LAYOUT_ITEM_HISTORY_WATER = 100;

  /**
   * Code 101 is the first code of group 2: (101-1)/50 = 2, so createBinding2 builds it, and 101 is
   * that method's first case.
   */
  private static final int LAYOUT_ITEM_INSIGHT = 101;

  private static final int LAYOUT_ITEM_INSIGHT_CATEGORY = 102;

  private static final int LAYOUT_ITEM_INSIGHTS_RECOMMEND = 103;

  private static final int LAYOUT_ITEM_KNOWLEDGE_DETAIL = 104;

  private static final int LAYOUT_ITEM_LANGUAGE = 105;

  private static final int LAYOUT_ITEM_MESSAGE_RECEIVE = 106;

  private static final int LAYOUT_ITEM_MESSAGE_SEND = 107;

  private static final int LAYOUT_ITEM_RECIPE_HOR_VIEW = 108;

  private static final int LAYOUT_ITEM_RECIPE_VIEW = 109;

  private static final int LAYOUT_ITEM_RECORDER = 110;

  private static final int LAYOUT_ITEM_RECORDER_CATEGORY = 111;

  private static final int LAYOUT_ITEM_RECORDER_SOUNDS = 112;

  private static final int LAYOUT_ITEM_RESULT_ADVICE = 113;

  /**
   * Codes 114 to 124 are the item_sleep_* layouts, all in group 2 and so all built by
   * createBinding2.
   */
  private static final int LAYOUT_ITEM_SLEEP_BILLING_VIEW_PAGE = 114;

  private static final int LAYOUT_ITEM_SLEEP_GOAL_ACHIEVED_VIEW = 115;

  private static final int LAYOUT_ITEM_SLEEP_REPORT = 116;

  private static final int LAYOUT_ITEM_SLEEP_SOUND_BIG = 117;

  private static final int LAYOUT_ITEM_SLEEP_SOUND_FAVITIES = 118;

  private static final int LAYOUT_ITEM_SLEEP_SOUND_SMALL = 119;

  private static final int LAYOUT_ITEM_SLEEP_SOUNDS_HOR = 120;

  private static final int LAYOUT_ITEM_SLEEP_SOUNDS_MIX = 121;

  private static final int LAYOUT_ITEM_SLEEP_TIPS = 122;

  private static final int LAYOUT_ITEM_SLEEP_TIPS_DES = 123;

  private static final int LAYOUT_ITEM_SLEEP_TIPS_HOR = 124;

  private static final int LAYOUT_ITEM_SOUND_HOR_VIEW = 125;

  private static final int LAYOUT_ITEM_SOUND_MIX_HOR = 126;

  private static final int LAYOUT_ITEM_SOUND_VIEW = 127;

  private static final int LAYOUT_ITEM_TEST_HORI_VIEW = 128;

  private static final int LAYOUT_ITEM_TEST_VIEW = 129;

  private static final int LAYOUT_ITEM_TODAY_TRACKER = 130;

  private static final int LAYOUT_ITEM_VIEW_ALARM = 131;

  private static final int LAYOUT_ITEM_VIEW_WAKE_UP_ALARM = 132;

  /**
   * From code 133 on, the layout names no longer start with item_, but the codes still follow
   * alphabetical order and stay in group 2.
   */
  private static final int LAYOUT_MOOD_MONTH_ITEM_VIEW = 133;

  private static final int LAYOUT_REPORT_DATE_ITEM_VIEW = 134;

  private static final int LAYOUT_REPORT_DATE_MONTH_ITEM_VIEW = 135;

  /**
   * Codes 136 to 139 are the tab_title_* layouts, handled by cases 136 to 139 of createBinding2.
   */
  private static final int LAYOUT_TAB_TITLE_CATEGORIES_SOUND = 136;

  private static final int LAYOUT_TAB_TITLE_CATEGORIES_WHITE_NOISE = 137;

  private static final int LAYOUT_TAB_TITLE_SOUNDS = 138;

  private static final int LAYOUT_TAB_TITLE_TRENDS = 139;

  /**
   * Codes 140 and 141 are the two ts_* layouts, paired with TsMeasureTipViewBindingImpl and
   * TsViewTextBindingImpl.
   */
  private static final int LAYOUT_TS_MEASURE_TIP_VIEW = 140;

  private static final int LAYOUT_TS_VIEW_TEXT = 141;

  /**
   * Codes 142 to 149 are the view_* layouts, the last block of the table.
   */
  private static final int LAYOUT_VIEW_DATE_TIME_PICKER = 142;

  private static final int LAYOUT_VIEW_DAY_ITEM = 143;

  private static final int LAYOUT_VIEW_NOTE_EMPTY = 144;

  private static final int LAYOUT_VIEW_NOTE_ITEM = 145;

  private static final int LAYOUT_VIEW_NOTE_ITEM_MOOD = 146;

  private static final int LAYOUT_VIEW_NOTE_ITEM_RESULT = 147;

  private static final int LAYOUT_VIEW_NOTE_ITEM_SMALL = 148;

  /**
   * Code 149 is the highest, and (149-1)/50 = 2 means group 2 ends here. A new code 150 would
   * still map to group 2 but would need its own case in createBinding2. Code 151 gives (151-1)/50
   * = 3, which has no case in getDataBinder's switch, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEW_WEEK_ITEM = 149;

  /**
   * Keys are R.layout resource ids and values are the internal codes above. The argument 149 only
   * sets the starting capacity, matching the 149 puts below, and the array grows if more are
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // This block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. SparseIntArray.put replaces the value of a key that is already
    // present, so each resource id keeps only the last code put for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anxiety_result, LAYOUT_ACTIVITY_ANXIETY_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITY_BILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_result, LAYOUT_ACTIVITY_BLOOD_PRESSURE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_result, LAYOUT_ACTIVITY_BLOOD_SUGAR_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_test_checkup, LAYOUT_ACTIVITY_COMMON_TEST_CHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_test_result, LAYOUT_ACTIVITY_COMMON_TEST_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depression_anxiety_checkup, LAYOUT_ACTIVITY_DEPRESSION_ANXIETY_CHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depression_result, LAYOUT_ACTIVITY_DEPRESSION_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITY_FAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_result, LAYOUT_ACTIVITY_HEART_RATE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITY_INFO_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_style_content, LAYOUT_ACTIVITY_LIFE_STYLE_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_result, LAYOUT_ACTIVITY_MEASURE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood, LAYOUT_ACTIVITY_MOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_main, LAYOUT_ACTIVITY_SCAN_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITY_SCAN_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_detail, LAYOUT_ACTIVITY_SOUND_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step, LAYOUT_ACTIVITY_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_detail, LAYOUT_ACTIVITY_TEST_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_bmi_result, LAYOUT_ACTIVITY_WEIGHT_BMI_RESULT);
    // The resource name ends in _layout and the constant name does not; this put is the only place
    // that links them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chating_regenerate_layout, LAYOUT_CHATING_REGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chating_wait_layout, LAYOUT_CHATING_WAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_permission, LAYOUT_DIALOG_BATTERY_PERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_height_picker, LAYOUT_DIALOG_BODY_HEIGHT_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_weight_picker, LAYOUT_DIALOG_BODY_WEIGHT_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select_prompt_character, LAYOUT_DIALOG_BOTTOM_SELECT_PROMPT_CHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_set_age, LAYOUT_DIALOG_BOTTOM_SET_AGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_set_name, LAYOUT_DIALOG_BOTTOM_SET_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bs_state_picker, LAYOUT_DIALOG_BS_STATE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission_picker, LAYOUT_DIALOG_CAMERA_PERMISSION_PICKER);
    // dialog_common maps to 31, a group-0 code, so a root inflated from it is checked and built by
    // case 31 of createBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOG_COMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_target_range, LAYOUT_DIALOG_EDIT_TARGET_RANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOG_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood_picker, LAYOUT_DIALOG_MOOD_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_permission, LAYOUT_DIALOG_NOTICE_PERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_required, LAYOUT_DIALOG_PERMISSION_REQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_tracking, LAYOUT_DIALOG_QUIT_TRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_date_select, LAYOUT_DIALOG_REPORT_DATE_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_editing, LAYOUT_DIALOG_SAVE_EDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_alarm, LAYOUT_DIALOG_SET_ALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_sleep_reminder_alarm, LAYOUT_DIALOG_SET_SLEEP_REMINDER_ALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wake_up_alarm, LAYOUT_DIALOG_SET_WAKE_UP_ALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_goal, LAYOUT_DIALOG_SLEEP_GOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_sounds_detail, LAYOUT_DIALOG_SLEEP_SOUNDS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_sounds_mix, LAYOUT_DIALOG_SLEEP_SOUNDS_MIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_sounds_time, LAYOUT_DIALOG_SLEEP_SOUNDS_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_tips, LAYOUT_DIALOG_SLEEP_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_trends_tips, LAYOUT_DIALOG_SLEEP_TRENDS_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_step_goal_picker, LAYOUT_DIALOG_STEP_GOAL_PICKER);
    // dialog_time_picker maps to 50, the highest code whose binding createBinding builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOG_TIME_PICKER);
    // dialog_tracker_picker maps to 51, the lowest code handled by createBindingForLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tracker_picker, LAYOUT_DIALOG_TRACKER_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_picker, LAYOUT_DIALOG_TYPE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_picker, LAYOUT_DIALOG_WATER_PICKER);
    // fragment_billing maps to 54, a group-1 code, so a root inflated from it goes through case 54
    // of createBindingForLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENT_BILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_analytics, LAYOUT_FRAGMENT_BLOOD_PRESSURE_ANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_detail, LAYOUT_FRAGMENT_BLOOD_PRESSURE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar, LAYOUT_FRAGMENT_BLOOD_SUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_analytics, LAYOUT_FRAGMENT_BLOOD_SUGAR_ANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_detail, LAYOUT_FRAGMENT_BLOOD_SUGAR_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ad_loading, LAYOUT_FRAGMENT_DIALOG_AD_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_get_more_credit, LAYOUT_FRAGMENT_DIALOG_GET_MORE_CREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_sign_in, LAYOUT_FRAGMENT_DIALOG_SIGN_IN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_target_range, LAYOUT_FRAGMENT_EDIT_TARGET_RANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_analytics, LAYOUT_FRAGMENT_HEART_RATE_ANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_detail, LAYOUT_FRAGMENT_HEART_RATE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_detail_item, LAYOUT_FRAGMENT_INFO_DETAIL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_setting, LAYOUT_FRAGMENT_LANGUAGE_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENT_REMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENT_TODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_detail, LAYOUT_FRAGMENT_WATER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_bmi_analytics, LAYOUT_FRAGMENT_WEIGHT_BMI_ANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_bmi_detail, LAYOUT_FRAGMENT_WEIGHT_BMI_DETAIL);
    // item_additive maps to 73, the first of the item_* codes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additive, LAYOUT_ITEM_ADDITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_character, LAYOUT_ITEM_AI_CHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_character_list, LAYOUT_ITEM_AI_CHARACTER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_select, LAYOUT_ITEM_BOTTOM_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bs_state, LAYOUT_ITEM_BS_STATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_main_list, LAYOUT_ITEM_CHAT_MAIN_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_ai_task, LAYOUT_ITEM_CHOOSE_AI_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_aitask_list, LAYOUT_ITEM_CHOOSE_AITASK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_test_score_range, LAYOUT_ITEM_COMMON_TEST_SCORE_RANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_step_goal, LAYOUT_ITEM_DIALOG_STEP_GOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_habit, LAYOUT_ITEM_EDIT_HABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_view, LAYOUT_ITEM_FAQ_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_you_tonight, LAYOUT_ITEM_FOR_YOU_TONIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_horizon_view, LAYOUT_ITEM_HEALTH_HORIZON_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_horizon_view_hr, LAYOUT_ITEM_HEALTH_HORIZON_VIEW_HR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_test_answer, LAYOUT_ITEM_HEALTH_TEST_ANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_tip_view, LAYOUT_ITEM_HEALTH_TIP_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_type, LAYOUT_ITEM_HEALTH_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_view, LAYOUT_ITEM_HEALTH_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_view_hr, LAYOUT_ITEM_HEALTH_VIEW_HR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bmi, LAYOUT_ITEM_HISTORY_BMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bp, LAYOUT_ITEM_HISTORY_BP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bs, LAYOUT_ITEM_HISTORY_BS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_hr, LAYOUT_ITEM_HISTORY_HR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_measure, LAYOUT_ITEM_HISTORY_MEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_mood, LAYOUT_ITEM_HISTORY_MOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_qr_scan, LAYOUT_ITEM_HISTORY_QR_SCAN);
    // item_history_water maps to 100, the highest group-1 code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_water, LAYOUT_ITEM_HISTORY_WATER);
    // item_insight maps to 101, so lookups for it land in createBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insight, LAYOUT_ITEM_INSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insight_category, LAYOUT_ITEM_INSIGHT_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insights_recommend, LAYOUT_ITEM_INSIGHTS_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_detail, LAYOUT_ITEM_KNOWLEDGE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEM_LANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_receive, LAYOUT_ITEM_MESSAGE_RECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_send, LAYOUT_ITEM_MESSAGE_SEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_hor_view, LAYOUT_ITEM_RECIPE_HOR_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_view, LAYOUT_ITEM_RECIPE_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorder, LAYOUT_ITEM_RECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorder_category, LAYOUT_ITEM_RECORDER_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorder_sounds, LAYOUT_ITEM_RECORDER_SOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_advice, LAYOUT_ITEM_RESULT_ADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_billing_view_page, LAYOUT_ITEM_SLEEP_BILLING_VIEW_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_goal_achieved_view, LAYOUT_ITEM_SLEEP_GOAL_ACHIEVED_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_report, LAYOUT_ITEM_SLEEP_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sound_big, LAYOUT_ITEM_SLEEP_SOUND_BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sound_favities, LAYOUT_ITEM_SLEEP_SOUND_FAVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sound_small, LAYOUT_ITEM_SLEEP_SOUND_SMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sounds_hor, LAYOUT_ITEM_SLEEP_SOUNDS_HOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sounds_mix, LAYOUT_ITEM_SLEEP_SOUNDS_MIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tips, LAYOUT_ITEM_SLEEP_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tips_des, LAYOUT_ITEM_SLEEP_TIPS_DES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tips_hor, LAYOUT_ITEM_SLEEP_TIPS_HOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_hor_view, LAYOUT_ITEM_SOUND_HOR_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_mix_hor, LAYOUT_ITEM_SOUND_MIX_HOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_view, LAYOUT_ITEM_SOUND_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_hori_view, LAYOUT_ITEM_TEST_HORI_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_view, LAYOUT_ITEM_TEST_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_tracker, LAYOUT_ITEM_TODAY_TRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_alarm, LAYOUT_ITEM_VIEW_ALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_wake_up_alarm, LAYOUT_ITEM_VIEW_WAKE_UP_ALARM);
    // mood_month_item_view maps to 133, the first code in this table for a layout outside the
    // activity_, chating_, dialog_, fragment_ and item_ prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mood_month_item_view, LAYOUT_MOOD_MONTH_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_date_item_view, LAYOUT_REPORT_DATE_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_date_month_item_view, LAYOUT_REPORT_DATE_MONTH_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_categories_sound, LAYOUT_TAB_TITLE_CATEGORIES_SOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_categories_white_noise, LAYOUT_TAB_TITLE_CATEGORIES_WHITE_NOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_sounds, LAYOUT_TAB_TITLE_SOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_trends, LAYOUT_TAB_TITLE_TRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ts_measure_tip_view, LAYOUT_TS_MEASURE_TIP_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ts_view_text, LAYOUT_TS_VIEW_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_time_picker, LAYOUT_VIEW_DATE_TIME_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_day_item, LAYOUT_VIEW_DAY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_empty, LAYOUT_VIEW_NOTE_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item, LAYOUT_VIEW_NOTE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item_mood, LAYOUT_VIEW_NOTE_ITEM_MOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item_result, LAYOUT_VIEW_NOTE_ITEM_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item_small, LAYOUT_VIEW_NOTE_ITEM_SMALL);
    // The last put gives 149 entries. Every code from 1 to 149 now has one resource id that points
    // to it, and getDataBinder returns null for any resource id left out of this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_week_item, LAYOUT_VIEW_WEEK_ITEM);
  }

  private static final int LAYOUT_ID_ONE = 1;
  private static final int LAYOUT_ID_THREE = 3;
  private static final int LAYOUT_ID_NINE = 9;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one dependency, so its starting capacity of 1 is enough.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the dependency class has the same simple name as this
    // class. It is the mapper from the androidx data binding base adapters library, returned so
    // the data binding runtime can consult that mapper as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into an internal code. Any resource id that was not put in the static
    // block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 149 pass this test; a 0 skips straight to returning null.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once, here, and passed to whichever factory method is chosen,
      // so every later check uses this same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException. Without this
        // check, the factory's equals test would fail on null and throw IllegalArgumentException
        // with "null" at the end of its message.
        throw new RuntimeException(StringDecryptor.decrypt("", ""));
      }
      // Internal ids are split into groups of 50, one factory method per group
      switch((localizedLayoutId-1)/50) {
        // Codes 1 to 50 take this branch. For code 9, (9-1)/50 = 0, so createBinding builds
        // ActivityFaqBindingImpl.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 100 take this branch. For code 69, (69-1)/50 = 68/50 = 1, so
        // createBindingForLayoutId builds FragmentTodayBindingImpl.
        case 1: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        // Codes 101 to 149 take this branch. For code 149, (149-1)/50 = 148/50 = 2, so
        // createBinding2 builds ViewWeekItemBindingImpl.
        case 2: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a code of 0, and for any group number without a case. With codes capped at 149,
    // the switch covers every group the table can produce, so in practice only unknown layouts end
    // here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Because the map is only reached past this
    // point, a null tag never causes LayoutIdMap to be loaded.
    if (tag == null) {
      return 0;
    }
    // Reading LayoutIdMap.layoutIds triggers that nested class's static initializer on first use,
    // which fills the map. HashMap.get returns null for a key with no entry.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0,
    // the same answer given for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads BrIdNames and runs its static block. SparseArray.get returns null for
    // an id with no entry, so only ids 0, 1 and 2 yield a name, and any other id, negative or
    // larger, yields null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // The conditions short-circuit from left to right, so views[0] is read only after views is
    // known to be non-null and non-empty, and only for a layout in the lookup. An empty array or
    // an unknown layout id never has its tag read.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // This is the same failure as in the single-view overload: a known layout whose first root
      // view has no tag.
      throw new RuntimeException(StringDecryptor.decrypt("", ""));
    }
    // No layout here is built from several root views, so every path that does not throw returns
    // null, including a known layout whose first view does have a tag.
    return null;
  }

  /**
   * Builds bindings for codes 101 to 149, the third group chosen by getDataBinder. Each case
   * accepts the view only when the string from StringDecryptor.decrypt equals the tag.
   * String.equals returns false for a tag of any other type, so a non-String tag also ends in
   * IllegalArgumentException. getDataBinder has already rejected a null tag before calling this.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are literal numbers, not the LAYOUT_* constants, so they must be kept equal
    // to those constants by hand.
    switch(localizedLayoutId) {
      case 101: {
        // Code 101 comes from R.layout.item_insight. ItemInsightBindingImpl is built on the view
        // only after the tag equals the expected string.
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemInsightBindingImpl(bindingComponent, view);
        }
        // The message is the decrypted prefix followed by the tag. String concatenation calls the
        // tag's toString, so the actual tag value shows in the message.
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 102: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemInsightCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 103: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemInsightsRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 104: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemKnowledgeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 105: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 106: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemMessageReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 107: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemMessageSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      // Code 108 is item_recipe_hor_view, and 109 is item_recipe_view. The _hor_ name sorts first,
      // which is why it gets the lower code.
      case 108: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecipeHorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 109: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecipeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 110: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecorderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 111: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecorderCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 112: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecorderSoundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 113: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemResultAdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 114: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepBillingViewPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 115: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepGoalAchievedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 116: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      // Code 117 comes from item_sleep_sound_big: the lookup gives 117, and (117-1)/50 = 2 routes
      // it to this method.
      case 117: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 118: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundFavitiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 119: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 120: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundsHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 121: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundsMixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 122: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 123: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepTipsDesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 124: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepTipsHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 125: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSoundHorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 126: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSoundMixHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 127: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSoundViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 128: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemTestHoriViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 129: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemTestViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 130: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemTodayTrackerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 131: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemViewAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 132: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemViewWakeUpAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      // Code 133 comes from mood_month_item_view and is built as MoodMonthItemViewBindingImpl once
      // the tag matches.
      case 133: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new MoodMonthItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 134: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ReportDateItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 135: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ReportDateMonthItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      // Code 136 is the first of the four tab_title_* cases, which run to 139.
      case 136: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleCategoriesSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 137: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleCategoriesWhiteNoiseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 138: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleSoundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 139: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleTrendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 140: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TsMeasureTipViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 141: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TsViewTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      // Code 142 comes from view_date_time_picker, the first of the view_* layouts at the end of
      // the table.
      case 142: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewDateTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 143: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 144: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 145: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 146: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemMoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 147: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 148: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      // This is the last case. Code 149 comes from view_week_item, and (149-1)/50 = 2 is why it
      // lives in this method.
      case 149: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewWeekItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
    }
    // Reached only for a code outside 101 to 149. getDataBinder calls this method only when
    // (code-1)/50 = 2, and codes stop at 149, so it never passes such a code.
    return null;
  }

  // Creates the binding for the given internal layout id after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Codes 1 to 50 arrive here from group 0 of getDataBinder. Each case follows the same two
    // steps: a matching tag returns a new binding for the view, and anything else throws
    // IllegalArgumentException.
    switch(internalId) {
        // Code 1 comes from R.layout.activity_anxiety_result; (1-1)/50 = 0 sent it here.
        case  1: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            // The binding wraps the view that was already inflated, together with the component
            // passed on from getDataBinder. Every call creates a new instance.
            return new ActivityAnxietyResultBindingImpl(component, view);
          }
          // Thrown for any tag other than the expected string, including a tag that is not a
          // String. The message ends with the tag's string form.
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  2: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  3: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityBloodPressureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  4: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityBloodSugarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  5: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityCommonTestCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  6: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityCommonTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  7: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityDepressionAnxietyCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  8: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityDepressionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        // Code 9 is activity_faq. For example, getDataBinder given R.layout.activity_faq finds 9,
        // computes (9-1)/50 = 0, and reaches this case.
        case  9: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  10: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityHeartRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  11: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  12: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityLifeStyleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  13: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityMeasureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  14: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  15: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityScanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  16: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  17: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivitySoundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  18: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  19: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  20: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityWeightBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        // Code 21 is chating_regenerate_layout. The binding class keeps the Layout suffix that the
        // internal constant leaves out.
        case  21: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ChatingRegenerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  22: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ChatingWaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  23: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBatteryPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  24: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBodyHeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  25: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBodyWeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        // Code 26 is dialog_bottom_select_prompt_character, and its binding is
        // DialogBottomSelectPromptCharacterBindingImpl.
        case  26: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBottomSelectPromptCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  27: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBottomSetAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  28: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBottomSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  29: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBsStatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  30: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogCameraPermissionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        // Code 31 is dialog_common, the same pairing held by LAYOUT_DIALOG_COMMON and its put in
        // the static block.
        case  31: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  32: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  33: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  34: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogMoodPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  35: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogNoticePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  36: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogPermissionRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  37: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogQuitTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  38: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogReportDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  39: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSaveEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  40: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSetAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  41: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSetSleepReminderAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  42: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSetWakeUpAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  43: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  44: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepSoundsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  45: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepSoundsMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  46: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepSoundsTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  47: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  48: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepTrendsTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  49: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogStepGoalPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        // Case 50 is the last one in this method; code 51 and above go to
        // createBindingForLayoutId.
        case  50: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
    }
    // Reached only for a code outside 1 to 50, which getDataBinder never sends here.
    return null;
  }

  private static final int GROUP_ONE = 1;

  // Creates the binding for internal layout ids 51 to 100.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View root,
        int internalId, Object tag) {
    // Handles codes 51 to 100, reached when (code-1)/50 = 1. Each check is written in negated
    // form: a tag that does not equal the expected string throws first, so the constructor runs
    // only on a match.
    switch(internalId) {
      // Code 51 comes from dialog_tracker_picker: (51-1)/50 = 1 sent it here.
      case 51: {
        // A null tag was already rejected in getDataBinder, so this test fails only for a
        // different string or a tag that is not a String.
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Built only after the tag check passes; each call creates a new binding on the given
        // root.
        return new DialogTrackerPickerBindingImpl(component, root);
      }
      case 52: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new DialogTypePickerBindingImpl(component, root);
      }
      case 53: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new DialogWaterPickerBindingImpl(component, root);
      }
      case 54: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 54 is fragment_billing, the first fragment layout and the fourth code in this
        // group.
        return new FragmentBillingBindingImpl(component, root);
      }
      case 55: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodPressureAnalyticsBindingImpl(component, root);
      }
      case 56: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodPressureDetailBindingImpl(component, root);
      }
      case 57: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodSugarBindingImpl(component, root);
      }
      case 58: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodSugarAnalyticsBindingImpl(component, root);
      }
      case 59: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodSugarDetailBindingImpl(component, root);
      }
      case 60: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 60 is fragment_dialog_ad_loading, the first of the three fragment_dialog_* cases.
        return new FragmentDialogAdLoadingBindingImpl(component, root);
      }
      case 61: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentDialogGetMoreCreditBindingImpl(component, root);
      }
      case 62: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentDialogSignInBindingImpl(component, root);
      }
      case 63: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentEditTargetRangeBindingImpl(component, root);
      }
      case 64: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentHeartRateAnalyticsBindingImpl(component, root);
      }
      case 65: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentHeartRateDetailBindingImpl(component, root);
      }
      case 66: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentInfoDetailItemBindingImpl(component, root);
      }
      case 67: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentLanguageSettingBindingImpl(component, root);
      }
      case 68: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentReminderBindingImpl(component, root);
      }
      case 69: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 69 is fragment_today, reached from getDataBinder through (69-1)/50 = 1.
        return new FragmentTodayBindingImpl(component, root);
      }
      case 70: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentWaterDetailBindingImpl(component, root);
      }
      case 71: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentWeightBmiAnalyticsBindingImpl(component, root);
      }
      case 72: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentWeightBmiDetailBindingImpl(component, root);
      }
      case 73: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 73 is item_additive, the first item_* layout; item layouts continue through this
        // method and on into createBinding2.
        return new ItemAdditiveBindingImpl(component, root);
      }
      case 74: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemAiCharacterBindingImpl(component, root);
      }
      case 75: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemAiCharacterListBindingImpl(component, root);
      }
      case 76: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemBottomSelectBindingImpl(component, root);
      }
      case 77: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemBsStateBindingImpl(component, root);
      }
      case 78: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemChatMainListBindingImpl(component, root);
      }
      case 79: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 79 is item_choose_ai_task, and the next code, 80, is the list variant
        // item_choose_aitask_list.
        return new ItemChooseAiTaskBindingImpl(component, root);
      }
      case 80: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemChooseAitaskListBindingImpl(component, root);
      }
      case 81: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemCommonTestScoreRangeBindingImpl(component, root);
      }
      case 82: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemDialogStepGoalBindingImpl(component, root);
      }
      case 83: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemEditHabitBindingImpl(component, root);
      }
      case 84: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemFaqViewBindingImpl(component, root);
      }
      case 85: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemForYouTonightBindingImpl(component, root);
      }
      case 86: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthHorizonViewBindingImpl(component, root);
      }
      case 87: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthHorizonViewHrBindingImpl(component, root);
      }
      case 88: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthTestAnswerBindingImpl(component, root);
      }
      case 89: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthTipViewBindingImpl(component, root);
      }
      case 90: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthTypeBindingImpl(component, root);
      }
      case 91: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthViewBindingImpl(component, root);
      }
      case 92: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthViewHrBindingImpl(component, root);
      }
      case 93: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 93 is item_history_bmi, the first of the eight item_history_* cases that end this
        // group.
        return new ItemHistoryBmiBindingImpl(component, root);
      }
      case 94: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryBpBindingImpl(component, root);
      }
      case 95: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryBsBindingImpl(component, root);
      }
      case 96: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryHrBindingImpl(component, root);
      }
      case 97: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryMeasureBindingImpl(component, root);
      }
      case 98: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryMoodBindingImpl(component, root);
      }
      case 99: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryQrScanBindingImpl(component, root);
      }
      case 100: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        // Code 100 is item_history_water, the last case of group 1; code 101 moves on to
        // createBinding2.
        return new ItemHistoryWaterBindingImpl(component, root);
      }
    }
    // Reached only for a code outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  // Maps layout tags to their layout resource ids
  private static class LayoutIdMap {

    /**
     * Keys are tag strings from StringDecryptor.decrypt, and values are layout resource ids. The
     * map is filled when LayoutIdMap is first used, which is the first getLayoutId call with a
     * non-null tag, because a nested static class is initialized only on first access.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(149);

    static {
      // Each put pairs one decrypted tag string with one resource id from the fully qualified R
      // class, the same class imported at the top. HashMap.put replaces the earlier value when a
      // key repeats, so getLayoutId can reach a layout only if its key differs from every later
      // key.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_anxiety_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_billing);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_blood_pressure_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_blood_sugar_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_common_test_checkup);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_common_test_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_depression_anxiety_checkup);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_depression_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_faq);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_heart_rate_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_info_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_life_style_content);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_measure_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_mood);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_scan_main);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_scan_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_sound_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_step);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_test_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.activity_weight_bmi_result);
      // The resource keeps its _layout suffix here, as it does in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.chating_regenerate_layout);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.chating_wait_layout);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_battery_permission);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_body_height_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_body_weight_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_bottom_select_prompt_character);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_bottom_set_age);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_bottom_set_name);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_bs_state_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_camera_permission_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_common);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_edit_target_range);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_input);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_mood_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_notice_permission);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_permission_required);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_quit_tracking);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_report_date_select);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_save_editing);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_set_alarm);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_set_sleep_reminder_alarm);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_set_wake_up_alarm);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_sleep_goal);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_sleep_sounds_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_sleep_sounds_mix);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_sleep_sounds_time);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_sleep_tips);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_sleep_trends_tips);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_step_goal_picker);
      // dialog_time_picker is the layout whose internal code is 50. The puts follow the internal
      // code order, but a HashMap keeps no order, so that order has no effect on lookups.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_time_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_tracker_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_type_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_water_picker);
      // fragment_billing is the resource id returned for the tag put with it here. getDataBinder
      // given that id reaches case 54 of createBindingForLayoutId.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_billing);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_blood_pressure_analytics);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_blood_pressure_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_analytics);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_dialog_ad_loading);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_dialog_get_more_credit);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_dialog_sign_in);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_edit_target_range);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_heart_rate_analytics);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_heart_rate_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_info_detail_item);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_language_setting);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_reminder);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_today);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_water_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_weight_bmi_analytics);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.fragment_weight_bmi_detail);
      // item_additive begins the item_* resource ids in this map, matching code 73 in the int
      // lookup.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_additive);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_ai_character);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_ai_character_list);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_bottom_select);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_bs_state);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_chat_main_list);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_choose_ai_task);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_choose_aitask_list);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_common_test_score_range);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_dialog_step_goal);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_edit_habit);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_faq_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_for_you_tonight);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_horizon_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_horizon_view_hr);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_test_answer);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_tip_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_type);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_health_view_hr);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_bmi);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_bp);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_bs);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_hr);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_measure);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_mood);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_qr_scan);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_history_water);
      // item_insight matches code 101, so a tag resolved here and passed back into getDataBinder
      // ends in createBinding2.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_insight);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_insight_category);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_insights_recommend);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_knowledge_detail);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_language);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_message_receive);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_message_send);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_recipe_hor_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_recipe_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_recorder);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_recorder_category);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_recorder_sounds);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_result_advice);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_billing_view_page);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_goal_achieved_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_report);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_sound_big);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_sound_favities);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_sound_small);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_sounds_hor);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_sounds_mix);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_tips);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_tips_des);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sleep_tips_hor);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sound_hor_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sound_mix_hor);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_sound_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_test_hori_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_test_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_today_tracker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_view_alarm);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.item_view_wake_up_alarm);
      // mood_month_item_view matches code 133, the first non-item layout of group 2.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.mood_month_item_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.report_date_item_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.report_date_month_item_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.tab_title_categories_sound);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.tab_title_categories_white_noise);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.tab_title_sounds);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.tab_title_trends);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.ts_measure_tip_view);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.ts_view_text);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_date_time_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_day_item);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_note_empty);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_note_item);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_note_item_mood);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_note_item_result);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_note_item_small);
      // The last of the 149 puts, for view_week_item. Its resource id maps to code 149 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_week_item);
    }
  }

  // Maps binding variable ids to their names
  private static class BrIdNames {

    /**
     * The starting capacity of 3 matches the three ids put below. This array loads on the first
     * convertBrIdToString call, when BrIdNames is first used.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      // Id 0 gets its name from StringDecryptor.decrypt. The ids run from 0 with no gaps.
      brIdNames.put(0, StringDecryptor.decrypt("", ""));
      // Id 1's name comes from the same kind of call; convertBrIdToString returns exactly the
      // string stored here.
      brIdNames.put(1, StringDecryptor.decrypt("", ""));
      // Id 2 is the highest id stored, so convertBrIdToString returns null for 3 and above.
      brIdNames.put(2, StringDecryptor.decrypt("", ""));
    }
  }
}
