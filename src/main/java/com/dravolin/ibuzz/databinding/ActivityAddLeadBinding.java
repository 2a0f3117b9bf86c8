/*
 * Binds the activity_add_lead layout: it inflates it under a ScrollView root and exposes the save
 * button, the comment field, two CustomEditText search fields and two TextViews as fields. inflate
 * inflates detached and attaches to the parent only on request. bind then checks the six children
 * in a fixed order and fails fast on the first absent one.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.CustomEditText;

public final class ActivityAddLeadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText comment;

  @NonNull
  public final CustomEditText etActivitySearch;

  @NonNull
  public final CustomEditText etLeadSearch;

  @NonNull
  public final TextView tvCoupanCode;

  @NonNull
  public final TextView tvCoupanName;

  /**
   * The private constructor is reached only from bind, after all six lookups succeed, so every
   * field is non-null.
   */
  private ActivityAddLeadBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText comment, @NonNull CustomEditText etActivitySearch,
      @NonNull CustomEditText etLeadSearch, @NonNull TextView tvCoupanCode,
      @NonNull TextView tvCoupanName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.comment = comment;
    this.etActivitySearch = etActivitySearch;
    this.etLeadSearch = etLeadSearch;
    this.tvCoupanCode = tvCoupanCode;
    this.tvCoupanName = tvCoupanName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the parent is used only for layout params. Attaching
    // happens just below when asked.
    View root = inflater.inflate(R.layout.activity_add_lead, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_save, comment, etActivitySearch, etLeadSearch, tvCoupanCode,
    // tvCoupanName. A missing view breaks out with id set to that view's id. For example, if both
    // comment and tvCoupanName are absent, only comment is reported, because it is checked first.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.etActivitySearch;
      CustomEditText etActivitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etActivitySearch == null) {
        break missingId;
      }

      id = R.id.etLeadSearch;
      CustomEditText etLeadSearch = ViewBindings.findChildViewById(rootView, id);
      if (etLeadSearch == null) {
        break missingId;
      }

      id = R.id.tvCoupanCode;
      TextView tvCoupanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupanCode == null) {
        break missingId;
      }

      id = R.id.tvCoupanName;
      TextView tvCoupanName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupanName == null) {
        break missingId;
      }

      // The cast requires the root view to be a ScrollView.
      return new ActivityAddLeadBinding((ScrollView) rootView, btnSave, comment, etActivitySearch,
          etLeadSearch, tvCoupanCode, tvCoupanName);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
