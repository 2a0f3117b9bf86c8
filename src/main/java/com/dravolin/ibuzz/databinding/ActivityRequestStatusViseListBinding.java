/*
 * Binds the request status list layout: a root LinearLayout with five required children, a
 * CheckBox, a LinearLayout, a RecyclerView and two TextViews. Both inflate methods produce the
 * root and pass it to bind. bind looks each child up by id and builds the binding only when all
 * five exist, so its public fields are never null. Otherwise bind throws a NullPointerException
 * with the first missing view's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityRequestStatusViseListBinding implements ViewBinding {
  /**
   * Given out by getRoot. bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llPendingRequest;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityRequestStatusViseListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llPendingRequest,
      @NonNull RecyclerView rvStatusList, @NonNull TextView tvApprove, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llPendingRequest = llPendingRequest;
    this.rvStatusList = rvStatusList;
    this.tvApprove = tvApprove;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestStatusViseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestStatusViseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use it for the root's layout params. The
    // add below then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_status_vise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestStatusViseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      // If cbSelectAll was found but this container is absent, id is R.id.llPendingRequest when
      // the block is left, and the message names that resource.
      id = R.id.llPendingRequest;
      LinearLayout llPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRequest == null) {
        break missingId;
      }

      id = R.id.rvStatusList;
      RecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityRequestStatusViseListBinding((LinearLayout) rootView, cbSelectAll,
          llPendingRequest, rvStatusList, tvApprove, tvCancel);
    }
    // Only a break reaches here, so the name always belongs to the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
