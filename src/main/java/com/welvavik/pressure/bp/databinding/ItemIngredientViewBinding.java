/*
 * Binds R.layout.item_ingredient_view using plain view binding and holds the inflated root and its
 * single CustomTextView. inflate always inflates unattached, adds the root to parent itself when
 * asked, and then goes through bind. bind looks up tv_ingredient by id and, if it is absent,
 * throws a NullPointerException whose message ends with the full resource name of the missing id.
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

public final class ItemIngredientViewBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvIngredient;

  private ItemIngredientViewBinding(@NonNull android.view.View rootView,
      @NonNull com.welvavik.pressure.bp.widget.CustomTextView tvIngredient) {
    this.rootView = rootView;
    this.tvIngredient = tvIngredient;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout's own root rather than
    // parent. The addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_ingredient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.tv_ingredient;
      com.welvavik.pressure.bp.widget.CustomTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      return new ItemIngredientViewBinding((android.view.View) rootView, tvIngredient);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("","").concat(missingId));
  }
}
