/*
 * Wraps the activity_html_view layout: a RelativeLayout root and one required TextView exposed as
 * htmlWebView. inflate creates the tree and hands it to bind, which looks the TextView up by id
 * and either builds the binding or throws naming the missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityHtmlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.html_web_view; bind never builds a binding with it null.
   */
  @NonNull
  public final TextView htmlWebView;

  private ActivityHtmlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView htmlWebView) {
    this.rootView = rootView;
    this.htmlWebView = htmlWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params without adding it.
    // Attaching, if asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_html_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.html_web_view;
      TextView htmlWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlWebView == null) {
        break missingId;
      }

      return new ActivityHtmlViewBinding((RelativeLayout) rootView, htmlWebView);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
