/*
 * Holds references to the fragment_driver_routes_listing layout: its ConstraintLayout root and one
 * RecyclerView, routesListingRecyclerView. Callers get an instance from inflate or from bind. bind
 * finds the list by ID beneath the root and will not build the binding without it, throwing with
 * the ID's resource name instead.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FragmentDriverRoutesListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found only among descendants of the root, so this never refers to the root view itself.
   */
  @NonNull
  public final RecyclerView routesListingRecyclerView;

  private FragmentDriverRoutesListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView routesListingRecyclerView) {
    this.rootView = rootView;
    this.routesListingRecyclerView = routesListingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverRoutesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverRoutesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params built by that
    // parent. Attaching then happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_driver_routes_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverRoutesListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required ID. If it is absent, the code skips straight to the exception and the
      // constructor never runs.
      id = R.id.routesListingRecyclerView;
      RecyclerView routesListingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routesListingRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentDriverRoutesListingBinding((ConstraintLayout) rootView,
          routesListingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
