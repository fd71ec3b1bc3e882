/*
 * Gives typed access to the views of the fragment_intro_item_img1 layout: two image views, a
 * NativeViewMulti and a title text view, held in final fields beside the root. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 * Code that already has the inflated view calls bind directly.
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

public final class FragmentIntroItemImg1Binding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivIntro;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  private FragmentIntroItemImg1Binding(@NonNull android.view.View rootView,
      @NonNull android.widget.ImageView ivImage,
      @NonNull android.widget.ImageView ivIntro,
      @NonNull com.vellaria.ad.view.NativeViewMulti nativeView,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIntro = ivIntro;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it while attaching stays off.
    // The view is added by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_item_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg1Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that came back
    // null. If iv_image is found but iv_intro is not, the block stops there and the error names
    // iv_intro, even when later views are missing too.
    int id;
    missingId: {
      id = R.id.iv_image;
      android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      android.widget.ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.native_view;
      com.vellaria.ad.view.NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIntroItemImg1Binding((android.view.View) rootView, ivImage, ivIntro, nativeView, tvTitle);
    }
    // This point is reached only by a break. The exception text is the StringDecryptor result with
    // the missing view's full resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
