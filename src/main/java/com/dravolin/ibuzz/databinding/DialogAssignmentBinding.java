/*
 * Binds the dialog_assignment layout: a LinearLayout root with three ImageViews and a nested
 * LinearLayout exposed as llDocument. inflate builds the tree and calls bind. bind looks up the
 * children by id in the order ivCamera, ivDocument, ivGallery, llDocument, and stops at the first
 * one that is missing. On success it returns the binding; otherwise it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class DialogAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final LinearLayout llDocument;

  private DialogAssignmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDocument, @NonNull ImageView ivGallery,
      @NonNull LinearLayout llDocument) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivDocument = ivDocument;
    this.ivGallery = ivGallery;
    this.llDocument = llDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps the layout params from its own XML and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is deferred; bind then casts that
    // root to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ivCamera is found but ivDocument is missing, the break leaves id equal to
    // R.id.ivDocument, so the message names ivDocument and the remaining two lookups are skipped.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogAssignmentBinding((LinearLayout) rootView, ivCamera, ivDocument, ivGallery,
          llDocument);
    }
    // The int id is turned into its package:type/entry resource name so that the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
