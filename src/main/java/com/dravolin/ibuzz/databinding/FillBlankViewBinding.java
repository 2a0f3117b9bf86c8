/*
 * Binds the fill_blank_view layout, a RelativeLayout root wrapping one FillBlankView found under
 * the id fbv_content. Instances come only from bind, which fails if that view is absent.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.quizz.ui.FillBlankView;

public final class FillBlankViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FillBlankView fbvContent;

  private FillBlankViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FillBlankView fbvContent) {
    this.rootView = rootView;
    this.fbvContent = fbvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillBlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillBlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the optional addView below controls attachment; a true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fill_blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillBlankViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fbv_content;
      // The generic lookup result is checked against FillBlankView at this assignment, so a view
      // with this id but another class throws ClassCastException rather than breaking out.
      FillBlankView fbvContent = ViewBindings.findChildViewById(rootView, id);
      if (fbvContent == null) {
        break missingId;
      }

      // Reached only when fbvContent was found; the root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FillBlankViewBinding((RelativeLayout) rootView, fbvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
