/*
 * Wraps the school_spinner_item layout, whose root is itself a TextView with no children to find,
 * so bind only checks and casts the root. The binding therefore has no public view fields; callers
 * reach the text through getRoot.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

/**
 * A view binding class for the school_spinner_item layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SchoolSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SchoolSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding wraps the inflated TextView; a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.school_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolSpinnerItemBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, throwing a NullPointerException whose message is
    // only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other class throws ClassCastException here.
    return new SchoolSpinnerItemBinding((TextView) rootView);
  }
}
