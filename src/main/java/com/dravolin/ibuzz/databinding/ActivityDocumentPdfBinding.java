/*
 * Binds the document viewer layout: a web view, a back image, a progress bar and a text view under
 * a LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the four children in order and stops at the first one it cannot find. The result holds
 * final references that stay valid for as long as the root view lives.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityDocumentPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView WV;

  @NonNull
  public final ImageView docBack;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvText;

  private ActivityDocumentPdfBinding(@NonNull LinearLayout rootView, @NonNull WebView WV,
      @NonNull ImageView docBack, @NonNull ProgressBar pb, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.WV = WV;
    this.docBack = docBack;
    this.pb = pb;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below attaches the view instead, so the
    // method returns the layout root whichever way attachToParent is set. A true flag with a null
    // parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_document_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentPdfBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump straight to the error path with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.WV;
      WebView WV = ViewBindings.findChildViewById(rootView, id);
      if (WV == null) {
        break missingId;
      }

      id = R.id.doc_back;
      ImageView docBack = ViewBindings.findChildViewById(rootView, id);
      if (docBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Building the binding requires a LinearLayout root. Any other root type makes this cast
      // throw.
      return new ActivityDocumentPdfBinding((LinearLayout) rootView, WV, docBack, pb, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
