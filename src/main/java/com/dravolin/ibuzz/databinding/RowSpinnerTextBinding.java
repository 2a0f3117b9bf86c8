/*
 * Binds a row layout made of a LinearLayout root and a single TextView, where llList is the root
 * under a second name. bind builds the instance only after checking tv, and both inflate methods
 * end in bind, so no instance exists without its TextView.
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

public final class RowSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tv;

  private RowSpinnerTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llList,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.llList = llList;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row is inflated detached, and its root layout attributes are not applied
   * against any container.
   */
  @NonNull
  public static RowSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the add below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // llList is the root itself, obtained by cast, so llList and getRoot return the same view.
      LinearLayout llList = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RowSpinnerTextBinding((LinearLayout) rootView, llList, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
