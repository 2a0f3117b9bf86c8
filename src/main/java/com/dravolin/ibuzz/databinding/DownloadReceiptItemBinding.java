/*
 * Gives typed access to the download_receipt_item layout: a RelativeLayout root holding
 * imageView4, an ImageView, and textView5, a TextView. Both inflate overloads hand off to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves the two children in order and
 * throws on the first that is missing, so a returned binding never holds a null view.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class DownloadReceiptItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView5;

  private DownloadReceiptItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get matching layout params, and the addView below does the
    // attaching. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.download_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadReceiptItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      // If imageView4 is missing, the break leaves id at imageView4 and textView5 is never
      // searched for.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Cast of the root: a layout whose root is not a RelativeLayout fails here.
      return new DownloadReceiptItemBinding((RelativeLayout) rootView, imageView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
