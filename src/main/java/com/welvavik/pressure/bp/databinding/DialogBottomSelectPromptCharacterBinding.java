/*
 * Holds the three views of the dialog_bottom_select_prompt_character layout: a tab strip, a title
 * and a ViewPager2. It also provides static methods to inflate that layout or wrap an existing
 * tree of it. The views reach the final fields only through the constructor, which a subclass
 * calls after finding them in the tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogBottomSelectPromptCharacterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass the tab layout, title and pager in this order. _localFieldCount goes to
   * the base class unchanged.
   */
  protected DialogBottomSelectPromptCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, CustomTextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the caller attaches the returned root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through and fills in only the default component.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and builds its binding in one step.
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with the parent fixed to null and attachToRoot false.
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, null, false, component);
  }

  public static DialogBottomSelectPromptCharacterBinding bindView(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for this layout id.
    return (DialogBottomSelectPromptCharacterBinding) bind(component, view, R.layout.dialog_bottom_select_prompt_character);
  }
}
