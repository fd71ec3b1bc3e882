/*
 * Binds the views of the settings screen layout to typed final fields, so a screen can reach each
 * switch, row, icon and text without doing its own lookups. A caller gets an instance from
 * inflate, which inflates R.layout.fragment_setting and passes the root to bind, or from bind
 * directly on a view tree it already has. bind looks up each expected child id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when all
 * lookups succeed does it call the private constructor. The instance holds no state beyond these
 * view references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null:
 * bind refuses to construct when any lookup returns null.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same container object here and to the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Several field names differ from their layout ids, and the link exists only in the constructor.
   * This one holds the SwitchCompat found under btn_switch_battery_warning.
   */
  @NonNull
  public final SwitchCompat switchFlagT;

  @NonNull
  public final SwitchCompat switchNotification;

  /**
   * Holds the SwitchCompat found under btn_switch_placement.
   */
  @NonNull
  public final SwitchCompat switchFlagS;

  /**
   * An ImageView found under btn_top_export, not a row layout like the other item fields.
   */
  @NonNull
  public final ImageView itemExportAll;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final RelativeLayout lyBatteryWarning;

  /**
   * Holds the LinearLayout found under ly_ex_data.
   */
  @NonNull
  public final LinearLayout itemExport;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemLanguage;

  @NonNull
  public final LinearLayout lyNotification;

  @NonNull
  public final RelativeLayout lyPlacementReminders;

  @NonNull
  public final LinearLayout lyPrivacyPolicy;

  /**
   * Holds the LinearLayout found under ly_privacy_ump.
   */
  @NonNull
  public final LinearLayout itemPrivacyOptions;

  /**
   * Holds the ConstraintLayout found under ly_pro_card; compare itemPurchase, which comes from
   * ly_remove_ad.
   */
  @NonNull
  public final ConstraintLayout itemPurchased;

  @NonNull
  public final LinearLayout itemRate;

  /**
   * Holds the LinearLayout found under ly_reminder.
   */
  @NonNull
  public final LinearLayout itemAlarm;

  /**
   * Holds the ConstraintLayout found under ly_remove_ad.
   */
  @NonNull
  public final ConstraintLayout itemPurchase;

  /**
   * Holds the LinearLayout found under ly_set_profile.
   */
  @NonNull
  public final LinearLayout itemProfile;

  @NonNull
  public final RelativeLayout itemSleepGoal;

  @NonNull
  public final RelativeLayout itemSleepReminder;

  /**
   * Holds the LinearLayout found under ly_title.
   */
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout lyVersion;

  /**
   * The root itself, cast in bind rather than looked up as a child; it is the same object as
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdsFree;

  @NonNull
  public final CustomTextView tvPro;

  /**
   * Holds the CustomTextView found under tv_profile_age.
   */
  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvRemoveAd;

  @NonNull
  public final CustomTextView tvRemoveAdDesc;

  /**
   * Holds the CustomTextView found under tv_sleep_goal.
   */
  @NonNull
  public final CustomTextView tvSleepTime;

  @NonNull
  public final CustomTextView tvSleepReminder;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final View viewDot;

  /**
   * Parameter order must match the argument order in bind. Several neighbours share a type, such
   * as the three SwitchCompat parameters, so swapping them still compiles but silently wires the
   * wrong view to a field.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull SwitchCompat btnSwitchBatteryWarning,
      @NonNull SwitchCompat btnSwitchNotification, @NonNull SwitchCompat btnSwitchPlacement,
      @NonNull ImageView btnTopExport, @NonNull ImageView ivPro,
      @NonNull ImageView ivProfileGender, @NonNull ImageView ivRemoveAd,
      @NonNull RelativeLayout lyBatteryWarning, @NonNull LinearLayout lyExData,
      @NonNull LinearLayout lyFeedback, @NonNull LinearLayout lyLanguage,
      @NonNull LinearLayout lyNotification, @NonNull RelativeLayout lyPlacementReminders,
      @NonNull LinearLayout lyPrivacyPolicy, @NonNull LinearLayout lyPrivacyUmp,
      @NonNull ConstraintLayout lyProCard, @NonNull LinearLayout lyRate,
      @NonNull LinearLayout lyReminder, @NonNull ConstraintLayout lyRemoveAd,
      @NonNull LinearLayout lySetProfile, @NonNull RelativeLayout lySleepGoal,
      @NonNull RelativeLayout lySleepReminder, @NonNull LinearLayout lyTitle,
      @NonNull LinearLayout lyVersion, @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAdsFree,
      @NonNull CustomTextView tvPro, @NonNull CustomTextView tvProfileAge,
      @NonNull CustomTextView tvProfileGender, @NonNull CustomTextView tvRemoveAd,
      @NonNull CustomTextView tvRemoveAdDesc, @NonNull CustomTextView tvSleepGoal,
      @NonNull CustomTextView tvSleepReminder, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvVersion, @NonNull View viewDot) {
    this.rootView_ = rootView_;
    // Parameters are stored under the field names, not the parameter names, so for example
    // btnSwitchBatteryWarning becomes switchFlagT and lyRemoveAd becomes itemPurchase.
    this.switchFlagT = btnSwitchBatteryWarning;
    this.switchNotification = btnSwitchNotification;
    this.switchFlagS = btnSwitchPlacement;
    this.itemExportAll = btnTopExport;
    this.ivPro = ivPro;
    this.ivGender = ivProfileGender;
    this.ivRemoveAd = ivRemoveAd;
    this.lyBatteryWarning = lyBatteryWarning;
    this.itemExport = lyExData;
    this.itemFeedback = lyFeedback;
    this.itemLanguage = lyLanguage;
    this.lyNotification = lyNotification;
    this.lyPlacementReminders = lyPlacementReminders;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.itemPrivacyOptions = lyPrivacyUmp;
    this.itemPurchased = lyProCard;
    this.itemRate = lyRate;
    this.itemAlarm = lyReminder;
    this.itemPurchase = lyRemoveAd;
    this.itemProfile = lySetProfile;
    this.itemSleepGoal = lySleepGoal;
    this.itemSleepReminder = lySleepReminder;
    this.topContainer = lyTitle;
    this.lyVersion = lyVersion;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAdsFree = tvAdsFree;
    this.tvPro = tvPro;
    this.tvAge = tvProfileAge;
    this.tvGender = tvProfileGender;
    this.tvRemoveAd = tvRemoveAd;
    this.tvRemoveAdDesc = tvRemoveAdDesc;
    this.tvSleepTime = tvSleepGoal;
    this.tvSleepReminder = tvSleepReminder;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, letting generic code reach the inflated tree without knowing the
    // concrete binding type.
    return rootView_;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for, so the root's
    // layout_ attributes in the XML are not applied until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which is what bind needs to cast to ConstraintLayout. Parent is still
    // passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Each break jumps past the return at the end of this block straight to the throw below, so
    // the first missing id ends the lookups.
    missingId: {
      id = R.id.btn_switch_battery_warning;
      // ViewBindings.findChildViewById searches the descendants of rootView and yields null when
      // no view has the id, which is what each null check below tests.
      SwitchCompat btnSwitchBatteryWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchBatteryWarning == null) {
        break missingId;
      }

      id = R.id.btn_switch_notification;
      SwitchCompat btnSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotification == null) {
        break missingId;
      }

      id = R.id.btn_switch_placement;
      SwitchCompat btnSwitchPlacement = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPlacement == null) {
        break missingId;
      }

      id = R.id.btn_top_export;
      ImageView btnTopExport = ViewBindings.findChildViewById(rootView, id);
      if (btnTopExport == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_profile_gender;
      ImageView ivProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileGender == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.ly_battery_warning;
      RelativeLayout lyBatteryWarning = ViewBindings.findChildViewById(rootView, id);
      if (lyBatteryWarning == null) {
        break missingId;
      }

      id = R.id.ly_ex_data;
      LinearLayout lyExData = ViewBindings.findChildViewById(rootView, id);
      if (lyExData == null) {
        break missingId;
      }

      id = R.id.ly_feedback;
      LinearLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.ly_language;
      LinearLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.ly_notification;
      LinearLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyNotification == null) {
        break missingId;
      }

      id = R.id.ly_placement_reminders;
      RelativeLayout lyPlacementReminders = ViewBindings.findChildViewById(rootView, id);
      if (lyPlacementReminders == null) {
        break missingId;
      }

      id = R.id.ly_privacy_policy;
      LinearLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_privacy_ump;
      LinearLayout lyPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyUmp == null) {
        break missingId;
      }

      id = R.id.ly_pro_card;
      ConstraintLayout lyProCard = ViewBindings.findChildViewById(rootView, id);
      if (lyProCard == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      LinearLayout lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.ly_reminder;
      LinearLayout lyReminder = ViewBindings.findChildViewById(rootView, id);
      if (lyReminder == null) {
        break missingId;
      }

      id = R.id.ly_remove_ad;
      ConstraintLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRemoveAd == null) {
        break missingId;
      }

      id = R.id.ly_set_profile;
      LinearLayout lySetProfile = ViewBindings.findChildViewById(rootView, id);
      if (lySetProfile == null) {
        break missingId;
      }

      id = R.id.ly_sleep_goal;
      RelativeLayout lySleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (lySleepGoal == null) {
        break missingId;
      }

      id = R.id.ly_sleep_reminder;
      RelativeLayout lySleepReminder = ViewBindings.findChildViewById(rootView, id);
      if (lySleepReminder == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_version;
      LinearLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout or a
      // ClassCastException is thrown. Because the cast comes after the ly_version check, a missing
      // id earlier in the list is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ads_free;
      CustomTextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      CustomTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_profile_age;
      CustomTextView tvProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAge == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      CustomTextView tvProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      CustomTextView tvRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad_desc;
      CustomTextView tvRemoveAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal;
      CustomTextView tvSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoal == null) {
        break missingId;
      }

      id = R.id.tv_sleep_reminder;
      CustomTextView tvSleepReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepReminder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The container appears twice in the argument list, once for rootView_ and once for the
      // public rootView field.
      return new FragmentSettingBinding(container, btnSwitchBatteryWarning,
          btnSwitchNotification, btnSwitchPlacement, btnTopExport, ivPro, ivProfileGender,
          ivRemoveAd, lyBatteryWarning, lyExData, lyFeedback, lyLanguage, lyNotification,
          lyPlacementReminders, lyPrivacyPolicy, lyPrivacyUmp, lyProCard, lyRate, lyReminder,
          lyRemoveAd, lySetProfile, lySleepGoal, lySleepReminder, lyTitle, lyVersion, container,
          scrollView, tvAdsFree, tvPro, tvProfileAge, tvProfileGender, tvRemoveAd, tvRemoveAdDesc,
          tvSleepGoal, tvSleepReminder, tvTitle, tvVersion, viewDot);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so if
    // every lookup up to ly_pro_card succeeds and ly_rate is absent, id still holds R.id.ly_rate
    // and the name ends in id/ly_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view was absent. The message is the string
    // from StringDecryptor.decrypt followed by the missing id's resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "")
        .concat(missingId));
  }
}
