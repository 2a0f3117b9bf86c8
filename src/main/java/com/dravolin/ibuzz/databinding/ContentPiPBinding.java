/*
 * Binds the content_pi_p layout: a LinearLayout root with two ImageButtons, a TextView, a nested
 * LinearLayout, a SeekBar and a YouTubePlayerView from the YouTube player library. inflate builds
 * the tree and passes its root to bind. bind resolves the six children by id in a fixed order and
 * builds the binding only when every one is found; otherwise it throws a NullPointerException with
 * the resource name of the first one missing. The fields are final and set once, so a binding
 * keeps pointing at the views it was built from.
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
import com.google.android.youtube.player.YouTubePlayerView;

public final class ContentPiPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pauseVideo;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final LinearLayout videoControl;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ContentPiPBinding(@NonNull LinearLayout rootView, @NonNull ImageButton pauseVideo,
      @NonNull TextView playTime, @NonNull ImageButton playVideo,
      @NonNull LinearLayout videoControl, @NonNull SeekBar videoSeekbar,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.pauseVideo = pauseVideo;
    this.playTime = playTime;
    this.playVideo = playVideo;
    this.videoControl = videoControl;
    this.videoSeekbar = videoSeekbar;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPiPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPiPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below, so the
    // returned root is the layout's LinearLayout.
    View root = inflater.inflate(R.layout.content_pi_p, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPiPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order pause_video, play_time, play_video, video_control, video_seekbar,
    // youtube_player. For example, if the first four exist but video_seekbar does not, id equals
    // R.id.video_seekbar at the break and youtube_player is never searched.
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

      id = R.id.video_control;
      LinearLayout videoControl = ViewBindings.findChildViewById(rootView, id);
      if (videoControl == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ContentPiPBinding((LinearLayout) rootView, pauseVideo, playTime, playVideo,
          videoControl, videoSeekbar, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
