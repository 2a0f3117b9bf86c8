/*
 * Binds the row_course layout, whose LinearLayout root is exposed twice, as getRoot() and as
 * llRow, beside one text view, tvSuggested. Only one ID lookup is needed, so bind checks it
 * directly and throws if it is absent.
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

public final class RowCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the root cast, so llRow and getRoot() are always the same
   * object.
   */
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvSuggested;

  private RowCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRow,
      @NonNull TextView tvSuggested) {
    this.rootView = rootView;
    this.llRow = llRow;
    this.tvSuggested = tvSuggested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_course, parent, false);
    // attachToParent true needs a non-null parent, since the row is inflated detached and added
    // only afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseBinding bind(@NonNull View rootView) {
    // Missing identifiers count as root view
    LinearLayout llRow = (LinearLayout)rootView;

    // R.id.tvSuggested is named both in the lookup and in the error message, so the two must
    // change together.
    TextView tvSuggested = ViewBindings.findChildViewById(rootView, R.id.tvSuggested);
    if (tvSuggested == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSuggested);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowCourseBinding((LinearLayout) rootView, llRow, tvSuggested);
  }
}
