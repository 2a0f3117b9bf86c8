/*
 * Holds the views of the upload_attachment layout: cancel, send, title and tvUploaUrl text views
 * under a LinearLayout root. inflate builds the tree and calls bind, which finds the four
 * TextViews by id in order. The first id not found ends the search and is reported in a
 * NullPointerException, so a returned object has all four fields set.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class UploadAttachmentBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView tvCancel;
  
  public final TextView tvSend;
  
  public final TextView tvTitle;
  
  public final TextView tvUploaUrl;
  
  private UploadAttachmentBinding(LinearLayout rootView, TextView tvCancel, TextView tvSend,
      TextView tvTitle, TextView tvUploaUrl) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUploaUrl = tvUploaUrl;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static UploadAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static UploadAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind to cast to LinearLayout; the
    // addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static UploadAttachmentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, tvTitle is absent, the tvCancel and tvSend checks pass, id is left at R.id.tvTitle
    // and the message names it; tvUploaUrl is never looked up.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvUploaUrl;
      TextView tvUploaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUploaUrl == null) {
        break missingId;
      }
      return new UploadAttachmentBinding((LinearLayout) rootView, tvCancel, tvSend, tvTitle,
          tvUploaUrl);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
