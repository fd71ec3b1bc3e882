/*
 * A view binding for the fragment_intro layout. It holds the root and six required children: a
 * next button, a content layout, two indicators, a finger image and a ViewPager. bind looks them
 * up in a fixed order and returns a holder only when each is found. The first id not found ends
 * the search with a NullPointerException whose message ends with that id's resource name. inflate
 * inflates the layout, optionally attaches it, and calls bind.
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

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View btnNext;

  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final android.view.View indicator1;

  @NonNull
  public final android.view.View indicator2;

  @NonNull
  public final android.view.View ivFinger;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Private, so instances come only from bind, with all six views non-null.
   */
  private FragmentIntroBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View btnNext,
      @NonNull android.view.View contentLayout,
      @NonNull android.view.View indicator1,
      @NonNull android.view.View indicator2,
      @NonNull android.view.View ivFinger,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentLayout = contentLayout;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivFinger = ivFinger;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not the parent. Attaching,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    // With attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a failed lookup can be reported by name after the block.
    int id;
    // Each break leaves the block before the return. For example, a missing content_layout leaves
    // id at R.id.content_layout for the message.
    missingId: {
      id = R.id.btn_next;
      android.view.View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_layout;
      android.view.View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator1;
      android.view.View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      android.view.View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      android.view.View ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this id of another type fails with ClassCastException rather than the null
      // check.
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentIntroBinding((android.view.View) rootView, btnNext, contentLayout, indicator1, indicator2, ivFinger, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor.decrypt's result followed by the full resource name of the id
    // that was not found.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
