/*
 * Binds the single pay_btn Button of the paynow_item layout. It can inflate the layout and bind
 * it, or bind an existing root, and it throws if the button is absent or the root is not a
 * RelativeLayout.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class PaynowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button payBtn;

  private PaynowItemBinding(@NonNull RelativeLayout rootView, @NonNull Button payBtn) {
    this.rootView = rootView;
    this.payBtn = payBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than through the inflater; attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.paynow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one required view, the only possible failure is pay_btn, and the throw below names it.
    missingId: {
      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      return new PaynowItemBinding((RelativeLayout) rootView, payBtn);
    }
    // Turns the id into its resource name for the exception message, for example ending in
    // "id/pay_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
