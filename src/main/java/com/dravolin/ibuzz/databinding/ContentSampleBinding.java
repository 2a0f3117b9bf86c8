/*
 * Binds the content_sample_ layout, whose RelativeLayout root is also exposed as contentSample.
 * inflate creates the tree and bind wraps it after a null check, with no child lookups.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravolin.ibuzz.R;

public final class ContentSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentSample;

  private ContentSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentSample) {
    this.rootView = rootView;
    this.contentSample = contentSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root; attaching is then done
    // explicitly when requested.
    View root = inflater.inflate(R.layout.content_sample_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSampleBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" on a null argument, since @NonNull is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    RelativeLayout contentSample = (RelativeLayout) rootView;

    return new ContentSampleBinding((RelativeLayout) rootView, contentSample);
  }
}
