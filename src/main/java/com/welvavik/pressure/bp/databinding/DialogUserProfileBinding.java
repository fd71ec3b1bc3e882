/*
 * Gives typed access to the views of the user profile dialog without data binding. inflate or
 * inflateWithParent builds the view tree, and bind finds each required child by id and passes all
 * eighteen to the private constructor. Lookups run in a fixed order and stop at the first id that
 * is not found, which is turned into a NullPointerException naming that resource. Every field is
 * final, and getRoot returns the root FrameLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class DialogUserProfileBinding implements ViewBinding {
  /**
   * The dialog's root view; bind requires the inflated root to be a FrameLayout before storing it
   * here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final ImageView femaleAvatarSelected;

  @NonNull
  public final ImageView maleAvatarSelected;

  @NonNull
  public final ImageView femaleAvatar;

  @NonNull
  public final ImageView maleAvatar;

  @NonNull
  public final ConstraintLayout femaleAvatarLayout;

  @NonNull
  public final ConstraintLayout maleAvatarLayout;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView ageArrow;

  @NonNull
  public final CustomTextView ageLabel;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView profileTips;

  @NonNull
  public final CustomTextView profileTitle;

  /**
   * Private, so instances come only from bind after every view has been found. Parameters use the
   * layout's id names and are stored under plainer field names, for example llSetAge into
   * ageLayout.
   */
  private DialogUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnSave,
      @NonNull ImageView icAvatarFemaleSel, @NonNull ImageView icAvatarMaleSel,
      @NonNull ImageView icFemaleAvatar, @NonNull ImageView icMaleAvatar,
      @NonNull ConstraintLayout llFemaleAvatar, @NonNull ConstraintLayout llMaleAvatar,
      @NonNull ConstraintLayout llSetAge, @NonNull ConstraintLayout llSetName,
      @NonNull ImageView tvAgeArrow, @NonNull CustomTextView tvAgeLabel,
      @NonNull CustomTextView tvAgeText, @NonNull ImageView tvNameArrow,
      @NonNull CustomTextView tvNameLabel, @NonNull CustomTextView tvNameText,
      @NonNull CustomTextView tvProfileTips, @NonNull CustomTextView tvProfileTitle) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.saveButton = btnSave;
    this.femaleAvatarSelected = icAvatarFemaleSel;
    this.maleAvatarSelected = icAvatarMaleSel;
    this.femaleAvatar = icFemaleAvatar;
    this.maleAvatar = icMaleAvatar;
    this.femaleAvatarLayout = llFemaleAvatar;
    this.maleAvatarLayout = llMaleAvatar;
    this.ageLayout = llSetAge;
    this.nameLayout = llSetName;
    this.ageArrow = tvAgeArrow;
    this.ageLabel = tvAgeLabel;
    this.ageText = tvAgeText;
    this.nameArrow = tvNameArrow;
    this.nameLabel = tvNameLabel;
    this.nameText = tvNameText;
    this.profileTips = tvProfileTips;
    this.profileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithParent with no parent, so the root gets no parent layout params.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfileBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params. It also returns
    // the new root rather than the parent, and bind needs the new root to find the views.
    View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return means all eighteen views were found.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, if btn_save and tv_age_text are both absent, id holds R.id.btn_save.
      id = R.id.btn_cancel;
      // findChildViewById searches the views below rootView; assigning its result to a typed
      // variable casts it, so a view of the wrong type throws ClassCastException here.
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.ic_avatar_female_sel;
      ImageView femaleAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatarSelected == null) {
        break missingId;
      }

      id = R.id.ic_avatar_male_sel;
      ImageView maleAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (maleAvatarSelected == null) {
        break missingId;
      }

      id = R.id.ic_female_avatar;
      ImageView femaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatar == null) {
        break missingId;
      }

      id = R.id.ic_male_avatar;
      ImageView maleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (maleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_female_avatar;
      ConstraintLayout femaleAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatarLayout == null) {
        break missingId;
      }

      id = R.id.ll_male_avatar;
      ConstraintLayout maleAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleAvatarLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_age;
      ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_name;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_age_arrow;
      ImageView ageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ageArrow == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      CustomTextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.tv_age_text;
      CustomTextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_name_arrow;
      ImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      CustomTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_profile_tips;
      CustomTextView profileTips = ViewBindings.findChildViewById(rootView, id);
      if (profileTips == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      CustomTextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogUserProfileBinding((FrameLayout) rootView, cancelButton, saveButton,
          femaleAvatarSelected, maleAvatarSelected, femaleAvatar, maleAvatar, femaleAvatarLayout,
          maleAvatarLayout, ageLayout, nameLayout, ageArrow, ageLabel, ageText, nameArrow,
          nameLabel, nameText, profileTips, profileTitle);
    }
    // getResourceName gives the full name, in the form package:id/btn_save, so the message
    // identifies exactly which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix followed by the missing resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "")
            .concat(missingId));
  }
}
