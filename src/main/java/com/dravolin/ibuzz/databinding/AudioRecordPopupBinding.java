/*
 * Binds the audio_record_popup layout to typed fields: both inflate overloads build the view tree
 * and pass its root to bind, which looks up the EditText and two TextViews by id and keeps them,
 * with the root, in final fields.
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

public final class AudioRecordPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscard;

  private AudioRecordPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull TextView tvConfirm, @NonNull TextView tvDiscard) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvConfirm = tvConfirm;
    this.tvDiscard = tvDiscard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent here only supplies layout params; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_record_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup skips the return; for example, with etText found but tvConfirm absent,
    // id holds R.id.tvConfirm, the message names it, and tvDiscard is never checked.
    missingId: {
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AudioRecordPopupBinding((LinearLayout) rootView, etText, tvConfirm, tvDiscard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
