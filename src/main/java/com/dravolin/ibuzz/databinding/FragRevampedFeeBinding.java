/*
 * Inflates the frag_revamped_fee layout and keeps typed references to its RelativeLayout root, its
 * ProgressBar and its rvSiblings RecyclerView, so callers need no findViewById calls. Both inflate
 * overloads lead into bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class FragRevampedFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSiblings;

  private FragRevampedFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSiblings) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvSiblings = rvSiblings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRevampedFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRevampedFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when a parent is given, so the
    // parent only supplies layout params. Attaching happens by hand below, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_revamped_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRevampedFeeBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup breaks out while id still holds the missing ID, so
    // the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSiblings;
      RecyclerView rvSiblings = ViewBindings.findChildViewById(rootView, id);
      if (rvSiblings == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new FragRevampedFeeBinding((RelativeLayout) rootView, progressBar, rvSiblings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
