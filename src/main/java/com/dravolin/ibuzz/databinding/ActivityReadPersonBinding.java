/*
 * Binds the read-person layout: a root LinearLayout holding ten required children, among them a
 * CardView, two LinearLayouts, two RecyclerViews and a PostViewRight. Callers get an instance from
 * inflate, which inflates the layout, or from bind with an existing root; inflate always ends in
 * bind. bind finds the children by id one at a time and constructs the binding only after all ten
 * are present, so no public field of a returned binding is null. The first missing view instead
 * raises a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.PostViewRight;

public final class ActivityReadPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdReadBy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llReadBy;

  @NonNull
  public final LinearLayout llunReadBy;

  /**
   * Typed as PostViewRight, so the assignment in bind throws ClassCastException if the view with
   * R.id.post_view is some other class.
   */
  @NonNull
  public final PostViewRight postView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvUnread;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRemainingDeliv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all ten children already checked.
   */
  private ActivityReadPersonBinding(@NonNull LinearLayout rootView, @NonNull CardView cdReadBy,
      @NonNull ImageView ivBack, @NonNull LinearLayout llReadBy, @NonNull LinearLayout llunReadBy,
      @NonNull PostViewRight postView, @NonNull RecyclerView rvData, @NonNull RecyclerView rvUnread,
      @NonNull TextView tvRemaining, @NonNull TextView tvRemainingDeliv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdReadBy = cdReadBy;
    this.ivBack = ivBack;
    this.llReadBy = llReadBy;
    this.llunReadBy = llunReadBy;
    this.postView = postView;
    this.rvData = rvData;
    this.rvUnread = rvUnread;
    this.tvRemaining = tvRemaining;
    this.tvRemainingDeliv = tvRemainingDeliv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params, and attaching happens
    // below through addView. A true attachToParent with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_read_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the rest. With both tvRemaining and
      // tvTitle absent, the error names tvRemaining, and fixing that only reveals tvTitle on the
      // next bind.
      id = R.id.cdReadBy;
      CardView cdReadBy = ViewBindings.findChildViewById(rootView, id);
      if (cdReadBy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llReadBy;
      LinearLayout llReadBy = ViewBindings.findChildViewById(rootView, id);
      if (llReadBy == null) {
        break missingId;
      }

      id = R.id.llunReadBy;
      LinearLayout llunReadBy = ViewBindings.findChildViewById(rootView, id);
      if (llunReadBy == null) {
        break missingId;
      }

      id = R.id.post_view;
      PostViewRight postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvUnread;
      RecyclerView rvUnread = ViewBindings.findChildViewById(rootView, id);
      if (rvUnread == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvRemainingDeliv;
      TextView tvRemainingDeliv = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDeliv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast needs the root to be a
      // LinearLayout.
      return new ActivityReadPersonBinding((LinearLayout) rootView, cdReadBy, ivBack, llReadBy,
          llunReadBy, postView, rvData, rvUnread, tvRemaining, tvRemainingDeliv, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
