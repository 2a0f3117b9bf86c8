/*
 * Binds the row_collect_fee layout, exposing an amount EditText and three text views (tvAmountt,
 * tvHeaderName and tvRemove) under a LinearLayout root. The inflate overloads inflate that layout
 * and hand the root to bind. bind resolves each child by ID in field order and fails on the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowCollectFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAmountt;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvRemove;

  private RowCollectFeeBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull TextView tvAmountt, @NonNull TextView tvHeaderName, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.tvAmountt = tvAmountt;
    this.tvHeaderName = tvHeaderName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollectFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the row gets defaults until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_collect_fee, parent, false);
    // Attaching is a separate step after detached inflation. A null parent with attachToParent
    // true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order etAmount, tvAmountt, tvHeaderName, tvRemove. The first null breaks
    // out with id holding that view's ID, which getResourceName turns into the full resource name
    // for the exception message.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountt;
      TextView tvAmountt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountt == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new RowCollectFeeBinding((LinearLayout) rootView, etAmount, tvAmountt, tvHeaderName,
          tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
