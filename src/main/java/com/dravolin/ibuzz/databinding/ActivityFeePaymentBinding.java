/*
 * Binds the activity_fee_payment layout to final fields: a RelativeLayout root holding a rounded
 * avatar image, two TextViews, two Buttons, an ExpandableListView and a ProgressBar. inflate
 * always funnels into bind, which resolves each id in order. bind constructs the binding only
 * after every view is found; a missing view aborts with a NullPointerException naming its id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Root class for a layout resource.
 */
public final class ActivityFeePaymentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView className;

  @NonNull
  public final Button feeButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ExpandableListView paymentList;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFeePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView className, @NonNull Button feeButton,
      @NonNull TextView name, @NonNull Button payButton, @NonNull ExpandableListView paymentList,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.feeButton = feeButton;
    this.name = name;
    this.payButton = payButton;
    this.paymentList = paymentList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the inflated root is returned
    // and parent only contributes layout parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fee_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar and class_name ids are read from the divineTouch package's R class, while the
      // remaining ids come from the app's R. Each is still searched for among rootView's
      // descendants.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      // The assignment casts the generic result to RoundedImageView, so a differently typed view
      // under this id throws ClassCastException rather than reaching the missing-id message.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.fee_button;
      Button feeButton = ViewBindings.findChildViewById(rootView, id);
      if (feeButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_list;
      ExpandableListView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded, so no field of the new binding is null.
      return new ActivityFeePaymentBinding((RelativeLayout) rootView, avatar, className,
          feeButton, name, payButton, paymentList, progressBar);
    }
    // Here id holds the first id, in lookup order, that was not found. getResourceName expands it
    // to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
