/*
 * Gives typed access to R.layout.fragment_aidoctor, whose root is a FitsSystemWindowFrameLayout.
 * Its children are a back button, a CoinsNumView, three RecyclerView lists, a list title, new-chat
 * and see-all controls, and a sign-in layout with its text. The inflate methods create the tree
 * and pass its root to bind. bind finds each child by id in a fixed order and constructs the
 * object only when all eleven are present. Otherwise it throws with the name of the first missing
 * id.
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

public final class FragmentAidoctorBinding implements ViewBinding {
  /**
   * Typed as FitsSystemWindowFrameLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final android.view.View backButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CoinsNumView creditsView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView listTitle;

  @NonNull
  public final android.view.View newChatButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView questionList;

  @NonNull
  public final android.view.View seeAllDoctors;

  @NonNull
  public final android.view.View seeAllHistory;

  @NonNull
  public final android.view.View signInLayout;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView signInText;

  /**
   * Private: the only way in is bind, which passes every view only after checking it is non-null.
   */
  private FragmentAidoctorBinding(@NonNull com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout rootView,
      @NonNull android.view.View backButton,
      @NonNull com.welvavik.pressure.bp.widget.CoinsNumView creditsView,
      @NonNull androidx.recyclerview.widget.RecyclerView doctorList,
      @NonNull androidx.recyclerview.widget.RecyclerView historyList,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView listTitle,
      @NonNull android.view.View newChatButton,
      @NonNull androidx.recyclerview.widget.RecyclerView questionList,
      @NonNull android.view.View seeAllDoctors,
      @NonNull android.view.View seeAllHistory,
      @NonNull android.view.View signInLayout,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView signInText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.creditsView = creditsView;
    this.doctorList = doctorList;
    this.historyList = historyList;
    this.listTitle = listTitle;
    this.newChatButton = newChatButton;
    this.questionList = questionList;
    this.seeAllDoctors = seeAllDoctors;
    this.seeAllHistory = seeAllHistory;
    this.signInLayout = signInLayout;
    this.signInText = signInText;
  }

  @Override
  @NonNull
  public com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the parent only supplies layout params; the view is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing resource, so
    // the code after the block handles every missing view in one place.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById looks among descendants only, so the root's own id is never
      // matched.
      android.view.View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.credits_view;
      com.welvavik.pressure.bp.widget.CoinsNumView creditsView = ViewBindings.findChildViewById(rootView, id);
      if (creditsView == null) {
        break missingId;
      }

      id = R.id.doctor_list;
      // The three lists are checked in the order doctor_list, history_list, question_list. If
      // history_list is absent, for example, id ends as R.id.history_list and question_list is
      // never searched.
      androidx.recyclerview.widget.RecyclerView doctorList = ViewBindings.findChildViewById(rootView, id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.history_list;
      androidx.recyclerview.widget.RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.list_title;
      com.welvavik.pressure.bp.widget.CustomTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.new_chat_button;
      android.view.View newChatButton = ViewBindings.findChildViewById(rootView, id);
      if (newChatButton == null) {
        break missingId;
      }

      id = R.id.question_list;
      androidx.recyclerview.widget.RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.see_all_doctors;
      android.view.View seeAllDoctors = ViewBindings.findChildViewById(rootView, id);
      if (seeAllDoctors == null) {
        break missingId;
      }

      id = R.id.see_all_history;
      android.view.View seeAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (seeAllHistory == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      android.view.View signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      com.welvavik.pressure.bp.widget.CustomTextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FitsSystemWindowFrameLayout; any other root type
      // fails here even when every child was found.
      return new FragmentAidoctorBinding((com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout) rootView, backButton, creditsView, doctorList, historyList, listTitle, newChatButton, questionList, seeAllDoctors, seeAllHistory, signInLayout, signInText);
    }
    // id holds the lookup that broke out of the block, so this is the full resource name of the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecryptor.decrypt result with the missing resource name
    // appended.
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
