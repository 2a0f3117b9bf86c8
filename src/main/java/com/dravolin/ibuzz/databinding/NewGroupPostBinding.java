/*
 * Holds typed references to the views of the new_group_post layout, built either by inflating that
 * layout or by binding an already inflated root. Both inflate overloads funnel into bind, which
 * looks up each required child by ID in a fixed order. It then either returns a fully populated
 * instance or throws, naming the first ID it could not find. Each instance is immutable after
 * construction, so the references stay tied to the one view tree they were found in.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NewGroupPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout containerImage1;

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
  public final ListView groupPostsList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDustbin;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView postsCount;

  @NonNull
  public final RelativeLayout rlGroupView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the fields
   * is ever null.
   */
  private NewGroupPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerImage1, @NonNull FloatingActionButton fabbb,
      @NonNull FrameLayout frameContainer, @NonNull TextView groupIdentity,
      @NonNull RelativeLayout groupIdentityItems, @NonNull TextView groupName,
      @NonNull ListView groupPostsList, @NonNull ImageView ivBack, @NonNull ImageView ivDustbin,
      @NonNull ImageView ivInfo, @NonNull TextView postsCount,
      @NonNull RelativeLayout rlGroupView) {
    this.rootView = rootView;
    this.containerImage1 = containerImage1;
    this.fabbb = fabbb;
    this.frameContainer = frameContainer;
    this.groupIdentity = groupIdentity;
    this.groupIdentityItems = groupIdentityItems;
    this.groupName = groupName;
    this.groupPostsList = groupPostsList;
    this.ivBack = ivBack;
    this.ivDustbin = ivDustbin;
    this.ivInfo = ivInfo;
    this.postsCount = postsCount;
    this.rlGroupView = rlGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGroupPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGroupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters while attachment waits for the explicit addView below; when attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_group_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing ID aborts the remaining lookups, and a root that is not a
   * LinearLayout fails the cast with ClassCastException before any lookup runs.
   */
  @NonNull
  public static NewGroupPostBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // The root layout itself serves as containerImage1.
      LinearLayout containerImage1 = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches only the root's descendants and skips the root
      // itself, which is why containerImage1 is taken from rootView instead of being looked up.
      id = R.id.fabbb;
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

      id = R.id.group_posts_list;
      ListView groupPostsList = ViewBindings.findChildViewById(rootView, id);
      if (groupPostsList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDustbin;
      ImageView ivDustbin = ViewBindings.findChildViewById(rootView, id);
      if (ivDustbin == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      return new NewGroupPostBinding((LinearLayout) rootView, containerImage1, fabbb, frameContainer,
          groupIdentity, groupIdentityItems, groupName, groupPostsList, ivBack, ivDustbin, ivInfo,
          postsCount, rlGroupView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/entry
    // name, so a layout missing ivInfo yields a message ending in id/ivInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
