/*
 * Binds the small sound list layout so callers get typed access to its views. inflate and
 * inflateWithParent build the tree from R.layout.fragment_sleep_sound_small_item_list and pass it
 * to bind. bind finds the tab strip and the pager and stores them with the root in one holder
 * whose fields never change. A missing child stops binding with a NullPointerException that names
 * the absent resource.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentSleepSoundSmallItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This is the same LinearLayout object as rootLayout, because bind passes the root into both
   * slots, so either field reaches the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSleepSoundSmallItemListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSleepSoundSmallItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepSoundSmallItemListBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only to supply layout params, while attachToRoot stays false so
    // this method controls the add. A null parent is fine when attachToParent is false, but with
    // true the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_sleep_sound_small_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepSoundSmallItemListBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; otherwise this cast throws ClassCastException before any
    // child lookup runs.
    LinearLayout rootLayout = (LinearLayout) rootView;

    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      // The message ends with the full resource name, in the form package:id/tab_layout, so the
      // log shows which view the layout lacks.
      String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName((R.id.tab_layout)));
      throw new NullPointerException(missingId);
    }

    ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (viewPager == null) {
      String missingId = StringDecryptor.decrypt("", "").concat(rootView.getResources().getResourceName((R.id.view_pager)));
      throw new NullPointerException(missingId);
    }

    return new FragmentSleepSoundSmallItemListBinding(rootLayout, rootLayout, tabLayout,
        viewPager);
  }
}
