/*
 * Binds the popup_window_chat_tip layout, exposing an ImageView found under item_export_chat and a
 * CustomTextView under text_free_credit_num beneath a LinearLayout root. Callers either inflate
 * the layout or bind an existing view. Both routes end in bind, which checks each id in turn and
 * throws on the first one missing.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class PopupWindowChatTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exportChatIcon;

  @NonNull
  public final CustomTextView creditNumText;

  private PopupWindowChatTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exportChatIcon, @NonNull CustomTextView creditNumText) {
    this.rootView = rootView;
    this.exportChatIcon = exportChatIcon;
    this.creditNumText = creditNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_export_chat;
      // findChildViewById returns its generic result into an ImageView variable, so a view of
      // another class under this id fails with ClassCastException rather than null.
      ImageView exportChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (exportChatIcon == null) {
        break missingId;
      }

      id = R.id.text_free_credit_num;
      CustomTextView creditNumText = ViewBindings.findChildViewById(rootView, id);
      if (creditNumText == null) {
        break missingId;
      }

      return new PopupWindowChatTipBinding((LinearLayout) rootView, exportChatIcon, creditNumText);
    }
    // Reached only through a break, so id is the first of the two ids that found no view. Its full
    // resource name is appended to the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
