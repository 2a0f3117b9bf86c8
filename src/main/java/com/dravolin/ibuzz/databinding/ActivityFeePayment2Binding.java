/*
 * Binds the views of the activity_fee_payment2 layout to final fields: a LinearLayout root holding
 * one LinearLayout and ten TextViews. Callers reach those views without calling findViewById. A
 * caller either inflates the layout through inflate, which always ends in bind, or passes an
 * already inflated root straight to bind. bind looks up each child id in a fixed order and builds
 * the object only after every lookup succeeds, so a returned binding never holds a null field. The
 * first missing id stops the lookups with a NullPointerException naming it.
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

/**
 * Root class for a layout resource.
 */
public final class ActivityFeePayment2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvAdmNo;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdvanceAmount;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  private ActivityFeePayment2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdmin, @NonNull TextView tvAddMore, @NonNull TextView tvAdmNo,
      @NonNull TextView tvAdmin, @NonNull TextView tvAdvanceAmount, @NonNull TextView tvClass,
      @NonNull TextView tvCollect, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvTotal, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llAdmin = llAdmin;
    this.tvAddMore = tvAddMore;
    this.tvAdmNo = tvAdmNo;
    this.tvAdmin = tvAdmin;
    this.tvAdvanceAmount = tvAdvanceAmount;
    this.tvClass = tvClass;
    this.tvCollect = tvCollect;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeePayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root comes back detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeePayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than parent; a given parent still supplies layout parameters. Attaching happens by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fee_payment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeePayment2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.llAdmin;
      // findChildViewById searches the root's children and their subtrees and returns null when
      // nothing matches. The generic result is cast at assignment, so a view of another type under
      // this id raises ClassCastException instead of taking the missing-id path.
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.tvAddMore;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvAdmNo;
      TextView tvAdmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmNo == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdvanceAmount;
      TextView tvAdvanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityFeePayment2Binding((LinearLayout) rootView, llAdmin, tvAddMore, tvAdmNo,
          tvAdmin, tvAdvanceAmount, tvClass, tvCollect, tvDate, tvName, tvTotal, tvType);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/tvDate,
    // so the message names the view. Lookups run in field order, so when several views are missing
    // only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
