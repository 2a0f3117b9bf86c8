/*
 * Binds the activity_change_password layout, which has three EditText fields for the current, new
 * and confirmation passwords plus a TextView used as the submit control. bind looks each one up in
 * a fixed order and builds the instance only when all four exist. Otherwise it throws, naming the
 * first ID that was not found.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etCurrentPass;

  @NonNull
  public final EditText etNewPass;

  /**
   * Bound as a TextView, not an EditText, even though it shares the et prefix with the input
   * fields.
   */
  @NonNull
  public final TextView etSubmit;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPass, @NonNull EditText etCurrentPass, @NonNull EditText etNewPass,
      @NonNull TextView etSubmit) {
    this.rootView = rootView;
    this.etConfirmPass = etConfirmPass;
    this.etCurrentPass = etCurrentPass;
    this.etNewPass = etNewPass;
    this.etSubmit = etSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID whose view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below. Only a run where all
    // four lookups succeed reaches the return.
    missingId: {
      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etCurrentPass;
      EditText etCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPass == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etSubmit;
      TextView etSubmit = ViewBindings.findChildViewById(rootView, id);
      if (etSubmit == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, etConfirmPass,
          etCurrentPass, etNewPass, etSubmit);
    }
    // For example, if etConfirmPass is found but etCurrentPass is not, id equals
    // R.id.etCurrentPass here. The message then ends with that resource's full name, and etNewPass
    // and etSubmit are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
