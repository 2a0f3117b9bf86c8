/*
 * Binds the activity_student_assign layout, which exposes only its ConstraintLayout root; bind
 * checks for null and casts, with no child lookups.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

public final class ActivityStudentAssignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStudentAssignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attachment is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAssignBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit null check is the only validation bind does
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
    return new ActivityStudentAssignBinding((ConstraintLayout) rootView);
  }
}
