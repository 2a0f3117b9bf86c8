/*
 * Wraps the row_marked_att_data layout, whose root is a CardView, with direct references to its
 * three TextViews. inflate builds the view tree and hands it to bind, which searches each id in
 * turn. bind either returns the holder or throws naming the first id it could not find.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowMarkedAttDataBinding implements ViewBinding {
  /**
   * The CardView root, exposed only through getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDropOffDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickUpDate;

  private RowMarkedAttDataBinding(@NonNull CardView rootView, @NonNull TextView tvDropOffDate,
      @NonNull TextView tvName, @NonNull TextView tvPickUpDate) {
    this.rootView = rootView;
    this.tvDropOffDate = tvDropOffDate;
    this.tvName = tvName;
    this.tvPickUpDate = tvPickUpDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarkedAttDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarkedAttDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching depends only on attachToParent. A non-null
    // parent still supplies layout params, and attachToParent true needs a parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.row_marked_att_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarkedAttDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // For example, if tvName is the only id missing, the block breaks with id equal to
      // R.id.tvName. getResourceName then turns that id into the qualified resource name used in
      // the message.
      id = R.id.tvDropOffDate;
      TextView tvDropOffDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPickUpDate;
      TextView tvPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDate == null) {
        break missingId;
      }

      return new RowMarkedAttDataBinding((CardView) rootView, tvDropOffDate, tvName, tvPickUpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
