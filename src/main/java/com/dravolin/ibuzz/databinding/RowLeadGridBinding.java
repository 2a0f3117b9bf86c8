/*
 * Binds the row_lead_grid layout to one TextView and its LinearLayout root. Inflating through
 * either overload ends in bind, which finds tvData or throws, so instances never hold a null view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowLeadGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  private RowLeadGridBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeadGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters; attaching is the addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_lead_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadGridBinding bind(@NonNull View rootView) {
    // A single required view needs just a direct null check before constructing.
    int id = R.id.tvData;
    TextView tvData = ViewBindings.findChildViewById(rootView, id);
    if (tvData == null) {
      // The message uses the resource name rather than the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs a LinearLayout root and throws ClassCastException for any other type.
    return new RowLeadGridBinding((LinearLayout) rootView, tvData);
  }
}
