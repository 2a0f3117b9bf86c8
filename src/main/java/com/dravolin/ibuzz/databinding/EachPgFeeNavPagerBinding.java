/*
 * Binds the each_pg_fee_nav_pager layout, a RelativeLayout root holding three TextViews, a
 * LinearLayout and an ExpandableListView. Callers get an instance from either inflate overload,
 * which both end in bind, or from bind on an existing tree. bind resolves the five children in
 * declaration order and stops at the first missing one, throwing with its resource name, so a
 * returned binding never holds a null view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class EachPgFeeNavPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busFeePayBtn;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout extraFeeParentLay;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView miscFeePayBtn;

  private EachPgFeeNavPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView busFeePayBtn, @NonNull TextView errorTv,
      @NonNull LinearLayout extraFeeParentLay, @NonNull ExpandableListView listView,
      @NonNull TextView miscFeePayBtn) {
    this.rootView = rootView;
    this.busFeePayBtn = busFeePayBtn;
    this.errorTv = errorTv;
    this.extraFeeParentLay = extraFeeParentLay;
    this.listView = listView;
    this.miscFeePayBtn = miscFeePayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachPgFeeNavPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachPgFeeNavPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent serves only for layout params; addView below does the attach
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.each_pg_fee_nav_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachPgFeeNavPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    // Each step reassigns id before its lookup. For example, if busFeePayBtn and errorTv resolve
    // but extraFeeParentLay does not, the break leaves id at extraFeeParentLay and the lookups for
    // listView and miscFeePayBtn never run.
    missingId: {
      id = R.id.busFeePayBtn;
      TextView busFeePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (busFeePayBtn == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.extraFeeParentLay;
      LinearLayout extraFeeParentLay = ViewBindings.findChildViewById(rootView, id);
      if (extraFeeParentLay == null) {
        break missingId;
      }

      id = R.id.listView;
      ExpandableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.miscFeePayBtn;
      TextView miscFeePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (miscFeePayBtn == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new EachPgFeeNavPagerBinding((RelativeLayout) rootView, busFeePayBtn, errorTv,
          extraFeeParentLay, listView, miscFeePayBtn);
    }
    // Only reached by a break from the block above, so id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
