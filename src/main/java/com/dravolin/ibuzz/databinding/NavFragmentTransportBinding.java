/*
 * Binds the nav_fragment_transport layout, which holds a RecyclerView (children) and a
 * ProgressBar, to typed fields. inflate builds the tree and passes its root to bind. bind requires
 * both views, checks children before progress_bar, and throws naming the first id it cannot find.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class NavFragmentTransportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView children;

  @NonNull
  public final ProgressBar progressBar;

  private NavFragmentTransportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView children, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.children = children;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching happens below, so bind receives the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.nav_fragment_transport, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentTransportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the missing view's id, skipping the
    // return and reaching the throw. For example, if progress_bar is absent, id is
    // R.id.progress_bar.
    missingId: {
      id = R.id.children;
      RecyclerView children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new NavFragmentTransportBinding((RelativeLayout) rootView, children, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
