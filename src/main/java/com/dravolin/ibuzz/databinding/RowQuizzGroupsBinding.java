/*
 * Holds the views of the row_quizz_groups layout: a RelativeLayout root with four TextViews and an
 * ImageView. bind maps the layout's underscore ids to camelCase fields, finds each one in order,
 * and reuses the root as rl. inflate builds the tree, optionally attaches it and then calls bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowQuizzGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id group_name. Field names here do not match ids one to one, so search the
   * layout by the underscore form.
   */
  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView postsCount;

  /**
   * This is the root itself, set by a cast in bind, so rl and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView unreadIcon;

  private RowQuizzGroupsBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupName,
      @NonNull TextView identity, @NonNull TextView owner, @NonNull TextView postsCount,
      @NonNull RelativeLayout rl, @NonNull ImageView unreadIcon) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.identity = identity;
    this.owner = owner;
    this.postsCount = postsCount;
    this.rl = rl;
    this.unreadIcon = unreadIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizzGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizzGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. The addView below attaches the view when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_quizz_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizzGroupsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.posts_count;
      TextView postsCount = ViewBindings.findChildViewById(rootView, id);
      if (postsCount == null) {
        break missingId;
      }

      // This step sits between lookups and does not change id. A root of another type throws
      // ClassCastException here, after the four TextViews were found but before unread_icon is
      // searched.
      RelativeLayout rl = (RelativeLayout) rootView;

      // This is the last required child. If only unread_icon is absent, the NullPointerException
      // message names unread_icon.
      id = R.id.unread_icon;
      ImageView unreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      return new RowQuizzGroupsBinding((RelativeLayout) rootView, groupName, identity, owner,
          postsCount, rl, unreadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
