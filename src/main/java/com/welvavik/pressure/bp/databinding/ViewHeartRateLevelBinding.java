/*
 * Binds the view_heart_rate_level layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, three CustomTextViews and three plain Views. inflate passes no parent to
 * inflateWithParent, which inflates the layout and gives its root to bind. bind looks up the eight
 * children by id one after another and creates the binding only when none is missing. The first
 * absent id stops the lookups and is reported in a NullPointerException, so a returned binding has
 * every field set.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class ViewHeartRateLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelFlag;

  /**
   * Found by ly_level_title. If that id belongs to a view of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout levelTitle;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final CustomTextView levelDesc;

  @NonNull
  public final CustomTextView levelRange;

  /**
   * Declared as a plain View, so the layout may use any view kind under this id. Callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View hrLevel0;

  @NonNull
  public final View hrLevel1;

  @NonNull
  public final View hrLevel2;

  /**
   * Private, so callers get instances only through bind, after every child was found.
   */
  private ViewHeartRateLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelFlag, @NonNull LinearLayout levelTitle, @NonNull CustomTextView level,
      @NonNull CustomTextView levelDesc, @NonNull CustomTextView levelRange,
      @NonNull View hrLevel0, @NonNull View hrLevel1, @NonNull View hrLevel2) {
    this.rootView = rootView;
    this.levelFlag = levelFlag;
    this.levelTitle = levelTitle;
    this.level = level;
    this.levelDesc = levelDesc;
    this.levelRange = levelRange;
    this.hrLevel0 = hrLevel0;
    this.hrLevel1 = hrLevel1;
    this.hrLevel2 = hrLevel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it when attachToParent is true, and
    // in that case a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_heart_rate_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartRateLevelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each step sets id before searching, so a break leaves id on the child that was absent. With
    // tv_level and view_hr_level_2 both missing, tv_level is reported.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView levelFlag = ViewBindings.findChildViewById(rootView, id);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView levelRange = ViewBindings.findChildViewById(rootView, id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.view_hr_level_0;
      View hrLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel0 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_1;
      View hrLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel1 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_2;
      View hrLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eight lookups, so a root of the wrong type
      // throws ClassCastException only when every child exists.
      return new ViewHeartRateLevelBinding((ConstraintLayout) rootView, levelFlag, levelTitle, level,
          levelDesc, levelRange, hrLevel0, hrLevel1, hrLevel2);
    }
    // Turns the id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecryptor.decrypt result with that resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
