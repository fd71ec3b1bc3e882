/*
 * Ties the views of the activity_health_tips_detail layout to typed final fields so callers reach
 * them without repeated lookups. A caller either uses inflate, which builds the layout and hands
 * its root to bind, or calls bind directly on a root that already exists. bind looks up each of
 * the eight child views by id and constructs the holder only once all of them are found. A missing
 * view aborts binding with a NullPointerException naming that id, so a returned instance always
 * has every field set.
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

public final class ActivityHealthTipsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the eight public fields are views found
   * beneath it.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnNext;

  @NonNull
  public final android.view.View btnPrev;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti carousel;

  @NonNull
  public final com.welvavik.pressure.bp.widget.NoScrollViewPager indexPager;

  @NonNull
  public final com.welvavik.pressure.bp.widget.GroupProgressView progressView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager tipsPager;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHealthTipsDetailBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View btnClose,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView btnNext,
      @NonNull android.view.View btnPrev,
      @NonNull com.vellaria.ad.view.NativeViewMulti carousel,
      @NonNull com.welvavik.pressure.bp.widget.NoScrollViewPager indexPager,
      @NonNull com.welvavik.pressure.bp.widget.GroupProgressView progressView,
      @NonNull androidx.viewpager.widget.ViewPager tipsPager,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.carousel = carousel;
    this.indexPager = indexPager;
    this.progressView = progressView;
    this.tipsPager = tipsPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_health_tips_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order, from btn_close through tv_title, and reports only the
   * first one that is missing.
   */
  @NonNull
  public static ActivityHealthTipsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a break leaves this labeled block it still holds
    // the id that was not found; e.g. if btn_prev is absent, the two earlier lookups succeed and
    // id is R.id.btn_prev at the break.
    missingId: {
      id = R.id.btn_close;
      android.view.View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but of another class fails here with ClassCastException rather than reaching the
      // NullPointerException below.
      com.welvavik.pressure.bp.widget.CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      android.view.View btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.carousel;
      com.vellaria.ad.view.NativeViewMulti carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.index_pager;
      com.welvavik.pressure.bp.widget.NoScrollViewPager indexPager = ViewBindings.findChildViewById(rootView, id);
      if (indexPager == null) {
        break missingId;
      }

      id = R.id.progress_view;
      com.welvavik.pressure.bp.widget.GroupProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tips_pager;
      androidx.viewpager.widget.ViewPager tipsPager = ViewBindings.findChildViewById(rootView, id);
      if (tipsPager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityHealthTipsDetailBinding((android.view.View) rootView, btnClose, btnNext, btnPrev, carousel, indexPager, progressView, tipsPager, tvTitle);
    }
    // Reached only through a break above; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound holder; the resource
    // name of the missing id ends the message.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
