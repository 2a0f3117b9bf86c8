/*
 * Binds a suggestion row: a LinearLayout root, also exposed as llRow, that holds the tvSuggested
 * TextView. Both inflate methods end in bind. bind checks tvSuggested and throws a
 * NullPointerException with its resource name when the lookup returns null.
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

public final class RowSuggestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvSuggested;

  private RowSuggestionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRow,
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
  public static RowSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; adding happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuggestionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      LinearLayout llRow = (LinearLayout) rootView;

      // findChildViewById searches below the root, so it returns null when no descendant carries
      // this ID, which leads to the throw after the block.
      id = R.id.tvSuggested;
      TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      return new RowSuggestionListBinding((LinearLayout) rootView, llRow, tvSuggested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
