/*
 * Holds the activity_inside_message layout: a LinearLayout root and a required RecyclerView
 * exposed as rvInbox. inflate builds the view tree and bind locates the RecyclerView. bind returns
 * a binding only when the RecyclerView is present, and otherwise throws a NullPointerException
 * that carries the id's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityInsideMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the lookup in bind and never null in a built binding.
   */
  @NonNull
  public final RecyclerView rvInbox;

  private ActivityInsideMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInbox) {
    this.rootView = rootView;
    this.rvInbox = rvInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because the root is added to it next.
    View root = inflater.inflate(R.layout.activity_inside_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsideMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvInbox;
      RecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout.
      return new ActivityInsideMessageBinding((LinearLayout) rootView, rvInbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
