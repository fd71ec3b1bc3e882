/*
 * Holds final references to the thirteen views of the activity_test_detail layout, obtained either
 * by inflating that layout or by binding a tree already inflated from it. The inflate and bind
 * overloads without a component argument pass the default component and delegate to the deprecated
 * forms. Those forms call the base ViewDataBinding helpers with R.layout.activity_test_detail. The
 * concrete subclass maps the tree and hands the views to the protected constructor, which stores
 * each one in its field once.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTestDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnNextCombine;

  @NonNull
  public final CustomTextView btnNextSingle;

  @NonNull
  public final CustomTextView btnPre;

  @NonNull
  public final LinearLayout btnPreNextContainer;

  /**
   * This container holds four included answer layouts. Only the container is exposed here; their
   * bindings stay private to the subclass.
   */
  @NonNull
  public final LinearLayout lyAnswerContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvProgressValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments follow field declaration order, and the subclass casts mapped slots to fill them, so
   * reordering here requires the same change in its call.
   */
  protected ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnClose, CustomTextView btnNextCombine,
      CustomTextView btnNextSingle, CustomTextView btnPre, LinearLayout btnPreNextContainer,
      LinearLayout lyAnswerContainer, RelativeLayout lyTitleBar, NativeViewMulti nativeView,
      SeekBar progressBar, NestedScrollView scrollView, CustomTextView tvProgressValue,
      CustomTextView tvTitle) {
    // The shown subclass passes 0, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnNextCombine = btnNextCombine;
    this.btnNextSingle = btnNextSingle;
    this.btnPre = btnPre;
    this.btnPreNextContainer = btnPreNextContainer;
    this.lyAnswerContainer = lyAnswerContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvProgressValue = tvProgressValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object componentRef) {
    // With no parent, the caller attaches getRoot() itself, and the root gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false, componentRef);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentRef) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, root, attachToRoot, componentRef);
  }

  public static ActivityTestDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDetailBinding bind(@NonNull View view, @Nullable Object componentRef) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivityTestDetailBinding)bind(componentRef, view, R.layout.activity_test_detail);
  }
}
