/*
 * Binds the row_course_list layout: a single text view, tvRow, in a LinearLayout root that is also
 * exposed as ll. inflate turns the layout into views, and bind resolves tvRow by ID, throwing
 * NullPointerException with its resource name when it is absent.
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

public final class RowCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind casts the root rather than searching for an ll ID.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvRow;

  private RowCourseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvRow) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvRow = tvRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseListBinding bind(@NonNull View rootView) {
    // Missing identifiers count as root view
    LinearLayout ll = (LinearLayout)rootView;

    // The root has already been cast above, so a root of another type fails with
    // ClassCastException before this lookup. Otherwise, a missing tvRow makes bind throw with its
    // resource name.
    TextView tvRow = ViewBindings.findChildViewById(rootView, R.id.tvRow);
    if (tvRow == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvRow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowCourseListBinding((LinearLayout) rootView, ll, tvRow);
  }
}
