/*
 * Wraps the fragment_leaves layout, whose FrameLayout root has no child views exposed, so the
 * binding carries only that root. inflate hands the inflated view to bind, which needs no id
 * lookups.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

public final class FragmentLeavesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLeavesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavesBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard. A null view would otherwise pass the
    // cast and give a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLeavesBinding((FrameLayout) rootView);
  }
}
