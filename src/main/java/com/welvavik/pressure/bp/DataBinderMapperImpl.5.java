package com.welvavik.pressure.bp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITY_ANXIETY_RESULT = 1;

  // Maps layout tags to their layout resource ids
  private static class LayoutIdMap {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(149);

    static {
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
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_time_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_tracker_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_type_picker);
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.dialog_water_picker);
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
      layoutIds.put(StringDecryptor.decrypt("", ""), com.measure.heartrate.bloodpressure.R.layout.view_week_item);
    }
  }

  // Maps binding variable ids to their names
  private static class BrIdNames {

    static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      brIdNames.put(0, StringDecryptor.decrypt("", ""));
      brIdNames.put(1, StringDecryptor.decrypt("", ""));
      brIdNames.put(2, StringDecryptor.decrypt("", ""));
    }
  }
}
