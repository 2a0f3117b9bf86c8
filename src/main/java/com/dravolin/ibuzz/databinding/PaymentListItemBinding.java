/*
 * Binds the date text, image and schedule text of the payment_list_item layout to final fields. It
 * works either by inflating the layout itself or from a root passed to bind, and it throws if any
 * of the three views is absent.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class PaymentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView scheduleText;

  private PaymentListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView imageView2, @NonNull TextView scheduleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.imageView2 = imageView2;
    this.scheduleText = scheduleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks date_text, then imageView2, then schedule_text. Only the first missing one is
    // reported, because the block is left at that point.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type fails with ClassCastException.
      return new PaymentListItemBinding((RelativeLayout) rootView, dateText, imageView2,
          scheduleText);
    }
    // The thrown message carries the resource name, not the number. For example, a missing
    // schedule_text ends the message with "id/schedule_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
