/*
 * Binds the activity_create_virtual_class layout's two input fields and four text views to typed
 * fields for the screen that sets up a virtual class. inflate creates the tree and calls bind,
 * which fetches each child by id. bind builds the binding only if none is missing, and otherwise
 * throws naming the first absent view.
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

public final class ActivityCreateVirtualClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAttendees;

  @NonNull
  public final EditText etMinutes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Reachable only from bind, which supplies each view after a null check.
   */
  private ActivityCreateVirtualClassBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAttendees, @NonNull EditText etMinutes, @NonNull TextView tvDate,
      @NonNull TextView tvSubject, @NonNull TextView tvSubmit, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.etAttendees = etAttendees;
    this.etMinutes = etMinutes;
    this.tvDate = tvDate;
    this.tvSubject = tvSubject;
    this.tvSubmit = tvSubmit;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVirtualClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityCreateVirtualClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, which bind needs;
    // attaching to parent is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_create_virtual_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in order, etAttendees first and tvTimeZone last; the first one not found is
   * left in id and reported by the code after the block.
   */
  @NonNull
  public static ActivityCreateVirtualClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etAttendees;
      EditText etAttendees = ViewBindings.findChildViewById(rootView, id);
      if (etAttendees == null) {
        break missingId;
      }

      id = R.id.etMinutes;
      EditText etMinutes = ViewBindings.findChildViewById(rootView, id);
      if (etMinutes == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCreateVirtualClassBinding((LinearLayout) rootView, etAttendees, etMinutes,
          tvDate, tvSubject, tvSubmit, tvTimeZone);
    }
    // Converts the failed id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
