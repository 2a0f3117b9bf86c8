/*
 * Binds a row layout whose LinearLayout root holds a tick ImageView and a TextView. Instances come
 * only from bind, reached directly or through either inflate method. bind checks both children
 * before building the object and throws a NullPointerException that names the first missing ID.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowSpinnerFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  /**
   * Alias of the root: the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tv;

  private RowSpinnerFeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull LinearLayout llList, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llList = llList;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater only derives layout params from parent; attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spinner_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerFeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // ivTick is checked first, so if both children are missing the error reports ivTick.
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // Cast rather than looked up, because llList is the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llList = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RowSpinnerFeeBinding((LinearLayout) rootView, ivTick, llList, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
