/*
 * Wraps the doctor list layout in a view binding that holds a back view and a RecyclerView. The
 * inflate overloads build the tree from R.layout.activity_doctor_list and hand it to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorList;

  private ActivityDoctorListBinding(@NonNull android.view.View rootView,
      @NonNull android.view.View backButton,
      @NonNull androidx.recyclerview.widget.RecyclerView doctorList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doctorList = doctorList;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root, which bind needs, and the view is
    // then attached by hand. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the missing view. For example, if
    // back_button is absent, the block exits at once and doctor_list is never searched.
    missingId: {
      id = R.id.back_button;
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doctor_list;
      androidx.recyclerview.widget.RecyclerView doctorList = ViewBindings.findChildViewById(rootView, id);
      if (doctorList == null) {
        break missingId;
      }

      return new ActivityDoctorListBinding((android.view.View) rootView, backButton, doctorList);
    }
    // getResourceName yields the full name of the form package:id/doctor_list, which is appended
    // to the string returned by StringDecryptor.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
