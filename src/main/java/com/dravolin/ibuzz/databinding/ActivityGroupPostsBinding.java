/*
 * Binds the views of the activity_group_posts layout to final fields. Its LinearLayout root holds
 * a message field, a floating action button, a frame container, group header texts, a ListView of
 * posts, two ImageViews and further layouts. Unlike the child lookups, containerImage1 is not
 * searched for but taken from the root, so it and rootView refer to the same LinearLayout. bind
 * resolves the remaining thirteen ids in field order and builds the binding only once all are
 * found. The first missing id aborts with a NullPointerException naming it. inflate always funnels
 * into bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Root class for a layout resource.
 */
public final class ActivityGroupPostsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same reference as containerImage1.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned in bind, so changes made through this field act on the root
   * of the whole layout.
   */
  @NonNull
  public final LinearLayout containerImage1;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FloatingActionButton fabbb;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView groupIdentity;

  @NonNull
  public final RelativeLayout groupIdentityItems;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupOwner;

  @NonNull
  public final ListView groupPostsList;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRecorder;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final TextView postsCount;

  @NonNull
  public final RelativeLayout rlGroupView;

  private ActivityGroupPostsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerImage1, @NonNull EditText etMessage,
      @NonNull FloatingActionButton fabbb, @NonNull FrameLayout frameContainer,
      @NonNull TextView groupIdentity, @NonNull RelativeLayout groupIdentityItems,
      @NonNull TextView groupName, @NonNull TextView groupOwner, @NonNull ListView groupPostsList,
      @NonNull ImageView ivAdd, @NonNull ImageView ivRecorder, @NonNull LinearLayout llPost,
      @NonNull TextView postsCount, @NonNull RelativeLayout rlGroupView) {
    this.rootView = rootView;
    this.containerImage1 = containerImage1;
    this.etMessage = etMessage;
    this.fabbb = fabbb;
    this.frameContainer = frameContainer;
    this.groupIdentity = groupIdentity;
    this.groupIdentityItems = groupIdentityItems;
    this.groupName = groupName;
    this.groupOwner = groupOwner;
    this.groupPostsList = groupPostsList;
    this.ivAdd = ivAdd;
    this.ivRecorder = ivRecorder;
    this.llPost = llPost;
    this.postsCount = postsCount;
    this.rlGroupView = rlGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; addView below attaches it on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPostsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failing id for
    // the message.
    int id;
    missingId: {
      // The root view itself doubles as containerImage1.
      LinearLayout containerImage1 = (LinearLayout) rootView;

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fabbb;
      // The generic lookup is cast to FloatingActionButton at assignment, so a plain view with
      // this id throws ClassCastException.
      FloatingActionButton fabbb = ViewBindings.findChildViewById(rootView, id);
      if (fabbb == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.group_identity;
      TextView groupIdentity = ViewBindings.findChildViewById(rootView, id);
      if (groupIdentity == null) {
        break missingId;
      }

      id = R.id.group_identity_items;
      RelativeLayout groupIdentityItems = ViewBindings.findChildViewById(rootView, id);
      if (groupIdentityItems == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_owner;
      TextView groupOwner = ViewBindings.findChildViewById(rootView, id);
      if (groupOwner == null) {
        break missingId;
      }

      id = R.id.group_posts_list;
      ListView groupPostsList = ViewBindings.findChildViewById(rootView, id);
      if (groupPostsList == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivRecorder;
      ImageView ivRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorder == null) {
        break missingId;
      }

      id = R.id.llPost;
      // Unlike containerImage1, llPost is found by searching the root's children, so it must be a
      // descendant of the root.
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.posts_count;
      TextView postsCount = ViewBindings.findChildViewById(rootView, id);
      if (postsCount == null) {
        break missingId;
      }

      id = R.id.rlGroupView;
      RelativeLayout rlGroupView = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView is passed twice, as the
      // root and as containerImage1.
      return new ActivityGroupPostsBinding((LinearLayout) rootView, containerImage1, etMessage,
          fabbb, frameContainer, groupIdentity, groupIdentityItems, groupName, groupOwner,
          groupPostsList, ivAdd, ivRecorder, llPost, postsCount, rlGroupView);
    }
    // getResourceName expands id to its resource name, in the form package:id/fabbb, for the
    // exception text; with several views missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
