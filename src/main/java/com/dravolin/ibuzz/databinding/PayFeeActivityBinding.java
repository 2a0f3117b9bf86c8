/*
 * Holds typed references to the views of the pay_fee_activity layout so callers skip repeated id
 * lookups. A caller either uses inflate, which inflates the layout and then calls bind, or passes
 * an already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * wraps the included toolbar in its own ToolbarBinding. It builds an instance only when every
 * required view is found; otherwise it throws, naming the first missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PayFeeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView childImg;

  @NonNull
  public final RelativeLayout feeHeadLay;

  @NonNull
  public final TextView feeScheduleTab;

  @NonNull
  public final ViewPager feeViewPager;

  @NonNull
  public final TextView grade;

  @NonNull
  public final ToolbarBinding lTool;

  /**
   * The only field that may be null. bind does not fail when this view is absent, so callers must
   * check it before use.
   */
  @Nullable
  public final LinearLayout llLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioGroup paymentOptionsRg;

  @NonNull
  public final TextView paymentsTab;

  private PayFeeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView childImg, @NonNull RelativeLayout feeHeadLay,
      @NonNull TextView feeScheduleTab, @NonNull ViewPager feeViewPager, @NonNull TextView grade,
      @NonNull ToolbarBinding lTool, @Nullable LinearLayout llLayout, @NonNull TextView name,
      @NonNull TextView payBtn, @NonNull RadioGroup paymentOptionsRg,
      @NonNull TextView paymentsTab) {
    this.rootView = rootView;
    this.childImg = childImg;
    this.feeHeadLay = feeHeadLay;
    this.feeScheduleTab = feeScheduleTab;
    this.feeViewPager = feeViewPager;
    this.grade = grade;
    this.lTool = lTool;
    this.llLayout = llLayout;
    this.name = name;
    this.payBtn = payBtn;
    this.paymentOptionsRg = paymentOptionsRg;
    this.paymentsTab = paymentsTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFeeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFeeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the root is added to
    // parent at most once. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pay_fee_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFeeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw below. At that point id still holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.childImg;
      RoundedImageView childImg = ViewBindings.findChildViewById(rootView, id);
      if (childImg == null) {
        break missingId;
      }

      id = R.id.feeHeadLay;
      RelativeLayout feeHeadLay = ViewBindings.findChildViewById(rootView, id);
      if (feeHeadLay == null) {
        break missingId;
      }

      id = R.id.feeScheduleTab;
      TextView feeScheduleTab = ViewBindings.findChildViewById(rootView, id);
      if (feeScheduleTab == null) {
        break missingId;
      }

      id = R.id.feeViewPager;
      ViewPager feeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feeViewPager == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.lTool;
      View lTool = ViewBindings.findChildViewById(rootView, id);
      if (lTool == null) {
        break missingId;
      }
      // The included view is handed to ToolbarBinding.bind, which does its own lookups and can
      // throw for views missing inside the toolbar.
      ToolbarBinding binding_lTool = ToolbarBinding.bind(lTool);

      // Optional: may be absent in some layout variants.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, R.id.llLayout);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.paymentOptionsRg;
      RadioGroup paymentOptionsRg = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsRg == null) {
        break missingId;
      }

      id = R.id.paymentsTab;
      TextView paymentsTab = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTab == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new PayFeeActivityBinding((LinearLayout) rootView, childImg, feeHeadLay,
          feeScheduleTab, feeViewPager, grade, binding_lTool, llLayout, name, payBtn,
          paymentOptionsRg, paymentsTab);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name. For example, if the
    // name view is missing, the message ends with "id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
