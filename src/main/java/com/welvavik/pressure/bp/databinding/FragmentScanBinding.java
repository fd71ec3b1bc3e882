/*
 * Holds typed references to the views of the fragment_scan layout so callers need no repeated ID
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * every required child by ID in a fixed order and stops at the first one absent. Only bind calls
 * the private constructor, so every field of a returned instance is non-null and fully set. The
 * root must be a FitsSystemWindowFrameLayout, because bind casts it before construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Fields are public final and set once. Several carry a name that differs from their layout ID, so
 * the lookup in bind, not the field name, tells which view each one holds.
 */
public final class FragmentScanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type
   * stays the specific layout class rather than plain View.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  /**
   * Bound from R.id.btn_album through the btnAlbum constructor parameter.
   */
  @NonNull
  public final RelativeLayout btnGallery;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound from R.id.btn_back_permit, not from the btn_back ID that feeds btnBack.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout btnGrantPermission;

  @NonNull
  public final FrameLayout btnFlash;

  @NonNull
  public final FrameLayout btnPickImage;

  @NonNull
  public final ImageView btnHistory;

  /**
   * Bound from R.id.desc_scan.
   */
  @NonNull
  public final CustomTextView scanIndicator;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Bound from R.id.scan_status_tip.
   */
  @NonNull
  public final CustomTextView tvScanStatus;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Bound from R.id.viewFinder, the only ID here written in camel case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CardView scanFrame;

  @NonNull
  public final View viewLabel;

  /**
   * Bound from R.id.view_no_permit.
   */
  @NonNull
  public final FrameLayout noPermissionLayout;

  @NonNull
  public final ImageView scanLine;

  /**
   * Parameters are named after layout IDs while the fields use other names, and the assignments
   * are purely positional. Reordering the arguments in bind would silently swap views of the same
   * type; for example, btnBack and btnBackPermit are both ImageView.
   */
  private FragmentScanBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull RelativeLayout btnAlbum,
      @NonNull ImageView btnBack, @NonNull ImageView btnBackPermit, @NonNull FrameLayout btnEnable,
      @NonNull FrameLayout btnImgLight, @NonNull FrameLayout btnImgPick,
      @NonNull ImageView btnScanHistory, @NonNull CustomTextView descScan,
      @NonNull ImageView ivFlash, @NonNull ImageView ivPick, @NonNull ProgressBar loadingView,
      @NonNull CustomTextView scanStatusTip, @NonNull CustomTextView tvMsg,
      @NonNull CustomTextView tvTipTitle, @NonNull CustomTextView tvTitle,
      @NonNull PreviewView viewFinder, @NonNull CardView viewFrame, @NonNull View viewLabel,
      @NonNull FrameLayout viewNoPermit, @NonNull ImageView viewScanBar) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.btnGallery = btnAlbum;
    this.btnBack = btnBack;
    this.btnClose = btnBackPermit;
    this.btnGrantPermission = btnEnable;
    this.btnFlash = btnImgLight;
    this.btnPickImage = btnImgPick;
    this.btnHistory = btnScanHistory;
    this.scanIndicator = descScan;
    this.ivFlash = ivFlash;
    this.ivPick = ivPick;
    this.loadingView = loadingView;
    this.tvScanStatus = scanStatusTip;
    this.tvMsg = tvMsg;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.previewView = viewFinder;
    this.scanFrame = viewFrame;
    this.viewLabel = viewLabel;
    this.noPermissionLayout = viewNoPermit;
    this.scanLine = viewScanBar;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached, and layout
    // parameters declared on the XML root are not applied because no parent generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root by hand when asked. This way
    // bind receives the layout root itself, not the parent that attach-true inflation would
    // return. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step assigns id before searching and breaks out on null, so the first missing view ends
    // the search. For example, if btn_back is absent, id is left as R.id.btn_back and
    // btn_back_permit and every later ID is never looked up.
    missingId: {
      id = R.id.ad_banner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_album;
      RelativeLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_permit;
      ImageView btnBackPermit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPermit == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      FrameLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_img_light;
      FrameLayout btnImgLight = ViewBindings.findChildViewById(rootView, id);
      if (btnImgLight == null) {
        break missingId;
      }

      id = R.id.btn_img_pick;
      FrameLayout btnImgPick = ViewBindings.findChildViewById(rootView, id);
      if (btnImgPick == null) {
        break missingId;
      }

      id = R.id.btn_scan_history;
      ImageView btnScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnScanHistory == null) {
        break missingId;
      }

      id = R.id.desc_scan;
      CustomTextView descScan = ViewBindings.findChildViewById(rootView, id);
      if (descScan == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_pick;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scan_status_tip;
      CustomTextView scanStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (scanStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      CustomTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_frame;
      CardView viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      id = R.id.view_label;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermit == null) {
        break missingId;
      }

      id = R.id.view_scan_bar;
      ImageView viewScanBar = ViewBindings.findChildViewById(rootView, id);
      if (viewScanBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other type, even if every child
      // was found.
      return new FragmentScanBinding((FitsSystemWindowFrameLayout) rootView, adBannerContainer,
          btnAlbum, btnBack, btnBackPermit, btnEnable, btnImgLight, btnImgPick, btnScanHistory,
          descScan, ivFlash, ivPick, loadingView, scanStatusTip, tvMsg, tvTipTitle, tvTitle,
          viewFinder, viewFrame, viewLabel, viewNoPermit, viewScanBar);
    }
    // Reached only through a break. The message joins a decrypted prefix with the full resource
    // name of the missing ID, which getResourceName gives in package:type/entry form.
    String missingId = StringDecryptor.decrypt("", "")
        .concat(rootView.getResources().getResourceName(id));
    // A missing view surfaces as a NullPointerException rather than a null return, so callers
    // never receive a partly bound instance.
    throw new NullPointerException(missingId);
  }
}
