/*
 * Binds the dg_paytm_pay_type layout: a RelativeLayout root with a TextView exposed as
 * continueBtn, two RadioButtons and a RadioGroup. inflate creates the tree and passes it to bind.
 * bind resolves the four views by id in the order continueBtn, net_banking, payTypeRg, paytm_card.
 * It returns a binding only when all four exist; otherwise it throws a NullPointerException naming
 * the first id it missed.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class DgPaytmPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final RadioButton netBanking;

  @NonNull
  public final RadioGroup payTypeRg;

  @NonNull
  public final RadioButton paytmCard;

  private DgPaytmPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView continueBtn,
      @NonNull RadioButton netBanking, @NonNull RadioGroup payTypeRg,
      @NonNull RadioButton paytmCard) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.netBanking = netBanking;
    this.payTypeRg = payTypeRg;
    this.paytmCard = paytmCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgPaytmPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgPaytmPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater returns the layout root because
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.dg_paytm_pay_type, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgPaytmPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so at a break it names the view that was not found.
    // For example, if continueBtn and net_banking exist but payTypeRg does not, the message
    // reports payTypeRg and paytm_card is never looked up.
    missingId: {
      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.net_banking;
      RadioButton netBanking = ViewBindings.findChildViewById(rootView, id);
      if (netBanking == null) {
        break missingId;
      }

      id = R.id.payTypeRg;
      RadioGroup payTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRg == null) {
        break missingId;
      }

      id = R.id.paytm_card;
      RadioButton paytmCard = ViewBindings.findChildViewById(rootView, id);
      if (paytmCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DgPaytmPayTypeBinding((RelativeLayout) rootView, continueBtn, netBanking,
          payTypeRg, paytmCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
