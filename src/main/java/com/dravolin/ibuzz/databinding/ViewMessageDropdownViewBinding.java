/*
 * Binds the view_message_dropdown_view layout: from, to, cc, bcc and date text views, the cc and
 * bcc container layouts, and the root LinearLayout exposed again as llViewDetails. inflate creates
 * the tree and hands it to bind, which resolves seven children by id in order. The first one
 * absent ends the search and is named in a NullPointerException. A returned object has every field
 * non-null, so callers can use them without null checks.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ViewMessageDropdownViewBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final LinearLayout llBcc;
  
  public final LinearLayout llCc;
  
  /**
   * Same object as rootView; bind takes it from the root without an id lookup.
   */
  public final LinearLayout llViewDetails;
  
  public final TextView tvBcc;
  
  public final TextView tvCc;
  
  public final TextView tvDate;
  
  public final TextView tvFrom;
  
  public final TextView tvTo;
  
  private ViewMessageDropdownViewBinding(LinearLayout rootView, LinearLayout llBcc,
      LinearLayout llCc, LinearLayout llViewDetails, TextView tvBcc, TextView tvCc, TextView tvDate,
      TextView tvFrom, TextView tvTo) {
    this.rootView = rootView;
    this.llBcc = llBcc;
    this.llCc = llCc;
    this.llViewDetails = llViewDetails;
    this.tvBcc = tvBcc;
    this.tvCc = tvCc;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ViewMessageDropdownViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ViewMessageDropdownViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns the layout root that bind needs; the root joins parent
    // only through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_message_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ViewMessageDropdownViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides the message: with tvDate and tvTo both absent, the exception
    // names tvDate, because the block exits at the first null.
    missingId: {
      id = R.id.llBcc;
      LinearLayout llBcc = ViewBindings.findChildViewById(rootView, id);
      if (llBcc == null) {
        break missingId;
      }
      id = R.id.llCc;
      LinearLayout llCc = ViewBindings.findChildViewById(rootView, id);
      if (llCc == null) {
        break missingId;
      }
      // Because the root doubles as llViewDetails, a root of another type fails with
      // ClassCastException here, before tvBcc is checked.
      LinearLayout llViewDetails = (LinearLayout) rootView;
      id = R.id.tvBcc;
      TextView tvBcc = ViewBindings.findChildViewById(rootView, id);
      if (tvBcc == null) {
        break missingId;
      }
      id = R.id.tvCc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }
      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }
      return new ViewMessageDropdownViewBinding((LinearLayout) rootView, llBcc, llCc, llViewDetails,
          tvBcc, tvCc, tvDate, tvFrom, tvTo);
    }
    // id still holds the failed lookup, because every exit from the block other than the return
    // goes through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
