/*
 * Binds the mail dialog layout: two text views, one for discard and one for draft. inflate builds
 * the tree from R.layout.mail_dialog_layout and passes the root to bind. bind resolves tvDiscard
 * and then tvDraft, and constructs the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class MailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvDraft;

  private MailDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscard,
      @NonNull TextView tvDraft) {
    this.rootView = rootView;
    this.tvDiscard = tvDiscard;
    this.tvDraft = tvDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout parameters and
    // returns the root itself. attachToParent may only be true when parent is non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.mail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tvDiscard is resolved before tvDraft, so if both are absent, the error names tvDiscard.
    missingId: {
      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MailDialogLayoutBinding((LinearLayout) rootView, tvDiscard, tvDraft);
    }
    // id holds the failed lookup, either R.id.tvDiscard or R.id.tvDraft, and getResourceName turns
    // it into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
