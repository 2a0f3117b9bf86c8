/*
 * Binds the row_dynamic_quizz layout, whose LinearLayout root holds a single required RadioGroup,
 * rb. bind finds it by ID and throws NullPointerException naming R.id.rb if it is absent, so a
 * returned binding always has a non-null rb.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowDynamicQuizzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rb;

  private RowDynamicQuizzBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDynamicQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDynamicQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dynamic_quizz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDynamicQuizzBinding bind(@NonNull View rootView) {
    // Found by ID without a labeled block, since there is only one child. The root itself is not
    // checked until the cast in the return statement.
    RadioGroup rb = ViewBindings.findChildViewById(rootView, R.id.rb);
    if (rb == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after rb has been found.
    return new RowDynamicQuizzBinding((LinearLayout) rootView, rb);
  }
}
