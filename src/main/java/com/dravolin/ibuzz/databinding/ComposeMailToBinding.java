/*
 * Binds compose_mail_to: a LinearLayout root, an ImageView ivCross and a TextView tv. llLayout is
 * not looked up but is the root itself, so llLayout and getRoot return the same object. bind
 * checks ivCross and then tv, and constructs the binding only when both are found.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ComposeMailToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching the children.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tv;

  private ComposeMailToBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull LinearLayout llLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.llLayout = llLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeMailToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeMailToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.compose_mail_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeMailToBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // No lookup or null check is done here: the root is cast and reused, so this step can fail
      // only with ClassCastException. id still holds R.id.ivCross at this point, but no break
      // follows from it.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llLayout.
      return new ComposeMailToBinding((LinearLayout) rootView, ivCross, llLayout, tv);
    }
    // Reports either ivCross or tv, whichever lookup failed; llLayout can never be the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
