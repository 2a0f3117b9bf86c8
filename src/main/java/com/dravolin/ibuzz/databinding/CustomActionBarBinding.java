/*
 * Binds the custom_action_bar layout: a RelativeLayout root containing a Spinner exposed as
 * schoolSpinner. inflate builds the tree, optionally under a parent, and bind finds the spinner by
 * id. The result is a binding holding both views, or a NullPointerException naming the spinner's
 * id if it is not found. No adapter or selection listener is set here.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner schoolSpinner;

  private CustomActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner schoolSpinner) {
    this.rootView = rootView;
    this.schoolSpinner = schoolSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's RelativeLayout; attaching in the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    // parent may be null only when attachToParent is false, because otherwise addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is one lookup, so the exception can only report school_spinner's resource name.
    missingId: {
      id = R.id.school_spinner;
      Spinner schoolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (schoolSpinner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CustomActionBarBinding((RelativeLayout) rootView, schoolSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
