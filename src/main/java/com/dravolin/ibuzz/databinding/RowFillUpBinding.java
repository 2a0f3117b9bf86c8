/*
 * Binds the row_fill_up layout to a single EditText plus its LinearLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind either finds the one EditText or
 * throws, so an instance never holds a null field.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowFillUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tv;

  private RowFillUpBinding(@NonNull LinearLayout rootView, @NonNull EditText tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFillUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFillUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the addView below attaches it and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_fill_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFillUpBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to short-circuit, so a plain null check stands in
    // for a labelled block.
    int id = R.id.tv;
    EditText tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      // The numeric id is turned into its resource name so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new RowFillUpBinding((LinearLayout) rootView, tv);
  }
}
