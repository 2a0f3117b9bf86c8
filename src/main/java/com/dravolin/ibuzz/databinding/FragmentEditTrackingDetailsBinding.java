/*
 * Binds the fragment_edit_tracking_details layout, whose only referenced view is its LinearLayout
 * root. inflate inflates the tree detached, optionally adds it to the parent, then calls bind,
 * which rejects null and wraps the root.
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

public final class FragmentEditTrackingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEditTrackingDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_tracking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTrackingDetailsBinding bind(@NonNull View rootView) {
    // A null view is caught here with the message "rootView". Otherwise the cast below would
    // accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEditTrackingDetailsBinding((LinearLayout) rootView);
  }
}
