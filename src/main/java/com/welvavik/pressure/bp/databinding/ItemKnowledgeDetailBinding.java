/*
 * Abstract data-binding class for the item_knowledge_detail layout, holding final references to
 * the question and content rows, their text views and an index view. Every static factory ends in
 * the ViewDataBinding library with that layout id. The bind overloads attach to a view that
 * already exists, while the inflate overloads create the view tree first. The forms without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final CustomTextView contentText;

  @NonNull
  public final CustomTextView questionText;

  @NonNull
  public final View indexView;

  /**
   * Protected, so only a subclass can build it, passing in the views it has already located;
   * _localFieldCount is handed to the library unchanged.
   */
  protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout questionLayout, CustomTextView contentText,
      CustomTextView questionText, View indexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.questionLayout = questionLayout;
    this.contentText = contentText;
    this.questionText = questionText;
    this.indexView = indexView;
  }

  public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for this view and layout id, cast to this class; the cast
    // assumes the view was inflated from item_knowledge_detail.
    return (ItemKnowledgeDetailBinding)bind(component, view, R.layout.item_knowledge_detail);
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate but with the default component; when attachToRoot is true
    // the inflated row is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for parented inflation; the component goes to the library unchanged and may be
    // null.
    return (ItemKnowledgeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row gets no parent layout params and the caller must add
    // the returned root to a container itself.
    return (ItemKnowledgeDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
  }
}
