/*
 * Binds the fragment_edit_lead_details layout. It declares no child views with IDs, so the binding
 * holds only its LinearLayout root. inflate builds the tree and hands it to bind, which checks the
 * root for null and wraps it.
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

public final class FragmentEditLeadDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentEditLeadDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_lead_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLeadDetailsBinding bind(@NonNull View rootView) {
    // No child lookups exist here to fail first. Without this check, a null rootView would pass
    // the cast unnoticed, and getRoot would later return null despite its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting assumes the layout's top element is a LinearLayout. A non-null view of another type
    // throws ClassCastException.
    return new FragmentEditLeadDetailsBinding((LinearLayout) rootView);
  }
}
