/*
 * Binds the footer_group_attachment layout, a LinearLayout root with a text field and two image
 * views, ivPlus and ivRecording. inflate creates the tree and calls bind, which resolves the three
 * children and builds the binding only if all exist. No listeners or text are set here; the fields
 * are exposed as found.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FooterGroupAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so callers reach getText() as an Editable without casting.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRecording;

  private FooterGroupAttachmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivPlus, @NonNull ImageView ivRecording) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivPlus = ivPlus;
    this.ivRecording = ivRecording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterGroupAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterGroupAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.footer_group_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterGroupAttachmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // etText is checked first, so a layout lacking both etText and ivRecording reports etText.
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivRecording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      // The root cast comes last; reaching it means all three children were found, so the only
      // failure left is a root that is not a LinearLayout.
      return new FooterGroupAttachmentBinding((LinearLayout) rootView, etText, ivPlus, ivRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
