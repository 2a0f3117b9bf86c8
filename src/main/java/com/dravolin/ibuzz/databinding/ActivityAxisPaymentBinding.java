/*
 * Binds the activity_axis_payment layout, a LinearLayout root that also serves as its demoActivity
 * field, plus two TextViews found by id. bind casts the root first, then looks up nativeButton and
 * webButton in order, throwing a NullPointerException that names the first missing one. inflate
 * creates the tree and forwards its root to bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityAxisPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and demoActivity are interchangeable.
   */
  @NonNull
  public final LinearLayout demoActivity;

  @NonNull
  public final TextView nativeButton;

  @NonNull
  public final TextView webButton;

  private ActivityAxisPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demoActivity, @NonNull TextView nativeButton,
      @NonNull TextView webButton) {
    this.rootView = rootView;
    this.demoActivity = demoActivity;
    this.nativeButton = nativeButton;
    this.webButton = webButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAxisPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxisPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so root is the layout's own LinearLayout; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_axis_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any child lookup, so a root that is not a LinearLayout fails with
   * ClassCastException even when both buttons exist; findChildViewById searches only the root's
   * descendants, so the root itself is taken by cast.
   */
  @NonNull
  public static ActivityAxisPaymentBinding bind(@NonNull View rootView) {
    // The root view itself is the demoActivity container.
    LinearLayout demoActivity = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.nativeButton;
      TextView nativeButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeButton == null) {
        break missingId;
      }

      id = R.id.webButton;
      TextView webButton = ViewBindings.findChildViewById(rootView, id);
      if (webButton == null) {
        break missingId;
      }

      return new ActivityAxisPaymentBinding((LinearLayout) rootView, demoActivity, nativeButton,
          webButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
