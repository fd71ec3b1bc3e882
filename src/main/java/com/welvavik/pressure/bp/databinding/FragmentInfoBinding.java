/*
 * A view binding for the fragment_info layout, holding four required child views and the root.
 * bind looks up ai_doctor_button, badge_view, bubble_view and category_list in that order and
 * stops at the first id not found. In that case it throws a NullPointerException whose message
 * ends with that id's resource name. inflate and inflateWithParent inflate the layout, optionally
 * attach it, and then call bind.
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

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View aiDoctorButton;

  @NonNull
  public final android.view.View badgeView;

  @NonNull
  public final android.view.View bubbleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryList;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private FragmentInfoBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View aiDoctorButton,
      @NonNull android.view.View badgeView,
      @NonNull android.view.View bubbleView,
      @NonNull androidx.recyclerview.widget.RecyclerView categoryList) {
    this.rootView = rootView;
    this.aiDoctorButton = aiDoctorButton;
    this.badgeView = badgeView;
    this.bubbleView = bubbleView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach the view.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind searches the layout root rather than the parent.
    // Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // id keeps the id being searched, so the exception after the block can name it.
    int id;
    // Any failed lookup breaks to the exception. For example, if bubble_view is absent, the
    // message ends with the resource name of R.id.bubble_view.
    missingId: {
      id = R.id.ai_doctor_button;
      android.view.View aiDoctorButton = ViewBindings.findChildViewById(rootView, id);
      if (aiDoctorButton == null) {
        break missingId;
      }

      id = R.id.badge_view;
      android.view.View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.bubble_view;
      android.view.View bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.category_list;
      // A view with this id that is not a RecyclerView fails with ClassCastException on
      // assignment, not with the null check.
      androidx.recyclerview.widget.RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentInfoBinding((android.view.View) rootView, aiDoctorButton, badgeView, bubbleView, categoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecryptor.decrypt's result followed by the resource name from
    // getResourceName.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
