/*
 * A view binding for the fragment_intro2 layout. It holds the root and seven required children: a
 * next button, three indicators, a finger image, a content layout and a ViewPager. bind looks them
 * up in a fixed order and builds the immutable holder only when all seven are found. If any is
 * absent, it throws a NullPointerException whose message ends with that id's resource name.
 * inflate inflates the layout, optionally adds it to a parent, and calls bind.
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

public final class FragmentIntro2Binding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View btnNext;

  @NonNull
  public final android.view.View indicator1;

  @NonNull
  public final android.view.View indicator2;

  @NonNull
  public final android.view.View indicator3;

  @NonNull
  public final android.view.View ivFinger;

  @NonNull
  public final android.view.View layoutContent;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Only bind calls this private constructor, after checking every view for null.
   */
  private FragmentIntro2Binding(@NonNull android.view.View rootView,
      @NonNull android.view.View btnNext,
      @NonNull android.view.View indicator1,
      @NonNull android.view.View indicator2,
      @NonNull android.view.View indicator3,
      @NonNull android.view.View ivFinger,
      @NonNull android.view.View layoutContent,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.ivFinger = ivFinger;
    this.layoutContent = layoutContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind must search. A true value
    // would make LayoutInflater return the parent.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    // Remembers the id under lookup, so the code after the block can report which one was absent.
    int id;
    // A null lookup breaks to the exception. For example, if indicator3 is absent, id equals
    // R.id.indicator3 when the block is left.
    missingId: {
      id = R.id.btn_next;
      android.view.View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.indicator3;
      android.view.View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      android.view.View ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.layout_content;
      android.view.View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this id that is not a ViewPager fails with ClassCastException on assignment.
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentIntro2Binding((android.view.View) rootView, btnNext, indicator1, indicator2, indicator3, ivFinger, layoutContent, viewPager);
    }
    // getResourceName turns the remembered id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor.decrypt's result with that name appended.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
