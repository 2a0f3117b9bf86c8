/*
 * Binds the activity_forgot_password layout, a LinearLayout root holding an EditText and a
 * TextView, to final fields. bind looks up etMail, then etSubmit, and throws a
 * NullPointerException naming the first absent id. inflate always routes through bind.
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

/**
 * Root class for a layout resource.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final TextView etSubmit;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etMail,
      @NonNull TextView etSubmit) {
    this.rootView = rootView;
    this.etMail = etMail;
    this.etSubmit = etSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attaching, if asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etSubmit;
      // Typed TextView, so the view with this id must be a TextView or a subclass; anything else
      // throws ClassCastException at the assignment.
      TextView etSubmit = ViewBindings.findChildViewById(rootView, id);
      if (etSubmit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is null.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, etMail, etSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
