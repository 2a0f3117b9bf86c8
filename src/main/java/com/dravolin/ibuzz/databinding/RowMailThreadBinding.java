/*
 * Pairs the row_mail_thread layout with typed references to its WebView body and its time TextView
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which resolves both
 * children and fails with the name of the first one that is not present.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowMailThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a WebView. bind's lookup assigns the found view to a WebView variable, so a
   * layout with a plain TextView at this id fails with ClassCastException.
   */
  @NonNull
  public final WebView tvMailBody;

  @NonNull
  public final TextView tvTime;

  private RowMailThreadBinding(@NonNull LinearLayout rootView, @NonNull WebView tvMailBody,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMailBody = tvMailBody;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMailThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMailThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mail_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMailThreadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.tvMailBody;
      WebView tvMailBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMailBody == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root of row_mail_thread to
      // be a LinearLayout.
      return new RowMailThreadBinding((LinearLayout) rootView, tvMailBody, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
