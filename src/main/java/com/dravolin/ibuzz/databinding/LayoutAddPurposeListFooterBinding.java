/*
 * Wraps the footer layout of the add-purpose list and gives typed access to its two text inputs
 * and its add-new-purpose text view. A caller gets an instance from inflate, which builds the tree
 * from R.layout.layout_add_purpose_list_footer and passes its root to bind, or calls bind directly
 * on a tree that is already inflated. bind finds every child by id before it constructs the
 * holder. An instance therefore exists only when all three views were found.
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
 * All fields are final and set once by the private constructor, so an instance always refers to
 * the one view tree it was bound to.
 */
public final class LayoutAddPurposeListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvAddNewPurpose;

  private LayoutAddPurposeListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardno, @NonNull EditText etDesc, @NonNull TextView tvAddNewPurpose) {
    this.rootView = rootView;
    this.etCardno = etCardno;
    this.etDesc = etDesc;
    this.tvAddNewPurpose = tvAddNewPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPurposeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPurposeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout parameters from
    // parent, and inflate returns the inflated root rather than the parent. Attaching is then done
    // by hand. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_purpose_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPurposeListFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etCardno;
      EditText etCardno = ViewBindings.findChildViewById(rootView, id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.tvAddNewPurpose;
      TextView tvAddNewPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewPurpose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAddPurposeListFooterBinding((LinearLayout) rootView, etCardno, etDesc,
          tvAddNewPurpose);
    }
    // Only a break reaches this point, and id still holds the lookup that failed. For example, if
    // etDesc is absent, id is R.id.etDesc and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
