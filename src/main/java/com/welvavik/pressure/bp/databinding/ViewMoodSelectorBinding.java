/*
 * Binds the view_mood_selector layout's six mood buttons, their image and text views, and two
 * container rows to typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up all twenty children by id in a fixed order and constructs the binding only if every one
 * is found. The first missing id is reported by resource name in a NullPointerException. The root
 * must be a ConstraintLayout because bind casts it. The fields are final and set once by the
 * private constructor, so a binding always refers to the view tree it was built from.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class ViewMoodSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of six LinearLayout fields, one per mood. Each is non-null once the binding exists,
   * because bind does not construct it if any lookup fails.
   */
  @NonNull
  public final LinearLayout btnMoodBad;

  @NonNull
  public final LinearLayout btnMoodBored;

  @NonNull
  public final LinearLayout btnMoodGood;

  @NonNull
  public final LinearLayout btnMoodGreat;

  @NonNull
  public final LinearLayout btnMoodNotGreat;

  @NonNull
  public final LinearLayout btnMoodOkay;

  /**
   * ImageView fields, one per mood, matching the buttons by name. The binding tracks no selection
   * state; it only exposes these views.
   */
  @NonNull
  public final ImageView ivBadSel;

  @NonNull
  public final ImageView ivBoredSel;

  @NonNull
  public final ImageView ivGoodSel;

  @NonNull
  public final ImageView ivGreatSel;

  @NonNull
  public final ImageView ivNotGreatSel;

  @NonNull
  public final ImageView ivOkaySel;

  /**
   * Two container rows, looked up like every other child. A layout that lacks either one fails in
   * bind even though no mood uses them directly.
   */
  @NonNull
  public final LinearLayout lyMoodContent1;

  @NonNull
  public final LinearLayout lyMoodContent2;

  /**
   * CustomTextView fields, completing each mood's button, image and text trio.
   */
  @NonNull
  public final CustomTextView tvBadSel;

  @NonNull
  public final CustomTextView tvBoredSel;

  @NonNull
  public final CustomTextView tvGoodSel;

  @NonNull
  public final CustomTextView tvGreatSel;

  @NonNull
  public final CustomTextView tvNotGreatSel;

  @NonNull
  public final CustomTextView tvOkaySel;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many neighbouring
   * parameters share a type, so swapping two of them still compiles but binds the wrong view to a
   * field.
   */
  private ViewMoodSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMoodBad, @NonNull LinearLayout btnMoodBored,
      @NonNull LinearLayout btnMoodGood, @NonNull LinearLayout btnMoodGreat,
      @NonNull LinearLayout btnMoodNotGreat, @NonNull LinearLayout btnMoodOkay,
      @NonNull ImageView ivBadSel, @NonNull ImageView ivBoredSel, @NonNull ImageView ivGoodSel,
      @NonNull ImageView ivGreatSel, @NonNull ImageView ivNotGreatSel,
      @NonNull ImageView ivOkaySel, @NonNull LinearLayout lyMoodContent1,
      @NonNull LinearLayout lyMoodContent2, @NonNull CustomTextView tvBadSel,
      @NonNull CustomTextView tvBoredSel, @NonNull CustomTextView tvGoodSel,
      @NonNull CustomTextView tvGreatSel, @NonNull CustomTextView tvNotGreatSel,
      @NonNull CustomTextView tvOkaySel) {
    this.rootView = rootView;
    this.btnMoodBad = btnMoodBad;
    this.btnMoodBored = btnMoodBored;
    this.btnMoodGood = btnMoodGood;
    this.btnMoodGreat = btnMoodGreat;
    this.btnMoodNotGreat = btnMoodNotGreat;
    this.btnMoodOkay = btnMoodOkay;
    this.ivBadSel = ivBadSel;
    this.ivBoredSel = ivBoredSel;
    this.ivGoodSel = ivGoodSel;
    this.ivGreatSel = ivGreatSel;
    this.ivNotGreatSel = ivNotGreatSel;
    this.ivOkaySel = ivOkaySel;
    this.lyMoodContent1 = lyMoodContent1;
    this.lyMoodContent2 = lyMoodContent2;
    this.tvBadSel = tvBadSel;
    this.tvBoredSel = tvBoredSel;
    this.tvGoodSel = tvGoodSel;
    this.tvGreatSel = tvGreatSel;
    this.tvNotGreatSel = tvNotGreatSel;
    this.tvOkaySel = tvOkaySel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a standalone root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the flag says, so bind receives the layout's own
    // root rather than the parent. The flag is applied through the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mood_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order inside a labeled block. Each miss breaks out with id set to the
      // failing child, skipping the remaining lookups and the constructor. For example, if only
      // iv_good_sel is absent, the six button lookups, iv_bad_sel and iv_bored_sel succeed, and
      // the error names iv_good_sel.
      id = R.id.btn_mood_bad;
      LinearLayout btnMoodBad = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodBad == null) {
        break missingId;
      }

      id = R.id.btn_mood_bored;
      LinearLayout btnMoodBored = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodBored == null) {
        break missingId;
      }

      id = R.id.btn_mood_good;
      LinearLayout btnMoodGood = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodGood == null) {
        break missingId;
      }

      id = R.id.btn_mood_great;
      LinearLayout btnMoodGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodGreat == null) {
        break missingId;
      }

      id = R.id.btn_mood_not_great;
      LinearLayout btnMoodNotGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodNotGreat == null) {
        break missingId;
      }

      id = R.id.btn_mood_okay;
      LinearLayout btnMoodOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnMoodOkay == null) {
        break missingId;
      }

      id = R.id.iv_bad_sel;
      ImageView ivBadSel = ViewBindings.findChildViewById(rootView, id);
      if (ivBadSel == null) {
        break missingId;
      }

      id = R.id.iv_bored_sel;
      ImageView ivBoredSel = ViewBindings.findChildViewById(rootView, id);
      if (ivBoredSel == null) {
        break missingId;
      }

      id = R.id.iv_good_sel;
      ImageView ivGoodSel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodSel == null) {
        break missingId;
      }

      id = R.id.iv_great_sel;
      ImageView ivGreatSel = ViewBindings.findChildViewById(rootView, id);
      if (ivGreatSel == null) {
        break missingId;
      }

      id = R.id.iv_not_great_sel;
      ImageView ivNotGreatSel = ViewBindings.findChildViewById(rootView, id);
      if (ivNotGreatSel == null) {
        break missingId;
      }

      id = R.id.iv_okay_sel;
      ImageView ivOkaySel = ViewBindings.findChildViewById(rootView, id);
      if (ivOkaySel == null) {
        break missingId;
      }

      id = R.id.ly_mood_content_1;
      LinearLayout lyMoodContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lyMoodContent1 == null) {
        break missingId;
      }

      id = R.id.ly_mood_content_2;
      LinearLayout lyMoodContent2 = ViewBindings.findChildViewById(rootView, id);
      if (lyMoodContent2 == null) {
        break missingId;
      }

      id = R.id.tv_bad_sel;
      CustomTextView tvBadSel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadSel == null) {
        break missingId;
      }

      id = R.id.tv_bored_sel;
      CustomTextView tvBoredSel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoredSel == null) {
        break missingId;
      }

      id = R.id.tv_good_sel;
      CustomTextView tvGoodSel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSel == null) {
        break missingId;
      }

      id = R.id.tv_great_sel;
      CustomTextView tvGreatSel = ViewBindings.findChildViewById(rootView, id);
      if (tvGreatSel == null) {
        break missingId;
      }

      id = R.id.tv_not_great_sel;
      CustomTextView tvNotGreatSel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGreatSel == null) {
        break missingId;
      }

      id = R.id.tv_okay_sel;
      CustomTextView tvOkaySel = ViewBindings.findChildViewById(rootView, id);
      if (tvOkaySel == null) {
        break missingId;
      }

      // The cast runs only after all twenty children are found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ViewMoodSelectorBinding((ConstraintLayout) rootView, btnMoodBad, btnMoodBored,
          btnMoodGood, btnMoodGreat, btnMoodNotGreat, btnMoodOkay, ivBadSel, ivBoredSel, ivGoodSel,
          ivGreatSel, ivNotGreatSel, ivOkaySel, lyMoodContent1, lyMoodContent2, tvBadSel,
          tvBoredSel, tvGoodSel, tvGreatSel, tvNotGreatSel, tvOkaySel);
    }
    // id holds the last value assigned, which is the one whose lookup returned null, because the
    // path where every lookup succeeds returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
