/*
 * Binds the image_preview layout, a RelativeLayout root with two Buttons, an ImageView and a
 * LinearLayout, into one object of typed, non-null references. inflate creates the views from the
 * layout and passes the root to bind. bind looks each child up by id and either returns a full
 * binding or throws for the first id it cannot find.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field holds the view whose id is looked up for it in bind, so changing an id in the
   * layout changes which view the field receives or makes bind throw.
   */
  @NonNull
  public final Button btnImagePreviewCanel;

  @NonNull
  public final Button btnImagePreviewSave;

  @NonNull
  public final ImageView imgPreviewImage;

  @NonNull
  public final LinearLayout linearPreview;

  private ImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnImagePreviewCanel, @NonNull Button btnImagePreviewSave,
      @NonNull ImageView imgPreviewImage, @NonNull LinearLayout linearPreview) {
    this.rootView = rootView;
    this.btnImagePreviewCanel = btnImagePreviewCanel;
    this.btnImagePreviewSave = btnImagePreviewSave;
    this.imgPreviewImage = imgPreviewImage;
    this.linearPreview = linearPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params. Adding to the
   * parent happens afterwards and only when attachToParent is true, in which case parent must not
   * be null.
   */
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in field order. If img_preview_image is missing, both buttons are found
   * first, id ends as R.id.img_preview_image and the exception reports that name instead of
   * building the binding.
   */
  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_image_preview_canel;
      Button btnImagePreviewCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnImagePreviewCanel == null) {
        break missingId;
      }

      id = R.id.btn_image_preview_save;
      Button btnImagePreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (btnImagePreviewSave == null) {
        break missingId;
      }

      id = R.id.img_preview_image;
      ImageView imgPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewImage == null) {
        break missingId;
      }

      id = R.id.linear_preview;
      LinearLayout linearPreview = ViewBindings.findChildViewById(rootView, id);
      if (linearPreview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a wrong root
      // type shows up as ClassCastException.
      return new ImagePreviewBinding((RelativeLayout) rootView, btnImagePreviewCanel,
          btnImagePreviewSave, imgPreviewImage, linearPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
