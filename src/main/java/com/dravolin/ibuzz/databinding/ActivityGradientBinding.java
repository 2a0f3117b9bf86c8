/*
 * Wraps the LinearLayout root of the activity_gradient layout, the only view this binding exposes.
 * inflate builds the view tree and optionally attaches it; bind checks the root and casts it.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

/**
 * Root class for a layout resource.
 */
public final class ActivityGradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGradientBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradientBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps bind from returning a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGradientBinding((LinearLayout) rootView);
  }
}
