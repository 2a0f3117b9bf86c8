/*
 * Wraps a layout with no required child views, so its binding only holds the LinearLayout root.
 * The inflate overloads inflate the layout and delegate to bind, which checks the root and casts
 * it.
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

public final class ActivityEditPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditPdfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPdfBinding bind(@NonNull View rootView) {
    // No child lookups run here that would dereference rootView, so this check is where a null
    // root fails, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout.
    return new ActivityEditPdfBinding((LinearLayout) rootView);
  }
}
