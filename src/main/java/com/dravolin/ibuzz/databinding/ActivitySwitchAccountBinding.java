/*
 * Declares the data-binding type for the switch-account screen: an abstract ViewDataBinding
 * holding an app bar, back button, profile image, two text views, a user list RecyclerView and an
 * add-account button. The static inflate and bind methods pass the layout id to the data binding
 * library, which creates the concrete subclass and fills these fields. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button addAnotherAccountButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final RoundedImageView userProfileImage;

  @NonNull
  public final RecyclerView usersListRecyclerview;

  /**
   * The three leading arguments go straight to ViewDataBinding, and the subclass passes 0 as the
   * field count. The view arguments arrive already cast by the subclass from its mapped bindings
   * array.
   */
  protected ActivitySwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAnotherAccountButton, AppBarLayout appBar, AppCompatImageView backBtn,
      AppCompatTextView nameTextView, AppCompatTextView userNameTextView,
      RoundedImageView userProfileImage, RecyclerView usersListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherAccountButton = addAnotherAccountButton;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.nameTextView = nameTextView;
    this.userNameTextView = userNameTextView;
    this.userProfileImage = userProfileImage;
    this.usersListRecyclerview = usersListRecyclerview;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_switch_account and returns the binding the
    // library creates for it. It attaches the view to parent only when attachToParent is true.
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, null, false, component);
  }

  public static ActivitySwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast relies on that id mapping to
    // this type.
    return (ActivitySwitchAccountBinding)bind(component, view, R.layout.activity_switch_account);
  }
}
