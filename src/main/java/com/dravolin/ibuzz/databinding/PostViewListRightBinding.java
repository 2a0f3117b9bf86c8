/*
 * Binds the post_view_list_right layout: a RelativeLayout root with one PostViewRight child under
 * id post_view. inflate builds the tree first and then calls bind. bind finds that child and
 * returns the binding, or throws with the id's resource name when the child is missing.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.PostViewRight;

public final class PostViewListRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the name postView and the id post_view with PostViewListItemBinding but is typed
   * PostViewRight, so the two bindings are not interchangeable.
   */
  @NonNull
  public final PostViewRight postView;

  private PostViewListRightBinding(@NonNull RelativeLayout rootView,
      @NonNull PostViewRight postView) {
    this.rootView = rootView;
    this.postView = postView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostViewListRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostViewListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.post_view_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostViewListRightBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.post_view;
      PostViewRight postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      return new PostViewListRightBinding((RelativeLayout) rootView, postView);
    }
    // Reached only when the lookup failed; getResourceName gives the full id name, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
