/*
 * Holds an ImageView and two TextViews from the row_request_types layout, whose root is a
 * LinearLayout. inflate passes the root to bind. bind looks up ivType, tvCount and tvType, uses
 * the root itself as llRequestType, and throws a NullPointerException naming the first id it
 * cannot find. Because llRequestType and getRoot are the same view, a listener set on either one
 * applies to the whole row.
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

public final class RowRequestTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView, not a separate child layout.
   */
  @NonNull
  public final LinearLayout llRequestType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private RowRequestTypesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llRequestType, @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llRequestType = llRequestType;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row root; attaching is done only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_request_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestTypesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never fails the missing-id check; a root that is not a
      // LinearLayout throws ClassCastException here, after ivType is found but before tvCount is
      // searched.
      LinearLayout llRequestType = (LinearLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // tvCount and tvType are both TextViews and are passed in constructor order; swapping them
      // would compile but put each value in the other widget.
      return new RowRequestTypesBinding((LinearLayout) rootView, ivType, llRequestType, tvCount,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
