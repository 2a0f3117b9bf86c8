/*
 * Wraps the fragment_group_map layout, whose root is a FrameLayout, and exposes that root twice:
 * as getRoot() and as frameContainer1. No child lookup happens, so bind can only fail on a null
 * view or on a view that is not a FrameLayout.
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

public final class FragmentGroupMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer1;

  private FragmentGroupMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer1) {
    this.rootView = rootView;
    this.frameContainer1 = frameContainer1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMapBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts, since casting null does not throw, and
    // would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContainer1 is the root view itself, not a child, so both fields refer to the same
    // object.
    FrameLayout frameContainer1 = (FrameLayout) rootView;

    return new FragmentGroupMapBinding((FrameLayout) rootView, frameContainer1);
  }
}
