/*
 * Binds the row_evaluated_assignment layout to typed fields: it inflates the layout or takes an
 * inflated root, finds three TextViews by id and keeps them with the CardView root. Both inflate
 * overloads end in bind, and the constructor is private. So any instance holds all three views
 * non-null, or construction throws.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowEvaluatedAssignmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommentss;

  @NonNull
  public final TextView tvUrl;

  private RowEvaluatedAssignmentBinding(@NonNull CardView rootView, @NonNull TextView tvComments,
      @NonNull TextView tvCommentss, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvComments = tvComments;
    this.tvCommentss = tvCommentss;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEvaluatedAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEvaluatedAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from parent
    // without adding the view. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_evaluated_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEvaluatedAssignmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // id is reassigned before each lookup, so at the break it holds the id that failed. For
    // example, if tvComments is found but tvCommentss is not, the message names tvCommentss.
    missingId: {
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

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new RowEvaluatedAssignmentBinding((CardView) rootView, tvComments, tvCommentss,
          tvUrl);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
