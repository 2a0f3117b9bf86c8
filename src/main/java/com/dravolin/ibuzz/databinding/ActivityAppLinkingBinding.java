/*
 * Binds the activity_app_linking layout, which exposes only its ConstraintLayout root and no child
 * views. inflate inflates detached and adds the root to the parent only when asked. bind only
 * checks for a null root and casts it.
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

public final class ActivityAppLinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAppLinkingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps control of attaching in the check below.
    View root = inflater.inflate(R.layout.activity_app_linking, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLinkingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAppLinkingBinding((ConstraintLayout) rootView);
  }
}
