/*
 * Gives typed references to the views of the document attachment layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called directly on a view
 * that is already inflated. bind looks up every required child by id in a fixed order and builds
 * the binding only when all of them are found. The first missing child aborts the call with an
 * exception that names its resource. The fields are final and are set once in the constructor, so
 * a binding never changes after it is created.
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

public final class ActivityDocumentAttachmentBinding implements ViewBinding {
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
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the view tree.
   */
  private ActivityDocumentAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCaption, @NonNull TextView groupIdentity, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivSend,
      @NonNull LinearLayout ll, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.etCaption = etCaption;
    this.groupIdentity = groupIdentity;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSend = ivSend;
    this.ll = ll;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params, but attaching is done
    // below instead, so the returned root is always the layout's own top view. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_document_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just
    // searched. The code after the block therefore reports exactly the first missing view, and
    // reaching the return means all eight views were found.
    missingId: {
      id = R.id.etCaption;
      EditText etCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCaption == null) {
        break missingId;
      }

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

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind does not have a LinearLayout
      // at its top.
      return new ActivityDocumentAttachmentBinding((LinearLayout) rootView, etCaption,
          groupIdentity, ivAddImage, ivBack, ivDelete, ivSend, ll, rv);
    }
    // Turns the numeric id back into its resource name so the message is readable. This line runs
    // only on the missing-view path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
