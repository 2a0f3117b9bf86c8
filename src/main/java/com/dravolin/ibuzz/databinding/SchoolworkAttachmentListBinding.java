/*
 * Binds the schoolwork_attachment_list layout, a RelativeLayout holding a RecyclerView and a title
 * TextView. Both inflate overloads end in one constructor call, made only after every required
 * child has been found; otherwise bind throws a NullPointerException carrying the resource name of
 * the missing ID.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * A view binding class for the schoolwork_attachment_list layout.
 *
 * <p>Bindings should be obtained through {@link #inflate(android.view.LayoutInflater)},
 * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or one of the
 * static {@link #bind} convenience methods.</p>
 */
@SuppressWarnings("unused")
public final class SchoolworkAttachmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as found in the layout; the binding attaches no adapter, leaving that to the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView titleText;

  private SchoolworkAttachmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolworkAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolworkAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.schoolwork_attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolworkAttachmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvData is checked before title_text, so with both absent the error reports rvData.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SchoolworkAttachmentListBinding((RelativeLayout) rootView, rvData, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
