/*
 * Binds the layout activity_add_mood to eighteen typed view references, including two EditText
 * fields, three ImageView fields, two LinearLayout containers and four step containers. Both
 * inflate overloads funnel into bind, which checks each id in order and either builds the binding
 * or throws with the name of the first id it cannot find. The binding holds only final references.
 * Any showing, hiding or filling of these views is left to the code that uses it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * A ViewBinding whose references are fixed at construction and valid as long as the root view is.
 */
public final class ActivityAddMoodBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnDelete;

  @NonNull
  public final android.view.View btnNext;

  @NonNull
  public final android.view.View btnSave;

  /**
   * Typed as EditText, so the et_desc_add entry must be an EditText or subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final android.widget.EditText etDescAdd;

  @NonNull
  public final android.widget.EditText etDescEdit;

  /**
   * Declared as NativeViewMulti, so the view with id gradient_header must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti gradientHeader;

  @NonNull
  public final android.widget.ImageView ivMoodIcon;

  @NonNull
  public final android.widget.ImageView ivMoodIconSecond;

  @NonNull
  public final android.widget.ImageView ivMoodIconThird;

  /**
   * One of four step containers, layoutStep0 to layoutStep3. bind requires all four to be present,
   * even though at most some of them may be shown at once.
   */
  @NonNull
  public final android.view.View layoutStep0;

  @NonNull
  public final android.view.View layoutStep1;

  @NonNull
  public final android.view.View layoutStep2;

  @NonNull
  public final android.view.View layoutStep3;

  @NonNull
  public final com.welvavik.pressure.bp.widget.MoodSelectorView moodSelector;

  /**
   * Declared as LinearLayout rather than plain View, so callers can add or remove children on it
   * directly.
   */
  @NonNull
  public final android.widget.LinearLayout tagsAddLayout;

  @NonNull
  public final android.widget.LinearLayout tagsEditLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvWhatMadeFeel;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityAddMoodBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View btnClose,
      @NonNull android.view.View btnDelete,
      @NonNull android.view.View btnNext,
      @NonNull android.view.View btnSave,
      @NonNull android.widget.EditText etDescAdd,
      @NonNull android.widget.EditText etDescEdit,
      @NonNull com.vellaria.ad.view.NativeViewMulti gradientHeader,
      @NonNull android.widget.ImageView ivMoodIcon,
      @NonNull android.widget.ImageView ivMoodIconSecond,
      @NonNull android.widget.ImageView ivMoodIconThird,
      @NonNull android.view.View layoutStep0,
      @NonNull android.view.View layoutStep1,
      @NonNull android.view.View layoutStep2,
      @NonNull android.view.View layoutStep3,
      @NonNull com.welvavik.pressure.bp.widget.MoodSelectorView moodSelector,
      @NonNull android.widget.LinearLayout tagsAddLayout,
      @NonNull android.widget.LinearLayout tagsEditLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvWhatMadeFeel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.etDescAdd = etDescAdd;
    this.etDescEdit = etDescEdit;
    this.gradientHeader = gradientHeader;
    this.ivMoodIcon = ivMoodIcon;
    this.ivMoodIconSecond = ivMoodIconSecond;
    this.ivMoodIconThird = ivMoodIconThird;
    this.layoutStep0 = layoutStep0;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.moodSelector = moodSelector;
    this.tagsAddLayout = tagsAddLayout;
    this.tagsEditLayout = tagsEditLayout;
    this.tvWhatMadeFeel = tvWhatMadeFeel;
  }

  /**
   * Returns the root given to bind. When built by inflate, that is the inflated layout's top view.
   */
  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. If attachToParent
    // is true, the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in declaration order and leaves the labelled block at the first null result.
   * Later ids are then never checked.
   */
  @NonNull
  public static ActivityAddMoodBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView and returns null on no match. A wrong view class
      // instead raises ClassCastException on this assignment.
      android.view.View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      android.view.View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      android.view.View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      android.view.View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_desc_add;
      android.widget.EditText etDescAdd = ViewBindings.findChildViewById(rootView, id);
      if (etDescAdd == null) {
        break missingId;
      }

      id = R.id.et_desc_edit;
      android.widget.EditText etDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (etDescEdit == null) {
        break missingId;
      }

      id = R.id.gradient_header;
      com.vellaria.ad.view.NativeViewMulti gradientHeader = ViewBindings.findChildViewById(rootView, id);
      if (gradientHeader == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon;
      // The three mood ImageView lookups each need their own id. A layout with only iv_mood_icon
      // would fail at iv_mood_icon_second.
      android.widget.ImageView ivMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon_second;
      android.widget.ImageView ivMoodIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIconSecond == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon_third;
      android.widget.ImageView ivMoodIconThird = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIconThird == null) {
        break missingId;
      }

      id = R.id.layout_step0;
      android.view.View layoutStep0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep0 == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      android.view.View layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      android.view.View layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step3;
      android.view.View layoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.mood_selector;
      com.welvavik.pressure.bp.widget.MoodSelectorView moodSelector = ViewBindings.findChildViewById(rootView, id);
      if (moodSelector == null) {
        break missingId;
      }

      id = R.id.tags_add_layout;
      android.widget.LinearLayout tagsAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsAddLayout == null) {
        break missingId;
      }

      id = R.id.tags_edit_layout;
      android.widget.LinearLayout tagsEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_what_made_feel;
      com.welvavik.pressure.bp.widget.CustomTextView tvWhatMadeFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatMadeFeel == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups returned non-null views.
      return new ActivityAddMoodBinding((android.view.View) rootView, btnClose, btnDelete, btnNext, btnSave, etDescAdd, etDescEdit, gradientHeader, ivMoodIcon, ivMoodIconSecond, ivMoodIconThird, layoutStep0, layoutStep1, layoutStep2, layoutStep3, moodSelector, tagsAddLayout, tagsEditLayout, tvWhatMadeFeel);
    }
    // Example: without tags_edit_layout, id is R.id.tags_edit_layout and getResourceName turns it
    // into a name of the form package:id/tags_edit_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
