/*
 * Binds activity_virtual_chat, rooted in a LinearLayout, to a FloatingActionButton and a
 * RecyclerView. inflate creates the tree and passes its root to bind, which finds faButton and
 * then rvList. Both must exist, or a NullPointerException names the missing id. The root must also
 * be a LinearLayout for the final cast to succeed.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVirtualChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton faButton;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so the two child fields are only ever set from successful lookups in bind.
   */
  private ActivityVirtualChatBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton faButton, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.faButton = faButton;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_virtual_chat, parent, false);
    // A true attachToParent with a null parent fails at addView, because the parent is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // If faButton is missing, rvList is never looked up, so each call reports only one missing id
    // even when both are absent.
    missingId: {
      id = R.id.faButton;
      FloatingActionButton faButton = ViewBindings.findChildViewById(rootView, id);
      if (faButton == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast then requires a LinearLayout root.
      return new ActivityVirtualChatBinding((LinearLayout) rootView, faButton, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
