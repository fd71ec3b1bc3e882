/*
 * Holds direct references to the views of the activity_chatting layout, resolved once through
 * plain view binding rather than data binding. Both inflate overloads end in bind. bind looks up
 * each id-bearing child in turn and either builds the holder or, at the first id it cannot find,
 * stops and throws a NullPointerException naming that id. getRoot returns the root typed as
 * FitsSystemWindowFrameLayout, which is the type bind requires the root to have.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.WrapRecyclerView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Final and without rebinding state: an instance only keeps the view references it was built with,
 * and the fields never change.
 */
public final class ActivityChattingBinding implements ViewBinding {
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final ImageView chatBottomTipIcon;

  @NonNull
  public final WrapRecyclerView chatRecyclerView;

  @NonNull
  public final CoinsNumView coinsView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout enterPromptButton;

  @NonNull
  public final LinearLayout fastEnterLayout;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView titleBackIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Private, so instances come only from bind after all lookups succeed; the parameters follow
   * bind's lookup order rather than the field order.
   */
  private ActivityChattingBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull LinearLayout enterPromptButton, @NonNull WrapRecyclerView chatRecyclerView,
      @NonNull ImageView chatBottomTipIcon, @NonNull AppCompatEditText inputEditText,
      @NonNull LinearLayout inputLayout, @NonNull ImageView moreIcon,
      @NonNull LinearLayout fastEnterLayout, @NonNull ImageView sendButton,
      @NonNull ImageView titleBackIcon, @NonNull ConstraintLayout titleLayout,
      @NonNull CustomTextView titleText, @NonNull View divider, @NonNull CoinsNumView coinsView) {
    this.rootView = rootView;
    this.enterPromptButton = enterPromptButton;
    this.chatRecyclerView = chatRecyclerView;
    this.chatBottomTipIcon = chatBottomTipIcon;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.moreIcon = moreIcon;
    this.fastEnterLayout = fastEnterLayout;
    this.sendButton = sendButton;
    this.titleBackIcon = titleBackIcon;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.coinsView = coinsView;
  }

  /**
   * The covariant return type lets callers use the frame layout without a cast.
   */
  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. parent is passed only so
    // the root gets layout params, and the view is added by hand below, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_chatting; every one of the thirteen ids is required, so
   * any layout lacking one of them fails here.
   */
  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of the labeled block to the throw after it; the return inside the
    // block runs only when all thirteen views are found.
    missingId: {
      id = R.id.btn_enter_prompt;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no such id exists there.
      LinearLayout enterPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (enterPromptButton == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      WrapRecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.ic_chat_bottom_tip;
      ImageView chatBottomTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomTipIcon == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ll_fast_enter;
      LinearLayout fastEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBackIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView coinsView = ViewBindings.findChildViewById(rootView, id);
      if (coinsView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FitsSystemWindowFrameLayout, or a
      // ClassCastException is thrown.
      return new ActivityChattingBinding((FitsSystemWindowFrameLayout) rootView,
          enterPromptButton, chatRecyclerView, chatBottomTipIcon, inputEditText, inputLayout,
          moreIcon, fastEnterLayout, sendButton, titleBackIcon, titleLayout, titleText, divider,
          coinsView);
    }
    // This is reached only through a break, with id holding the first lookup that came back null;
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecryptor.decrypt with the missing resource name
    // appended.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
