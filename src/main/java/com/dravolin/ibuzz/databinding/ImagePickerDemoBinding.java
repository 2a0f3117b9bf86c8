/*
 * Binds the image_picker_demo layout, whose root is a CoordinatorLayout, to five typed child
 * views: a CameraView, a FrameLayout, a RelativeLayout, a FloatingActionButton and a Toolbar.
 * inflate turns the layout into views and passes the root to bind. bind resolves the children by
 * id in a fixed order and throws on the first one missing. The returned object holds all five
 * children plus the root, and none of its fields change after construction.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.google.android.cameraview.CameraView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ImagePickerDemoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout container;

  /**
   * The RelativeLayout found under the id root. It is a child view, distinct from the
   * CoordinatorLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FloatingActionButton takePicture;

  @NonNull
  public final Toolbar toolbar;

  private ImagePickerDemoBinding(@NonNull CoordinatorLayout rootView, @NonNull CameraView camera,
      @NonNull FrameLayout container, @NonNull RelativeLayout root,
      @NonNull FloatingActionButton takePicture, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.camera = camera;
    this.container = container;
    this.root = root;
    this.takePicture = takePicture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The local root here is the inflated CoordinatorLayout, not the field of the same name. It is
   * added to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ImagePickerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_picker_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is camera, container, root, take_picture, toolbar. If container is missing,
   * camera is found first, id is left at R.id.container and the exception names that id, so the
   * later views are never checked.
   */
  @NonNull
  public static ImagePickerDemoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.take_picture;
      FloatingActionButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all five children were found.
      return new ImagePickerDemoBinding((CoordinatorLayout) rootView, camera, container, root,
          takePicture, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
