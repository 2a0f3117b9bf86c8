/*
 * Binds the collect_fee_dialog layout to public fields: EditTexts for amount and description, a
 * Spinner for the month, and TextViews tvAdd and tvCancel. Callers either inflate the layout or
 * pass an existing root to bind. bind looks up amount, description, month, add and cancel in that
 * order. The first one that is missing stops binding with an exception naming it, so an instance
 * always has all five views.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CollectFeeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout; findChildViewById does not check the class, so another
   * class throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private CollectFeeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etDescription, @NonNull Spinner spMonth, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.spMonth = spMonth;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectFeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.collect_fee_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectFeeDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Example: if etAmount and etDescription are found but spMonth is not, id is R.id.spMonth at
    // the break, and tvAdd and tvCancel are never searched.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups, so a root of another type fails
      // only at this point.
      return new CollectFeeDialogBinding((LinearLayout) rootView, etAmount, etDescription, spMonth,
          tvAdd, tvCancel);
    }
    // Turns the failing numeric ID into its resource name; an ID that cannot be resolved raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
