/*
 * Binds one group row from new_group_item: the name, identity, owner and posts-count text, an
 * unread icon, and the root layout exposed as rlView. inflate builds the row and passes its root
 * to bind. bind looks up the five child views in order and throws on the first missing id. rlView
 * is not looked up: it is the root itself, so rlView and getRoot() are the same object.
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

public final class NewGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView postsCount;

  /**
   * This is the same instance as rootView, so listeners or backgrounds set on rlView act on the
   * whole row.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ImageView unreadIcon;

  private NewGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupName,
      @NonNull TextView identity, @NonNull TextView owner, @NonNull TextView postsCount,
      @NonNull RelativeLayout rlView, @NonNull ImageView unreadIcon) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.identity = identity;
    this.owner = owner;
    this.postsCount = postsCount;
    this.rlView = rlView;
    this.unreadIcon = unreadIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the row gets matching layout params. bind receives the row's own
    // root because attaching is done separately.
    View root = inflater.inflate(R.layout.new_group_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // A break here skips the return and reaches the throw with id still set to the failing
    // lookup's id. For example, if posts_count is missing, the message names R.id.posts_count.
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

      // This cast sits outside the null checks and leaves id unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view exception.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.unread_icon;
      ImageView unreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, which makes the rootView field and rlView
      // hold the same object.
      return new NewGroupItemBinding((RelativeLayout) rootView, groupName, identity, owner,
          postsCount, rlView, unreadIcon);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
