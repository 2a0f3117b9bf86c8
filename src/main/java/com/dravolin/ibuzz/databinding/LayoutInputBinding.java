/*
 * Binds the answer input layout: one text field for the answer and one fill-blank button. inflate
 * creates the tree from R.layout.layout_input and delegates to bind. bind finds the button first
 * and then the field, and constructs the holder only if both exist. If either is missing, the
 * first missing id is reported through a NullPointerException.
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

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFillBlank;

  @NonNull
  public final EditText etAnswer;

  private LayoutInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnFillBlank,
      @NonNull EditText etAnswer) {
    this.rootView = rootView;
    this.btnFillBlank = btnFillBlank;
    this.etAnswer = etAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout parameters but left detached, so the root
    // itself is returned. It is attached by hand only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error: if both views are missing, only btn_fill_blank is reported
    // because its lookup breaks out first.
    missingId: {
      id = R.id.btn_fill_blank;
      Button btnFillBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnFillBlank == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutInputBinding((LinearLayout) rootView, btnFillBlank, etAnswer);
    }
    // id is the id of the lookup that returned null, either R.id.btn_fill_blank or R.id.et_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
