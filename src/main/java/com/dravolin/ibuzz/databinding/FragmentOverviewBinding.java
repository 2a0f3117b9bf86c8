/*
 * Wraps the fragment_overview layout, a LinearLayout root holding two ImageViews (ivArrow,
 * ivScrollUp), the RecyclerView rvOutcomes and the TextView tvDescription. inflate creates the
 * view tree and hands it to bind. bind finds the four children by id in field order and returns a
 * binding only if every one is present; otherwise it throws, naming the first absent id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivScrollUp;

  @NonNull
  public final RecyclerView rvOutcomes;

  @NonNull
  public final TextView tvDescription;

  private FragmentOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivScrollUp, @NonNull RecyclerView rvOutcomes,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivScrollUp = ivScrollUp;
    this.rvOutcomes = rvOutcomes;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached here. addView
    // below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in the order ivArrow, ivScrollUp, rvOutcomes, tvDescription. If ivScrollUp and
      // tvDescription are both absent, the message names ivScrollUp.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivScrollUp;
      ImageView ivScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollUp == null) {
        break missingId;
      }

      id = R.id.rvOutcomes;
      RecyclerView rvOutcomes = ViewBindings.findChildViewById(rootView, id);
      if (rvOutcomes == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all four lookups and then fails on this cast with
      // ClassCastException.
      return new FragmentOverviewBinding((LinearLayout) rootView, ivArrow, ivScrollUp, rvOutcomes,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
