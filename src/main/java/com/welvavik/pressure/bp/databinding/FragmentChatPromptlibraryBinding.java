/*
 * Binds the prompt library layout to its LinearLayoutCompat root; the only child it looks up is a
 * MaxHeightRecyclerView. inflate and inflateAttach inflate R.layout.fragment_chat_promptlibrary
 * and hand the root to bind. bind finds the child, or throws NullPointerException whose message
 * ends with the missing view's resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.MaxHeightRecyclerView;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentChatPromptlibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxHeightRecyclerView questionList;

  /**
   * The view found under R.id.recycler_vertical_task is stored as questionList, so the field name
   * and the layout id differ.
   */
  private FragmentChatPromptlibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxHeightRecyclerView recyclerVerticalTask) {
    this.rootView = rootView;
    this.questionList = recyclerVerticalTask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when the root is not attached. Passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentChatPromptlibraryBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_promptlibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding bind(@NonNull View rootView) {
    // Reports the resource name of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.recycler_vertical_task;
      MaxHeightRecyclerView recyclerVerticalTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalTask == null) {
        break missingId;
      }

      return new FragmentChatPromptlibraryBinding((LinearLayoutCompat) rootView,
          recyclerVerticalTask);
    }
    // Only reached when the lookup failed; id still holds R.id.recycler_vertical_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
