/*
 * Binds the evaluated assignment layout: a RecyclerView and three text views under a LinearLayout
 * root. The inflate methods produce the view and hand it to bind. bind resolves the four children
 * in a fixed order, each by its own id, and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException whose message names the first missing resource. The references
 * are final and tied to the single root view they were found in.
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

public final class ActivityEvaluatedAssignmentBinding implements ViewBinding {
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

  /**
   * Private, so callers cannot build a binding from views that bind has not found.
   */
  private ActivityEvaluatedAssignmentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEvaluatedAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root to a container, or pass
    // it to setContentView, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluatedAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done manually. This keeps the
    // binding wrapped around the layout root, not the parent. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_evaluated_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluatedAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // rvData is searched first, so when several views are absent, the message names rvData before
    // the text views.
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

      return new ActivityEvaluatedAssignmentBinding((LinearLayout) rootView, rvData, tvDate,
          tvSubmittedBy, tvTitlee);
    }
    // This line runs only after a break, and it resolves the id of the failed lookup to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
