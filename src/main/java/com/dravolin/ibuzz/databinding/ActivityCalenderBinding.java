/*
 * Wraps the root ConstraintLayout of the activity_calender layout. The layout exposes no child
 * views, so binding only checks the root and casts it. Both inflate overloads end in bind, and
 * getRoot hands back that same root view.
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

public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCalenderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit the
    // parent, while attaching stays under attachToParent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    // This check runs despite the annotation, so a null root fails here with the message
    // "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
    return new ActivityCalenderBinding((ConstraintLayout) rootView);
  }
}
