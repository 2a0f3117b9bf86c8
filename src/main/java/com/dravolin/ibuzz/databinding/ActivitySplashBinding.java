/*
 * Binds the activity_splash layout: a RelativeLayout root holding text views, a logo image, a
 * KenBurnsView and a progress bar. The inflate methods create the tree and pass it to bind, which
 * checks the six ids in order and either builds the binding or throws with the first missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView logo;

  /**
   * Animated image view from the kenburnsview library; like the other fields it is guaranteed
   * non-null once a binding exists.
   */
  @NonNull
  public final KenBurnsView logo1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView serverAddress;

  @NonNull
  public final TextView tagLine;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingText,
      @NonNull ImageView logo, @NonNull KenBurnsView logo1, @NonNull ProgressBar progress,
      @NonNull TextView serverAddress, @NonNull TextView tagLine) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.logo = logo;
    this.logo1 = logo1;
    this.progress = progress;
    this.serverAddress = serverAddress;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the view is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks loading_text, logo, logo1, progress, server_address and tag_line in that order; when
   * several are missing, only the first in this order is reported.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Setting id before each lookup keeps the failing id available after the break; for example, a
    // missing progress view leaves id equal to R.id.progress, and server_address and tag_line are
    // never looked up.
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo1;
      KenBurnsView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.server_address;
      TextView serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a RelativeLayout for the cast
      // to pass.
      return new ActivitySplashBinding((RelativeLayout) rootView, loadingText, logo, logo1, progress,
          serverAddress, tagLine);
    }
    // Converts the failing id into its package:id/name form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
