/*
 * View binding for the measurement-guide layout, with a FrameLayout root. inflate builds
 * R.layout.fragment_measure_guide, adds it to a parent itself when asked, and hands the root to
 * bind. bind looks up nine child views by ID one after another; a null result breaks out of the
 * labeled block, leaving id on the missing view so the NullPointerException can name it. Full
 * success constructs the binding with all fields non-null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentMeasureGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CardView lyGuide;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  @NonNull
  public final CustomTextView tvGuideDesc;

  @NonNull
  public final CustomTextView tvGuideTitle;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private FragmentMeasureGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull CardView lyGuide,
      @NonNull RelativeLayout lyTitleBar, @NonNull CustomTextView tvGuide1,
      @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3,
      @NonNull CustomTextView tvGuideDesc, @NonNull CustomTextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lyGuide = lyGuide;
    this.lyTitleBar = lyTitleBar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated view rather than the parent
    // is returned and bound; attachment happens just below.
    View root = inflater.inflate(R.layout.fragment_measure_guide, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureGuideBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up; the error path after the block relies on it to report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        // If btn_back exists but btn_next does not, id is R.id.btn_next at this break, so the
        // message names btn_next and tv_guide_1 onwards are never searched.
        break missingId;
      }

      id = R.id.ly_guide;
      CardView lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; six of them are CustomTextView, so
      // a swap would still compile but bind the wrong texts.
      return new FragmentMeasureGuideBinding((FrameLayout) rootView, btnBack, btnNext, lyGuide,
          lyTitleBar, tvGuide1, tvGuide2, tvGuide3, tvGuideDesc, tvGuideTitle);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringDecryptor.decrypt result with the resource name appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
