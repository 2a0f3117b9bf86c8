/*
 * Binds the row_expandable_fee_head_view layout to typed fields: a CheckBox, a LinearLayout and
 * two TextViews, kept alongside its ConstraintLayout root. Callers either inflate through one of
 * the two inflate overloads or hand an inflated root to bind. Inflating always passes through
 * bind, which looks up each id in a fixed order and throws on the first missing one. So a returned
 * instance never holds a null view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowExpandableFeeHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private RowExpandableFeeHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout line, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.line = line;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpandableFeeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandableFeeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that parent only supplies layout parameters. Adding the view is
    // done below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_expandable_fee_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandableFeeHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Lookups run in the order checkBox, line, textView1, textView2. If checkBox and line exist
    // but textView1 does not, id still equals R.id.textView1 when the block exits, so that id is
    // reported.
    missingId: {
      id = R.id.checkBox;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than returning null.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new RowExpandableFeeHeadViewBinding((ConstraintLayout) rootView, checkBox, line,
          textView1, textView2);
    }
    // Runs only after a break, and converts the failed id to a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
