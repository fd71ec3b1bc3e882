/*
 * Binds the history items layout: bind looks up thirteen child views of a LinearLayout root by id
 * and stores them in an immutable holder. If any lookup fails, it throws a NullPointerException
 * naming the first id that was not found. inflate and inflateIntoParent inflate the layout,
 * optionally attach it to a parent and then call bind, so every path ends in the same lookup.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentHistoryItemsBinding implements ViewBinding {

  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnExport;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so bind is the only place an instance is built, and every field holds a view that was
   * found.
   */
  private FragmentHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnExport,
      @NonNull LinearLayout btnPickDate, @NonNull FrameLayout container,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeView nativeView,
      @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView,
      @NonNull CustomTextView tvDateRange, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnPickDate = btnPickDate;
    this.container = container;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.tvDateRange = tvDateRange;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until a caller adds the view
    // somewhere.
    return inflateIntoParent(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflating with attach
    // true returns the parent rather than the inflated root that bind needs. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryItemsBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // failing resource id; for example, if btn_export is absent, id equals R.id.btn_export and no
    // later lookups run.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches beneath rootView's children and does not match rootView itself.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_export;
      LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_pick_date;
      LinearLayout btnPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDate == null) {
        break missingId;
      }

      // This id comes from the Material library's R class rather than the app's, so the container
      // view in the layout must use that shared id.
      id = com.google.android.material.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.no_items_view;
      LinearLayout noItemsView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      CustomTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast requires the layout's root to be
      // a LinearLayout.
      return new FragmentHistoryItemsBinding((LinearLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnExport, btnPickDate, container, lyTitleBar, nativeView, noItemsView,
          recycleView, tvDateRange, tvEmptyTip, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix followed by that resource name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
