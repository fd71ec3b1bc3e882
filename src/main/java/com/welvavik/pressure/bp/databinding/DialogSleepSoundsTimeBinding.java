/*
 * Holds typed references to the views of the sleep sound timer dialog. These are image views named
 * for 10, 20, 30 and 45 minutes, a default and never, with matching text views, plus a close
 * image, a keep text view and an auto start switch. Static inflate and bind overloads create the
 * binding from the dialog_sleep_sounds_time layout or wrap an existing view, filling in
 * DataBindingUtil's default component when none is given. The protected constructor assigns each
 * final field once from its positional argument.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogSleepSoundsTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item10Min;

  @NonNull
  public final ImageView item20Min;

  @NonNull
  public final ImageView item30Min;

  @NonNull
  public final ImageView item45Min;

  /**
   * Filled from the btn60Mines parameter, while the text view beside it in the field list keeps
   * the name tv60Mines.
   */
  @NonNull
  public final ImageView itemDefault;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnKeep;

  @NonNull
  public final ImageView itemNever;

  /**
   * Assigned from the constructor parameter named btnSwitchStopPlaying.
   */
  @NonNull
  public final SwitchCompat switchAutoStart;

  @NonNull
  public final CustomTextView tv10Min;

  @NonNull
  public final CustomTextView tv20Min;

  @NonNull
  public final CustomTextView tv30Min;

  @NonNull
  public final CustomTextView tv45Min;

  @NonNull
  public final CustomTextView tv60Mines;

  @NonNull
  public final CustomTextView tvNever;

  /**
   * Several parameter names differ from their fields, such as btn10Mines into item10Min and
   * btnNever into itemNever. Views are therefore matched by position only, and a caller must pass
   * them in exactly this order.
   */
  protected DialogSleepSoundsTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btn10Mines, ImageView btn20Mines, ImageView btn30Mines,
      ImageView btn45Mines, ImageView btn60Mines, ImageView btnClose, CustomTextView btnKeep,
      ImageView btnNever, SwitchCompat btnSwitchStopPlaying, CustomTextView tv10Mines,
      CustomTextView tv20Mines, CustomTextView tv30Mines, CustomTextView tv45Mines,
      CustomTextView tv60Mines, CustomTextView tvNever) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item10Min = btn10Mines;
    this.item20Min = btn20Mines;
    this.item30Min = btn30Mines;
    this.item45Min = btn45Mines;
    this.itemDefault = btn60Mines;
    this.btnClose = btnClose;
    this.btnKeep = btnKeep;
    this.itemNever = btnNever;
    this.switchAutoStart = btnSwitchStopPlaying;
    this.tv10Min = tv10Mines;
    this.tv20Min = tv20Mines;
    this.tv30Min = tv30Mines;
    this.tv45Min = tv45Mines;
    this.tv60Mines = tv60Mines;
    this.tvNever = tvNever;
  }

  @NonNull
  public static DialogSleepSoundsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepSoundsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; with attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<DialogSleepSoundsTimeBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepSoundsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepSoundsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<DialogSleepSoundsTimeBinding>inflateInternal(inflater, R.layout.dialog_sleep_sounds_time, null, false, component);
  }

  public static DialogSleepSoundsTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepSoundsTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (DialogSleepSoundsTimeBinding)bind(component, view, R.layout.dialog_sleep_sounds_time);
  }
}
