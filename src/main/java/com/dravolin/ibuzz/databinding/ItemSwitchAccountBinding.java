package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding base class for one saved account row; UsersListAdapter fills the name and avatar
 * and tells a tap on cancelImageView from a tap on the row by the view id.
 */
public abstract class ItemSwitchAccountBinding extends ViewDataBinding {
  /**
   * Slot 3 of the Impl's mapping; the adapter tells taps on it apart from row taps by its id.
   */
  @NonNull
  public final AppCompatImageView cancelImageView;

  /**
   * Slot 2 of the Impl's mapping.
   */
  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Slot 1 of the Impl's mapping.
   */
  @NonNull
  public final RoundedImageView userProfileImage;

  /**
   * The views come in field order (cancel, name, image), not slot order, so the Impl passes slots
   * 3, 2, 1.
   */
  protected ItemSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelImageView, AppCompatTextView nameTextView,
      RoundedImageView userProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.nameTextView = nameTextView;
    this.userProfileImage = userProfileImage;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, as a caller passing none would get from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout; the mapper picks the binding by its root tag.
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout width and height are not applied; the parent overload with
   * false keeps them without attaching.
   */
  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the same as a null parent and false.
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, null, false, component);
  }

  /**
   * Wraps a row view already inflated from item_switch_account.
   */
  public static ItemSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from this layout has the root tag the mapper matches.
   */
  @Deprecated
  public static ItemSwitchAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only fits a view inflated from this layout; the mapper checks the root tag.
    return (ItemSwitchAccountBinding)bind(component, view, R.layout.item_switch_account);
  }
}
