/*
 * Binds activity_webview_ticketing, rooted in a LinearLayout, to a back ImageView, a title
 * TextView, a RelativeLayout and a WebView. inflate builds the tree and calls bind. bind finds the
 * four children in order and constructs the binding only when all are present. A missing child
 * causes a NullPointerException naming its resource id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityWebviewTicketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Filled from the id webView_ticketing, whose spelling differs from this field name; renaming
   * either side must keep that lookup in step.
   */
  @NonNull
  public final WebView webViewTicketing;

  private ActivityWebviewTicketingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView titleName, @NonNull RelativeLayout topLyt,
      @NonNull WebView webViewTicketing) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleName = titleName;
    this.topLyt = topLyt;
    this.webViewTicketing = webViewTicketing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewTicketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewTicketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below rather than the inflater.
    View root = inflater.inflate(R.layout.activity_webview_ticketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewTicketingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // The first null lookup breaks out with id holding its value. For example, a missing topLyt
    // skips the WebView lookup and reports topLyt.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = ViewBindings.findChildViewById(rootView, id);
      if (topLyt == null) {
        break missingId;
      }

      // The lookup uses the resource id as declared in the layout, not the Java field name.
      id = R.id.webView_ticketing;
      WebView webViewTicketing = ViewBindings.findChildViewById(rootView, id);
      if (webViewTicketing == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and fails with ClassCastException otherwise.
      return new ActivityWebviewTicketingBinding((LinearLayout) rootView, backBtn, titleName,
          topLyt, webViewTicketing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
