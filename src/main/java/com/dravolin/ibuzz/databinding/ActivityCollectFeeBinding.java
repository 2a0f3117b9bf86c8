/*
 * Gives fee-collection screen code typed, ready-made references to the views in the
 * activity_collect_fee layout, so it never looks them up by id itself. Either inflate overload
 * builds the layout and hands its root to bind. bind can also wrap a root that was inflated
 * elsewhere. bind resolves every required child, then passes them all to the private constructor.
 * It throws rather than return a partly filled binding, so once an instance exists every public
 * field is non-null and never changes.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityCollectFeeBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed LinearLayout because bind casts the root to that type;
   * getRoot hands back this same instance, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The leading capital matches the view id R.id.CustomFee that bind looks up; the field name
   * follows that id, unlike the lower-case names around it.
   */
  @NonNull
  public final TextView CustomFee;

  @NonNull
  public final EditText etPaymentDate;

  @NonNull
  public final TextView feeGroup;

  @NonNull
  public final LinearLayout llFeeFine;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView spFine;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAddmisNo;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFeeDue;

  @NonNull
  public final TextView tvFeeFine;

  @NonNull
  public final TextView tvFineKey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSpinner;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance, and bind checks each argument for null
   * before calling; the constructor itself only stores the references.
   */
  private ActivityCollectFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView CustomFee,
      @NonNull EditText etPaymentDate, @NonNull TextView feeGroup, @NonNull LinearLayout llFeeFine,
      @NonNull LinearLayout llSpinner, @NonNull RecyclerView rvData, @NonNull TextView spFine,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAddmisNo,
      @NonNull TextView tvAmountDue, @NonNull TextView tvAmountPaid, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvClass, @NonNull TextView tvCollect, @NonNull TextView tvDueDate,
      @NonNull TextView tvFeeDue, @NonNull TextView tvFeeFine, @NonNull TextView tvFineKey,
      @NonNull TextView tvName, @NonNull TextView tvSchedule, @NonNull TextView tvSpinner,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.CustomFee = CustomFee;
    this.etPaymentDate = etPaymentDate;
    this.feeGroup = feeGroup;
    this.llFeeFine = llFeeFine;
    this.llSpinner = llSpinner;
    this.rvData = rvData;
    this.spFine = spFine;
    this.tvActualAmount = tvActualAmount;
    this.tvAddmisNo = tvAddmisNo;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvClass = tvClass;
    this.tvCollect = tvCollect;
    this.tvDueDate = tvDueDate;
    this.tvFeeDue = tvFeeDue;
    this.tvFeeFine = tvFeeFine;
    this.tvFineKey = tvFineKey;
    this.tvName = tvName;
    this.tvSchedule = tvSchedule;
    this.tvSpinner = tvSpinner;
    this.tvTotal = tvTotal;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching: the root gets no
   * layout parameters from a container, and the caller must place it in the view tree.
   */
  @NonNull
  public static ActivityCollectFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityCollectFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but attaching is
    // always false here and done by hand below. Attaching inside inflate would make it return
    // parent instead of the root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_collect_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and stops at the first one not found, so only the
   * earliest missing view is reported. Example: if tvClass is absent, every lookup before it
   * succeeds, id is left holding R.id.tvClass, and the exception names that view.
   */
  @NonNull
  public static ActivityCollectFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block used as a forward jump: each break exits it past the return, landing on the
    // error code after the block.
    missingId: {
      id = R.id.CustomFee;
      TextView CustomFee = ViewBindings.findChildViewById(rootView, id);
      if (CustomFee == null) {
        break missingId;
      }

      id = R.id.etPaymentDate;
      EditText etPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentDate == null) {
        break missingId;
      }

      id = R.id.feeGroup;
      TextView feeGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeGroup == null) {
        break missingId;
      }

      id = R.id.llFeeFine;
      LinearLayout llFeeFine = ViewBindings.findChildViewById(rootView, id);
      if (llFeeFine == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.spFine;
      TextView spFine = ViewBindings.findChildViewById(rootView, id);
      if (spFine == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAddmisNo;
      TextView tvAddmisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddmisNo == null) {
        break missingId;
      }

      id = R.id.tvAmountDue;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }

      id = R.id.tvAmountPaid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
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

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFeeDue;
      TextView tvFeeDue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDue == null) {
        break missingId;
      }

      id = R.id.tvFeeFine;
      TextView tvFeeFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeFine == null) {
        break missingId;
      }

      id = R.id.tvFineKey;
      TextView tvFineKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFineKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityCollectFeeBinding((LinearLayout) rootView, CustomFee, etPaymentDate,
          feeGroup, llFeeFine, llSpinner, rvData, spFine, tvActualAmount, tvAddmisNo, tvAmountDue,
          tvAmountPaid, tvBalanceAmount, tvClass, tvCollect, tvDueDate, tvFeeDue, tvFeeFine,
          tvFineKey, tvName, tvSchedule, tvSpinner, tvTotal);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns that number into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
