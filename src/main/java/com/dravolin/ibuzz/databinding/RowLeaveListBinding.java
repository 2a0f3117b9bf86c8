/*
 * Binds the row_leave_list layout, a LinearLayout root holding five TextViews, into one object
 * with a final field per view. inflate builds the tree and defers to bind. bind resolves each
 * child by id, and the first one not found stops construction with an exception that names that
 * id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowLeaveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root under a second name: bind fills it from rootView, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvType;

  private RowLeaveListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull TextView tvApplied, @NonNull TextView tvFromDate, @NonNull TextView tvStatus,
      @NonNull TextView tvToDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvApplied = tvApplied;
    this.tvFromDate = tvFromDate;
    this.tvStatus = tvStatus;
    this.tvToDate = tvToDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a manual addView below means a non-null parent lends its layout params
    // even when the row is not attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // Taken straight from the root with no lookup or null check, so no id is recorded for it. A
      // root that is not a LinearLayout fails here with ClassCastException, before any child is
      // searched.
      LinearLayout llLayout = (LinearLayout) rootView;

      // Children are searched in this order, so if both tvStatus and tvType are absent the message
      // names tvStatus only. Reordering these blocks changes which id is reported.
      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RowLeaveListBinding((LinearLayout) rootView, llLayout, tvApplied, tvFromDate,
          tvStatus, tvToDate, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
