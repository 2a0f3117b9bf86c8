/*
 * Binds the row_lead_grid_textview layout: the LinearLayout root, exposed both as the root and as
 * llLayout, and one TextView. Both inflate overloads inflate the layout and hand the root to bind.
 * bind searches only for the TextView and throws if it is absent.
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

public final class RowLeadGridTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tv;

  private RowLeadGridTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeadGridTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadGridTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes layout parameters. The addView below requires parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_lead_grid_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadGridTextviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // llLayout is the root cast directly, not found by id, so llLayout and getRoot() are the
      // same object. A root that is not a LinearLayout throws here, before the lookup.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv;
      // tv is the only lookup, so it is the only id the exception below can report.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RowLeadGridTextviewBinding((LinearLayout) rootView, llLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed id into a resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
