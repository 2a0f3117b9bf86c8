/*
 * Binds activity_view_student_assignment, whose root must be a LinearLayout, to one RecyclerView
 * and three TextViews. inflate creates the tree and calls bind. bind looks up rvData, tvDate,
 * tvSubmittedBy and tvTitlee in that order, and builds the binding only if all four are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityViewStudentAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmittedBy;

  @NonNull
  public final TextView tvTitlee;

  private ActivityViewStudentAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvDate, @NonNull TextView tvSubmittedBy,
      @NonNull TextView tvTitlee) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.tvSubmittedBy = tvSubmittedBy;
    this.tvTitlee = tvTitlee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_student_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStudentAssignmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Control leaves this block at the first null lookup and carries that view's id to the throw
    // below.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubmittedBy;
      TextView tvSubmittedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedBy == null) {
        break missingId;
      }

      id = R.id.tvTitlee;
      TextView tvTitlee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // four children were found.
      return new ActivityViewStudentAssignmentBinding((LinearLayout) rootView, rvData, tvDate,
          tvSubmittedBy, tvTitlee);
    }
    // Resolves the int id to its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
