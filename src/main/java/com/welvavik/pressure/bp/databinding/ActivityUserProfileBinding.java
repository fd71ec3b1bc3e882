/*
 * Gives typed references to the views of the user profile screen layout, so callers need no id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds each
 * of the twenty-one required child views by id and passes them to the private constructor; the
 * root itself must be a FitsSystemWindowFrameLayout. If any child is absent, bind stops at the
 * first one and throws a NullPointerException naming that resource, so a returned binding has
 * every field set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * FitsSystemWindowFrameLayout type.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final ImageView icAvatarFemaleSel;

  @NonNull
  public final ImageView icAvatarMaleSel;

  @NonNull
  public final ImageView icFemaleAvatar;

  @NonNull
  public final ImageView icMaleAvatar;

  @NonNull
  public final ConstraintLayout llFemaleAvatar;

  @NonNull
  public final ConstraintLayout llMaleAvatar;

  @NonNull
  public final ConstraintLayout llSetAge;

  @NonNull
  public final ConstraintLayout llSetName;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView tvAgeArrow;

  @NonNull
  public final CustomTextView tvAgeLabel;

  @NonNull
  public final CustomTextView tvAgeText;

  @NonNull
  public final ImageView tvNameArrow;

  @NonNull
  public final CustomTextView tvNameLabel;

  @NonNull
  public final CustomTextView tvNameText;

  @NonNull
  public final CustomTextView tvProfileTips;

  @NonNull
  public final CustomTextView tvProfileTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; it
   * stores the references and does not change the views.
   */
  private ActivityUserProfileBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull CustomTextView btnSave, @NonNull CustomTextView btnSkip,
      @NonNull ImageView icAvatarFemaleSel, @NonNull ImageView icAvatarMaleSel,
      @NonNull ImageView icFemaleAvatar, @NonNull ImageView icMaleAvatar,
      @NonNull ConstraintLayout llFemaleAvatar, @NonNull ConstraintLayout llMaleAvatar,
      @NonNull ConstraintLayout llSetAge, @NonNull ConstraintLayout llSetName,
      @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout,
      @NonNull CustomTextView titleText, @NonNull ImageView tvAgeArrow,
      @NonNull CustomTextView tvAgeLabel, @NonNull CustomTextView tvAgeText,
      @NonNull ImageView tvNameArrow, @NonNull CustomTextView tvNameLabel,
      @NonNull CustomTextView tvNameText, @NonNull CustomTextView tvProfileTips,
      @NonNull CustomTextView tvProfileTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.icAvatarFemaleSel = icAvatarFemaleSel;
    this.icAvatarMaleSel = icAvatarMaleSel;
    this.icFemaleAvatar = icFemaleAvatar;
    this.icMaleAvatar = icMaleAvatar;
    this.llFemaleAvatar = llFemaleAvatar;
    this.llMaleAvatar = llMaleAvatar;
    this.llSetAge = llSetAge;
    this.llSetName = llSetName;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvAgeArrow = tvAgeArrow;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAgeText = tvAgeText;
    this.tvNameArrow = tvNameArrow;
    this.tvNameLabel = tvNameLabel;
    this.tvNameText = tvNameText;
    this.tvProfileTips = tvProfileTips;
    this.tvProfileTitle = tvProfileTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the FitsSystemWindowFrameLayout without a
   * cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; this suits an
   * activity that sets the root as its content view.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root. Adding the view by hand afterwards keeps bind working
    // on that root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere. The cast at the end throws ClassCastException if
   * rootView is not a FitsSystemWindowFrameLayout.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; reaching the return means all twenty-one lookups found a view.
    missingId: {
      // Lookup order only decides which id is reported: if both btn_save and tv_profile_title are
      // absent, the exception names btn_save.
      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ic_avatar_female_sel;
      ImageView icAvatarFemaleSel = ViewBindings.findChildViewById(rootView, id);
      if (icAvatarFemaleSel == null) {
        break missingId;
      }

      id = R.id.ic_avatar_male_sel;
      ImageView icAvatarMaleSel = ViewBindings.findChildViewById(rootView, id);
      if (icAvatarMaleSel == null) {
        break missingId;
      }

      id = R.id.ic_female_avatar;
      ImageView icFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.ic_male_avatar;
      ImageView icMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icMaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_female_avatar;
      ConstraintLayout llFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_male_avatar;
      ConstraintLayout llMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llMaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_set_age;
      ConstraintLayout llSetAge = ViewBindings.findChildViewById(rootView, id);
      if (llSetAge == null) {
        break missingId;
      }

      id = R.id.ll_set_name;
      ConstraintLayout llSetName = ViewBindings.findChildViewById(rootView, id);
      if (llSetName == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_age_arrow;
      ImageView tvAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeArrow == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      CustomTextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_age_text;
      CustomTextView tvAgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeText == null) {
        break missingId;
      }

      id = R.id.tv_name_arrow;
      ImageView tvNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvNameArrow == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      CustomTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      CustomTextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_profile_tips;
      CustomTextView tvProfileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTips == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      CustomTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The argument order must match the constructor's
      // parameter order, because neighbouring parameters share types and a swap would still
      // compile.
      return new ActivityUserProfileBinding((FitsSystemWindowFrameLayout) rootView, btnSave,
          btnSkip, icAvatarFemaleSel, icAvatarMaleSel, icFemaleAvatar, icMaleAvatar,
          llFemaleAvatar, llMaleAvatar, llSetAge, llSetName, titleBack, titleLayout, titleText,
          tvAgeArrow, tvAgeLabel, tvAgeText, tvNameArrow, tvNameLabel, tvNameText, tvProfileTips,
          tvProfileTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecryptor.decrypt with the resource name
    // appended; bind throws rather than return a binding holding a null reference.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
