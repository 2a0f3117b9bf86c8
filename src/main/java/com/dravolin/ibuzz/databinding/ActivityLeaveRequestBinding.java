/*
 * Binds the activity_leave_request layout: a LinearLayout root, an ImageView, two nested
 * LinearLayouts and nine TextViews, all required. bind resolves them one by one in declaration
 * order, keeping the current id in a local so the first missing view can be named. Only when every
 * lookup succeeds does it call the private constructor; otherwise a NullPointerException reports
 * that id's resource name. inflate always ends in bind, so a returned binding has all twelve
 * fields non-null.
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

/**
 * Unchanging after construction: every view field is final and public for direct access.
 */
public final class ActivityLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Nested containers are found by id like the other children; the root LinearLayout is held
   * separately in rootView.
   */
  @NonNull
  public final LinearLayout llParentLeaveRequest;

  @NonNull
  public final LinearLayout llPendingRequest;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvApprovedBy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeaveDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvstatus;

  /**
   * Parameter order matches the lookup order in bind and the field order.
   */
  private ActivityLeaveRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llParentLeaveRequest, @NonNull LinearLayout llPendingRequest,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApprove, @NonNull TextView tvApproved,
      @NonNull TextView tvApprovedBy, @NonNull TextView tvCancel, @NonNull TextView tvLeaveDate,
      @NonNull TextView tvReason, @NonNull TextView tvType, @NonNull TextView tvstatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llParentLeaveRequest = llParentLeaveRequest;
    this.llPendingRequest = llPendingRequest;
    this.tvApplyDate = tvApplyDate;
    this.tvApprove = tvApprove;
    this.tvApproved = tvApproved;
    this.tvApprovedBy = tvApprovedBy;
    this.tvCancel = tvCancel;
    this.tvLeaveDate = tvLeaveDate;
    this.tvReason = tvReason;
    this.tvType = tvType;
    this.tvstatus = tvstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params for the root. It is attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRequestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first failure. If tvApprove and tvReason are both absent, id is
    // R.id.tvApprove when the block is left, and tvReason is never searched.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llParentLeaveRequest;
      LinearLayout llParentLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (llParentLeaveRequest == null) {
        break missingId;
      }

      id = R.id.llPendingRequest;
      LinearLayout llPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRequest == null) {
        break missingId;
      }

      id = R.id.tvApplyDate;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      // tvApprove and tvApproved use separate ids, so each must exist on its own.
      id = R.id.tvApproved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tvApprovedBy;
      TextView tvApprovedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedBy == null) {
        break missingId;
      }

      // tvCancel is required here; a layout without it cannot be bound.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLeaveDate;
      TextView tvLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDate == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Lowercase tvstatus is the id used here, separate from ivStatus above.
      id = R.id.tvstatus;
      TextView tvstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvstatus == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the root cast assumes a LinearLayout root.
      return new ActivityLeaveRequestBinding((LinearLayout) rootView, ivStatus, llParentLeaveRequest,
          llPendingRequest, tvApplyDate, tvApprove, tvApproved, tvApprovedBy, tvCancel, tvLeaveDate,
          tvReason, tvType, tvstatus);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
