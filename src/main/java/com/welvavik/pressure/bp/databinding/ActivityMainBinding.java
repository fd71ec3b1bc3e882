/*
 * Wraps the view tree of the activity_main layout in an object with one final field per required
 * view. Both inflate overloads build the tree from R.layout.activity_main and pass its root to
 * bind. bind looks up bottom_nav, fragment_container, tab_bar and tab_bar_wrapper in that order
 * and throws as soon as one is absent, so a returned binding has every field set. getRoot hands
 * back the same root view that bind received, which is also the view stored as rootLayout.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View bottomNav;

  @NonNull
  public final android.view.View fragmentContainer;

  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final android.widget.LinearLayout tabBar;

  @NonNull
  public final android.view.View tabBarWrapper;

  private ActivityMainBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View bottomNav,
      @NonNull android.view.View fragmentContainer,
      @NonNull android.view.View rootLayout,
      @NonNull android.widget.LinearLayout tabBar,
      @NonNull android.view.View tabBarWrapper) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.tabBarWrapper = tabBarWrapper;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params. Attaching is done on the next lines, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after any break this variable names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      android.view.View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      android.view.View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a child, so it needs no lookup and no null
      // check.
      android.view.View rootLayout = (android.view.View) rootView;

      id = R.id.tab_bar;
      android.widget.LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_bar_wrapper;
      android.view.View tabBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tabBarWrapper == null) {
        break missingId;
      }

      return new ActivityMainBinding((android.view.View) rootView, bottomNav, fragmentContainer, rootLayout, tabBar, tabBarWrapper);
    }
    // Reached only through a break. Turns the failing id into its full resource name for the
    // message, for example the entry for tab_bar when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the result of StringDecryptor.decrypt followed by the resource
    // name.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
