/*
 * Holds an ImageView, a TextView and a WebView from the row_report_card layout, whose root is a
 * CardView. inflate passes the root to bind. bind finds the three children in the order imgPdf,
 * tvText, wbPdf and stops at the first absent one, throwing a NullPointerException that names it.
 * getRoot is typed as CardView, so callers get card methods without a cast.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowReportCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final WebView wbPdf;

  private RowReportCardBinding(@NonNull CardView rootView, @NonNull ImageView imgPdf,
      @NonNull TextView tvText, @NonNull WebView wbPdf) {
    this.rootView = rootView;
    this.imgPdf = imgPdf;
    this.tvText = tvText;
    this.wbPdf = wbPdf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.row_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: imgPdf is checked
      // first.
      id = R.id.imgPdf;
      ImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.wbPdf;
      WebView wbPdf = ViewBindings.findChildViewById(rootView, id);
      if (wbPdf == null) {
        break missingId;
      }

      // bind requires a CardView root; a root of another type fails with ClassCastException only
      // after all three lookups have succeeded.
      return new RowReportCardBinding((CardView) rootView, imgPdf, tvText, wbPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
