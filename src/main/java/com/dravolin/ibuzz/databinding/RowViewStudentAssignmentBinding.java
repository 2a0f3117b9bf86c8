/*
 * Binds the row_view_student_assignment layout, whose root is a CardView rather than a
 * LinearLayout, exposing a RecyclerView, six TextViews and a plain View. The inflate overloads
 * inflate the layout and forward the root to bind. bind resolves the eight children in field
 * order, remembers the ID being tried, and throws naming the first one that is absent. The root is
 * cast only in the final constructor call, so no field of a returned binding is null, and getRoot
 * returns the same CardView that was passed in.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowViewStudentAssignmentBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card without a further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvComments;

  /**
   * A separate field from tvComments; each is found by its own ID, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvCommentss;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewSubmission;

  /**
   * Plain View type, so its lookup cannot fail on the widget's class, only on its absence.
   */
  @NonNull
  public final View viewAttach;

  private RowViewStudentAssignmentBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvData, @NonNull TextView tvAttach, @NonNull TextView tvComments,
      @NonNull TextView tvCommentss, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvViewSubmission, @NonNull View viewAttach) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvAttach = tvAttach;
    this.tvComments = tvComments;
    this.tvCommentss = tvCommentss;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvViewSubmission = tvViewSubmission;
    this.viewAttach = viewAttach;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters for the card; attachToParent below
    // decides whether it is actually added.
    View root = inflater.inflate(R.layout.row_view_student_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewStudentAssignmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvCommentss;
      TextView tvCommentss = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentss == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // Like every lookup here, this searches only inside rootView; a view with the same ID
      // elsewhere on screen does not count.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvViewSubmission;
      TextView tvViewSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSubmission == null) {
        break missingId;
      }

      id = R.id.viewAttach;
      View viewAttach = ViewBindings.findChildViewById(rootView, id);
      if (viewAttach == null) {
        break missingId;
      }

      // Requires a CardView root; a layout whose root is another type fails here with
      // ClassCastException after all children were found.
      return new RowViewStudentAssignmentBinding((CardView) rootView, rvData, tvAttach, tvComments,
          tvCommentss, tvDate, tvName, tvViewSubmission, viewAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
