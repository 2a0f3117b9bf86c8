/*
 * Inflates or wraps the row_virtual_chat layout, whose root is a CardView, and exposes its five
 * TextViews as fields so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * finds every child once, in a fixed order, and either builds an immutable binding or throws, so
 * it never returns a partly filled binding.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * A view binding class for the row_virtual_chat layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class RowVirtualChatBinding implements ViewBinding {
  /**
   * Kept only so getRoot can expose it; bind stores the view it was given, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private RowVirtualChatBinding(@NonNull CardView rootView, @NonNull TextView tvClassName,
      @NonNull TextView tvEndTime, @NonNull TextView tvLink, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvEndTime = tvEndTime;
    this.tvLink = tvLink;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVirtualChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVirtualChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it, but attaching is left
    // to the explicit addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_virtual_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVirtualChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found; lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.tvClassName;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all five
      // children were found.
      return new RowVirtualChatBinding((CardView) rootView, tvClassName, tvEndTime, tvLink,
          tvStartTime, tvStatus);
    }
    // Missing views surface as NullPointerException with the resource name, e.g. "Missing required
    // view with ID: com.dravolin.ibuzz:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
