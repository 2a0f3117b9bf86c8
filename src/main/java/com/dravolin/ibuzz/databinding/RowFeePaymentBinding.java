/*
 * Binds the row_fee_payment layout: four EditTexts, two Spinners and an ImageView, kept with the
 * CardView root. The two inflate overloads inflate the layout and hand the root to bind, which can
 * also be called on an inflated root. bind looks up seven ids in a fixed order and throws on the
 * first missing one. So any instance carries seven non-null views.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowFeePaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPaymentDate;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final Spinner spBankName;

  @NonNull
  public final Spinner spPaymentMode;

  /**
   * Declared and looked up as an EditText, so the view with this id in the layout must be an
   * editable text field.
   */
  @NonNull
  public final EditText tvBranch;

  @NonNull
  public final EditText tvRefNo;

  private RowFeePaymentBinding(@NonNull CardView rootView, @NonNull EditText etAmount,
      @NonNull EditText etPaymentDate, @NonNull ImageView ivCross, @NonNull Spinner spBankName,
      @NonNull Spinner spPaymentMode, @NonNull EditText tvBranch, @NonNull EditText tvRefNo) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etPaymentDate = etPaymentDate;
    this.ivCross = ivCross;
    this.spBankName = spBankName;
    this.spPaymentMode = spPaymentMode;
    this.tvBranch = tvBranch;
    this.tvRefNo = tvRefNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes the layout parameters; the view is added separately
    // afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fee_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeePaymentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Lookups go etAmount, etPaymentDate, ivCross, spBankName, spPaymentMode, tvBranch, tvRefNo.
    // For example, if spBankName is missing, the first three succeed and the block exits with id
    // equal to R.id.spBankName. The last three are never searched.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPaymentDate;
      EditText etPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentDate == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.spBankName;
      // The found view is cast to Spinner, so a non-Spinner view under this id throws
      // ClassCastException.
      Spinner spBankName = ViewBindings.findChildViewById(rootView, id);
      if (spBankName == null) {
        break missingId;
      }

      id = R.id.spPaymentMode;
      Spinner spPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      EditText tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvRefNo;
      EditText tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      // Only reachable after all seven lookups succeed; the root must be a CardView for the cast
      // to pass.
      return new RowFeePaymentBinding((CardView) rootView, etAmount, etPaymentDate, ivCross,
          spBankName, spPaymentMode, tvBranch, tvRefNo);
    }
    // The failed id is converted to its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
