/*
 * Binds the popup_window_chat_more layout: a LinearLayout root holding two CustomTextView items,
 * item_delete_chat and item_export_chat. inflate builds the tree and passes it to bind. bind
 * returns an instance only when both ids resolve; otherwise it throws with the missing id's
 * resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public final class PopupWindowChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView deleteChatText;

  @NonNull
  public final CustomTextView exportChatText;

  private PopupWindowChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView deleteChatText, @NonNull CustomTextView exportChatText) {
    this.rootView = rootView;
    this.deleteChatText = deleteChatText;
    this.exportChatText = exportChatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind sees the same root whether or not it joins parent. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_window_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChatMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported in the exception.
    int id;
    // Lookups run in order, so if both items are missing the error names item_delete_chat, the
    // first one checked.
    missingId: {
      id = R.id.item_delete_chat;
      CustomTextView deleteChatText = ViewBindings.findChildViewById(rootView, id);
      if (deleteChatText == null) {
        break missingId;
      }

      id = R.id.item_export_chat;
      CustomTextView exportChatText = ViewBindings.findChildViewById(rootView, id);
      if (exportChatText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupWindowChatMoreBinding((LinearLayout) rootView, deleteChatText,
          exportChatText);
    }
    // Reached only through a break, so id is the lookup that failed; its full resource name is
    // appended to the decrypted prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
