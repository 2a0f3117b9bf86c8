/*
 * Binds the row_lead_list layout, holding six TextViews and the LinearLayout root in final fields.
 * Instances come only from bind, reached directly or via either inflate overload. bind looks up
 * the six ids in a fixed order and throws at the first missing one. Any returned binding therefore
 * has every field non-null.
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

public final class RowLeadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvName;

  private RowLeadListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContactNo,
      @NonNull TextView tvFirstName, @NonNull TextView tvGrade, @NonNull TextView tvLastName,
      @NonNull TextView tvMiddleName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvContactNo = tvContactNo;
    this.tvFirstName = tvFirstName;
    this.tvGrade = tvGrade;
    this.tvLastName = tvLastName;
    this.tvMiddleName = tvMiddleName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, since attach is false. The separate addView
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Lookups run tvContactNo, tvFirstName, tvGrade, tvLastName, tvMiddleName, tvName. For
    // example, if tvLastName is missing, three lookups succeed and the fourth fails. The block
    // exits with id equal to R.id.tvLastName, so tvMiddleName and tvName are never searched.
    missingId: {
      id = R.id.tvContactNo;
      // The found view is cast to TextView; a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view message.
      TextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMiddleName;
      TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the root must be a LinearLayout for this
      // cast to succeed.
      return new RowLeadListBinding((LinearLayout) rootView, tvContactNo, tvFirstName, tvGrade,
          tvLastName, tvMiddleName, tvName);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
