/*
 * Binds the ad_admob_wall_banner layout, whose root must be a NativeAdView, to typed references
 * for its app icon, headline, body and call-to-action views. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up the
 * four children by id and stops at the first missing one with a NullPointerException naming it.
 * The root doubles as the public nativeAdContainer field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.measure.heartrate.bloodpressure.R;

public final class AdAdmobWallBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final CustomTextView adCallToAction;

  @NonNull
  public final CustomTextView adHeadline;

  /**
   * Same object as rootView, not a separate child; bind takes it by casting the root.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  private AdAdmobWallBannerBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
      @NonNull CustomTextView adHeadline, @NonNull NativeAdView nativeAdContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobWallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobWallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately below, so bind always receives the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ad_admob_wall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobWallBannerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails with ClassCastException, and
      // only after all four children were found.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

      return new AdAdmobWallBannerBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, nativeAdContainer);
    }
    // Reached only through a break; the message is StringDecryptor.decrypt's result followed by
    // the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
