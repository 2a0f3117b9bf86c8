/*
 * Wraps the fragment_image layout, whose root is a CarouselLinearLayout holding an ImageView
 * pagerImg and a TextView text. inflate builds the view tree and passes it to bind, which finds
 * the two children by id and throws naming the first absent one. rootContainer is the root itself,
 * so it and getRoot() return the same object.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.leaveManagement.CarouselLinearLayout;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final CarouselLinearLayout rootView;

  @NonNull
  public final ImageView pagerImg;

  @NonNull
  public final CarouselLinearLayout rootContainer;

  @NonNull
  public final TextView text;

  private FragmentImageBinding(@NonNull CarouselLinearLayout rootView, @NonNull ImageView pagerImg,
      @NonNull CarouselLinearLayout rootContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.pagerImg = pagerImg;
    this.rootContainer = rootContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public CarouselLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.pagerImg;
      ImageView pagerImg = ViewBindings.findChildViewById(rootView, id);
      if (pagerImg == null) {
        break missingId;
      }

      // No lookup is needed for rootContainer since it is the root. The cast throws
      // ClassCastException if bind is handed a view of another type, before text is searched.
      CarouselLinearLayout rootContainer = (CarouselLinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentImageBinding((CarouselLinearLayout) rootView, pagerImg, rootContainer,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
