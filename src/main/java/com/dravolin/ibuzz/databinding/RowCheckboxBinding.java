/*
 * Wraps the views of the row_checkbox layout as typed final fields: a check box, a schedule
 * spinner and a text view, all inside a LinearLayout root. Both inflate overloads end in bind,
 * which finds each child by ID and builds the instance through the private constructor.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * This field is not looked up by ID. bind casts the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final Spinner spSchedule;

  @NonNull
  public final TextView tvText;

  private RowCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llCheckbox, @NonNull Spinner spSchedule, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cb = cb;
    this.llCheckbox = llCheckbox;
    this.spSchedule = spSchedule;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the row's layout params from it while leaving the
    // row detached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so the
    // message names the first missing view. For example, if cb exists but spSchedule does not,
    // spSchedule is named and tvText is never searched.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      LinearLayout llCheckbox = (LinearLayout) rootView;

      id = R.id.spSchedule;
      Spinner spSchedule = ViewBindings.findChildViewById(rootView, id);
      if (spSchedule == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RowCheckboxBinding((LinearLayout) rootView, cb, llCheckbox, spSchedule, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
