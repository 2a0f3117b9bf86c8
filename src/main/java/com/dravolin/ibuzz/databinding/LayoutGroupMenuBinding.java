/*
 * Binds the group menu layout: two image buttons, a text input, a send button, a status text and a
 * nested controls container. inflate builds the tree from R.layout.layout_group_menu and passes
 * the root to bind. bind looks up the six children in declaration order and stops at the first
 * missing one. An instance is built only when all six are present, and otherwise the missing id is
 * reported by its resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class LayoutGroupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addactivityButton;

  /**
   * This is a separate RelativeLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final EditText postText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageButton uploadButton;

  private LayoutGroupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addactivityButton, @NonNull RelativeLayout controls,
      @NonNull EditText postText, @NonNull Button sendButton, @NonNull TextView statusText,
      @NonNull ImageButton uploadButton) {
    this.rootView = rootView;
    this.addactivityButton = addactivityButton;
    this.controls = controls;
    this.postText = postText;
    this.sendButton = sendButton;
    this.statusText = statusText;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout parameters while
    // returning the inflated root. attachToParent must be false whenever parent is null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_group_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, so when several views are missing, only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.addactivity_button;
      ImageButton addactivityButton = ViewBindings.findChildViewById(rootView, id);
      if (addactivityButton == null) {
        break missingId;
      }

      id = R.id.controls;
      RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.post_text;
      EditText postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.upload_button;
      ImageButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutGroupMenuBinding((RelativeLayout) rootView, addactivityButton, controls,
          postText, sendButton, statusText, uploadButton);
    }
    // id holds whichever lookup broke out. For example, a missing send_button leaves id at
    // R.id.send_button, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
