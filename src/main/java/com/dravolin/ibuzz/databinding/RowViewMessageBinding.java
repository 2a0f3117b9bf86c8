/*
 * Binds the row_view_message layout: a LinearLayout root holding a WebView, a plain View, an
 * ImageView and six TextViews. Callers inflate through the static inflate overloads or pass an
 * existing root to bind. bind checks the nine children in a fixed order from body to tvToId, keeps
 * the current ID in id, and at the first null jumps to a single throw that names it. A successful
 * return therefore guarantees that all nine public fields refer to views inside the root.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowViewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a WebView, so the layout element with ID body must be a WebView or a subclass; the
   * typed assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final WebView body;

  /**
   * Typed as a plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View idView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvMailBody;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToId;

  private RowViewMessageBinding(@NonNull LinearLayout rootView, @NonNull WebView body,
      @NonNull View idView, @NonNull ImageView ivDown, @NonNull TextView tvApplied,
      @NonNull TextView tvMailBody, @NonNull TextView tvSenderName, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull TextView tvToId) {
    this.rootView = rootView;
    this.body = body;
    this.idView = idView;
    this.ivDown = ivDown;
    this.tvApplied = tvApplied;
    this.tvMailBody = tvMailBody;
    this.tvSenderName = tvSenderName;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvToId = tvToId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row layout parameters from that
    // parent while still returning the row itself for bind.
    View root = inflater.inflate(R.layout.row_view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.body;
      WebView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.idView;
      // Assigning to View accepts whatever type the layout uses for idView; the typed lookups
      // around it fail with ClassCastException on a type mismatch instead.
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvMailBody;
      TextView tvMailBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMailBody == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToId;
      TextView tvToId = ViewBindings.findChildViewById(rootView, id);
      // Last check: a missing tvToId is reported only after the eight earlier children have all
      // been found.
      if (tvToId == null) {
        break missingId;
      }

      return new RowViewMessageBinding((LinearLayout) rootView, body, idView, ivDown, tvApplied,
          tvMailBody, tvSenderName, tvSubject, tvTime, tvToId);
    }
    // getResourceName gives the package-qualified name of the ID, so the message identifies the
    // view by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
