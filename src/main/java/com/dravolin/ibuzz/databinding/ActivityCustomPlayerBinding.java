/*
 * Binds the activity_custom_player layout, a row of play and pause buttons, a time label and a
 * seek bar, to typed fields. The layout root is itself one of the bound views. inflate creates the
 * tree and passes its root to bind, which finds the other children by id and throws if any is
 * absent.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityCustomPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pauseVideo;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ImageButton playVideo;

  /**
   * Refers to the same object as rootView and getRoot, because bind takes it from the root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout videoControl;

  @NonNull
  public final SeekBar videoSeekbar;

  private ActivityCustomPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pauseVideo, @NonNull TextView playTime, @NonNull ImageButton playVideo,
      @NonNull LinearLayout videoControl, @NonNull SeekBar videoSeekbar) {
    this.rootView = rootView;
    this.pauseVideo = pauseVideo;
    this.playTime = playTime;
    this.playVideo = playVideo;
    this.videoControl = videoControl;
    this.videoSeekbar = videoSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The Java field names are camel-case forms of the snake-case ids, such as pauseVideo for
   * R.id.pause_video. Lookups run in field order, and videoControl needs no lookup or null check.
   */
  @NonNull
  public static ActivityCustomPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pause_video;
      ImageButton pauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideo == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      // The root carries this view, so it is taken by casting rootView rather than by a child
      // lookup. id is not updated here, so no error can name it.
      LinearLayout videoControl = (LinearLayout) rootView;

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      return new ActivityCustomPlayerBinding((LinearLayout) rootView, pauseVideo, playTime,
          playVideo, videoControl, videoSeekbar);
    }
    // Reached only by a break; id still holds the lookup that failed, and getResourceName renders
    // it as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
