/*
 * Binds the checkin_cardnumber_dialog layout, a LinearLayout root holding the EditText
 * txtInputCardnumber and the Button btnChk. inflate builds the views and hands the root to bind,
 * which looks both up by id and returns them in a holder of final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CheckinCardnumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChk;

  @NonNull
  public final EditText txtInputCardnumber;

  private CheckinCardnumberDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnChk,
      @NonNull EditText txtInputCardnumber) {
    this.rootView = rootView;
    this.btnChk = btnChk;
    this.txtInputCardnumber = txtInputCardnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinCardnumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinCardnumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent here only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.checkin_cardnumber_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinCardnumberDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btn_chk is checked before txt_input_cardnumber, so if both are absent only btn_chk is named.
    missingId: {
      id = R.id.btn_chk;
      Button btnChk = ViewBindings.findChildViewById(rootView, id);
      if (btnChk == null) {
        break missingId;
      }

      id = R.id.txt_input_cardnumber;
      EditText txtInputCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCardnumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CheckinCardnumberDialogBinding((LinearLayout) rootView, btnChk,
          txtInputCardnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
