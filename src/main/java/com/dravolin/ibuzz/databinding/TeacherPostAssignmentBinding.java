/*
 * Binds the teacher_post_assignment layout: a LinearLayout root with a nested LinearLayout, a
 * RecyclerView and three TextViews. Both inflate overloads lead into bind, which finds the five
 * children by id, in order. bind either returns an instance with all fields set or throws naming
 * the first missing id.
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

public final class TeacherPostAssignmentBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvSpinner;

  private TeacherPostAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpinner, @NonNull RecyclerView rvData, @NonNull TextView tvAddMore,
      @NonNull TextView tvFrame, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.llSpinner = llSpinner;
    this.rvData = rvData;
    this.tvAddMore = tvAddMore;
    this.tvFrame = tvFrame;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherPostAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherPostAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false lets the inflater derive layout params from it without attaching.
    // addView does the attaching when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.teacher_post_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherPostAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvAddMore;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      return new TeacherPostAssignmentBinding((LinearLayout) rootView, llSpinner, rvData, tvAddMore,
          tvFrame, tvSpinner);
    }
    // With llSpinner and rvData present but tvAddMore missing, id is R.id.tvAddMore, so the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
