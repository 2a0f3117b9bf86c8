/*
 * Binds the content_fee_payment layout, whose RelativeLayout root is also the view exposed as
 * contentFeePayment. inflate builds the tree and calls bind, which needs no child lookups and only
 * checks and casts the root.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

public final class ContentFeePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentFeePayment;

  private ContentFeePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentFeePayment) {
    this.rootView = rootView;
    this.contentFeePayment = contentFeePayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_fee_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeePaymentBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView", since the annotation alone does not stop
    // null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, here and in the constructor call, and both casts yield the same
    // object; a root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout contentFeePayment = (RelativeLayout) rootView;

    return new ContentFeePaymentBinding((RelativeLayout) rootView, contentFeePayment);
  }
}
