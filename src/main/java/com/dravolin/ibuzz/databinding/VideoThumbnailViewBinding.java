/*
 * Gives typed access to the video_thumbnail_view layout: a thumbnail image and a video text view
 * under a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * two children by id, thumbnail first, and throws a NullPointerException with the resource name of
 * the first one missing.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class VideoThumbnailViewBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView thumbnail;
  
  public final TextView videoText;
  
  private VideoThumbnailViewBinding(RelativeLayout rootView, ImageView thumbnail,
      TextView videoText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.videoText = videoText;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static VideoThumbnailViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static VideoThumbnailViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the return value as the layout root rather than parent, so bind receives the
    // thumbnail view itself; attaching happens below if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.video_thumbnail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static VideoThumbnailViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }
      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new VideoThumbnailViewBinding((RelativeLayout) rootView, thumbnail, videoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
