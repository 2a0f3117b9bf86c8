/*
 * Binds the row_grid_data_first_pos layout, holding three ImageViews and the LinearLayout root.
 * Construction runs only through bind, which either inflate overload reaches after inflating. bind
 * checks ivEdit, ivOwner and ivPdf in that order and throws on the first absent one. A returned
 * binding therefore has all three views.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowGridDataFirstPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final ImageView ivPdf;

  private RowGridDataFirstPosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivOwner, @NonNull ImageView ivPdf) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivOwner = ivOwner;
    this.ivPdf = ivPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridDataFirstPosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridDataFirstPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only provides layout parameters. The explicit addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_grid_data_first_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridDataFirstPosBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // The break leaves id at the failing lookup. For example, if ivEdit exists but ivOwner does
    // not, the ivPdf lookup never runs and the message names ivOwner.
    missingId: {
      id = R.id.ivEdit;
      // A view with this id that is not an ImageView throws ClassCastException on this assignment
      // rather than counting as missing.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivOwner;
      ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root has to be a LinearLayout for the
      // cast.
      return new RowGridDataFirstPosBinding((LinearLayout) rootView, ivEdit, ivOwner, ivPdf);
    }
    // getResourceName makes the exception show the failing id as a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
