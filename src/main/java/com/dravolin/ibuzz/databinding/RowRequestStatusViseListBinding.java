/*
 * Holds the children of the row_request_status_vise_list layout: a LinearLayout root with a
 * RoundedImageView, a CheckBox and four TextViews. inflate hands the root to bind, which resolves
 * the children in field order and throws a NullPointerException naming the first missing id.
 * llRequestList is the root itself, not a looked-up child, so it and getRoot return the same view.
 * Three of the lookups use ids from a second R class, so that class and this layout must agree on
 * those ids for bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowRequestStatusViseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; bind assigns the found
   * view to this type.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView leaveStatus;

  @NonNull
  public final TextView leaveType;

  @NonNull
  public final LinearLayout llRequestList;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * exists.
   */
  private RowRequestStatusViseListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull CheckBox cbCheck, @NonNull TextView className,
      @NonNull TextView leaveStatus, @NonNull TextView leaveType,
      @NonNull LinearLayout llRequestList, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cbCheck = cbCheck;
    this.className = className;
    this.leaveStatus = leaveStatus;
    this.leaveType = leaveType;
    this.llRequestList = llRequestList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestStatusViseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestStatusViseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is passed to bind; attaching is done
    // only by the explicit addView.
    View root = inflater.inflate(R.layout.row_request_status_vise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestStatusViseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // avatar, class_name and user_name are read from the divineTouch R class while the other ids
      // come from com.dravolin.ibuzz.R.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cbCheck;
      // The CheckBox is required like the other children; a layout without cbCheck cannot be
      // bound.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.leaveStatus;
      TextView leaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus == null) {
        break missingId;
      }

      id = R.id.leaveType;
      TextView leaveType = ViewBindings.findChildViewById(rootView, id);
      if (leaveType == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it does not touch id or the failure path; it
      // sits between lookups only by field order.
      LinearLayout llRequestList = (LinearLayout) rootView;

      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical field order; className, leaveStatus,
      // leaveType and userName are all TextViews, so swapping two would compile but bind the wrong
      // widgets.
      return new RowRequestStatusViseListBinding((LinearLayout) rootView, avatar, cbCheck,
          className, leaveStatus, leaveType, llRequestList, userName);
    }
    // getResourceName resolves ids from either R class here; it throws Resources.NotFoundException
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
