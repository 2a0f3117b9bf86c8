/*
 * Wraps the new_test_view layout, whose ConstraintLayout root is the only view exposed; inflate
 * delegates to bind, which just checks and casts the root.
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

public final class NewTestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewTestViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here; true would call addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTestViewBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation; a root that is not a
    // ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewTestViewBinding((ConstraintLayout) rootView);
  }
}
