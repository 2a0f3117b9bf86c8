/*
 * Binds activity_virtual_jitsi_meet by its root alone: the binding holds only the ConstraintLayout
 * root and exposes no child views. inflate creates the tree, and bind wraps it after a null check
 * and a cast.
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

public final class ActivityVirtualJitsiMeetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVirtualJitsiMeetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualJitsiMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualJitsiMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual_jitsi_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualJitsiMeetBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null test is the only validation, and it throws
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not a ConstraintLayout.
    return new ActivityVirtualJitsiMeetBinding((ConstraintLayout) rootView);
  }
}
