/*
 * Wraps the habit editing layout in a view binding that holds a back view, two RecyclerViews and
 * two further views. inflate builds the tree from R.layout.activity_edit_habit and passes it to
 * bind. bind looks up all five children in declaration order and creates the binding only when
 * every one is present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class ActivityEditHabitBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAvailable;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelected;

  @NonNull
  public final android.view.View tvAvailableTitle;

  @NonNull
  public final android.view.View tvSave;

  private ActivityEditHabitBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View ivBack,
      @NonNull androidx.recyclerview.widget.RecyclerView rvAvailable,
      @NonNull androidx.recyclerview.widget.RecyclerView rvSelected,
      @NonNull android.view.View tvAvailableTitle,
      @NonNull android.view.View tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAvailable = rvAvailable;
    this.rvSelected = rvSelected;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, and that root is
    // what bind expects. The manual addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHabitBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error. If both rv_available and tv_save are absent, id
    // still holds rv_available when the block is left, so that name is reported and tv_save is
    // never searched.
    missingId: {
      id = R.id.iv_back;
      android.view.View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_available;
      // findChildViewById is generic, so this assignment casts the result. A view of another type
      // under rv_available throws ClassCastException instead of reaching the missing-id path.
      androidx.recyclerview.widget.RecyclerView rvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailable == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      androidx.recyclerview.widget.RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tv_available_title;
      android.view.View tvAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      android.view.View tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which keeps every @NonNull field
      // filled.
      return new ActivityEditHabitBinding((android.view.View) rootView, ivBack, rvAvailable, rvSelected, tvAvailableTitle, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecryptor.decrypt followed by the resource name of the
    // failing id.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
