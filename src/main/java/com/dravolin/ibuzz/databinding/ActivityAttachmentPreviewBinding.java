/*
 * Ties the activity_attachment_preview layout to typed fields for its caption EditText, five
 * ImageViews, a TextView and a RecyclerView. Inflation goes through inflate, which hands the new
 * root to bind. bind resolves each of the eight ids under that root and calls the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first absent id, so no partial binding is ever returned.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final TextView groupIdentity;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvImage;

  private ActivityAttachmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaption, @NonNull TextView groupIdentity, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull ImageView ivSend, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.etCaption = etCaption;
    this.groupIdentity = groupIdentity;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivSend = ivSend;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, which keeps root as
    // the layout's own top view for bind; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The id variable is written before each lookup, so after a break it names the view that was
    // not found.
    missingId: {
      id = R.id.etCaption;
      EditText etCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCaption == null) {
        break missingId;
      }

      // The resource name is group_identity while the field is groupIdentity, so a missing view is
      // reported under the resource name.
      id = R.id.group_identity;
      TextView groupIdentity = ViewBindings.findChildViewById(rootView, id);
      if (groupIdentity == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, once all eight views have been found.
      return new ActivityAttachmentPreviewBinding((LinearLayout) rootView, etCaption, groupIdentity,
          ivAddImage, ivBack, ivDelete, ivImage, ivSend, rvImage);
    }
    // getResourceName turns the int id back into a package:type/name string, for example one
    // ending in id/rvImage when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
