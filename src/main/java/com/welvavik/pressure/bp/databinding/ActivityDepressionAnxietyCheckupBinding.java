/*
 * Declares the binding type for the depression and anxiety checkup layout. It holds one final
 * field for each view with an id, and the superclass constructor argument order fixes which view
 * goes to which field. The inflate and bind methods delegate to ViewDataBinding with the layout id
 * and cast the result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.manager.AdBannerView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ActivityDepressionAnxietyCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView bannerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final CardView cvInset;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final CustomTextView topicText;

  @NonNull
  public final CustomTextView infoText;

  @NonNull
  public final CustomTextView guideText;

  @NonNull
  public final CustomTextView introText;

  /**
   * Parameter names differ from the field names. btnBack becomes closeButton, btnStart becomes
   * startButton, and ivInset becomes coverImage. tvTitle, tvTopic, tvTopicBrief, tvTopicGuide and
   * tvTopicIntro become toolbarTitle, topicText, infoText, guideText and introText. Callers must
   * pass views in this exact order.
   */
  protected ActivityDepressionAnxietyCheckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AdBannerView bannerView, ImageView btnBack,
      LinearLayout btnStart, CardView cvInset, ImageView ivInset, RelativeLayout lyTitleBar,
      NestedScrollView scrollView, CustomTextView tvTitle, CustomTextView tvTopic,
      CustomTextView tvTopicBrief, CustomTextView tvTopicGuide, CustomTextView tvTopicIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.closeButton = btnBack;
    this.startButton = btnStart;
    this.cvInset = cvInset;
    this.coverImage = ivInset;
    this.lyTitleBar = lyTitleBar;
    this.scrollView = scrollView;
    this.toolbarTitle = tvTitle;
    this.topicText = tvTopic;
    this.infoText = tvTopicBrief;
    this.guideText = tvTopicGuide;
    this.introText = tvTopicIntro;
  }

  @NonNull
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id. The cast holds only if
    // that binding extends this type.
    return (ActivityDepressionAnxietyCheckupBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_depression_anxiety_checkup, null, false, component);
  }

  @NonNull
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form but with a parent, which supplies layout params and is
    // attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepressionAnxietyCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDepressionAnxietyCheckupBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_depression_anxiety_checkup, root, attachToRoot, component);
  }

  public static ActivityDepressionAnxietyCheckupBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepressionAnxietyCheckupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_depression_anxiety_checkup. The binding is
    // looked up by that layout id.
    return (ActivityDepressionAnxietyCheckupBinding)ViewDataBinding.bind(component, view,
        R.layout.activity_depression_anxiety_checkup);
  }
}
