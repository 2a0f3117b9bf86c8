/*
 * Binds the content_audio_recording_demo layout: a RelativeLayout root holding an ImageView and
 * three buttons, exposed as play, record and stop. inflate builds the tree under an optional
 * parent and passes it to bind. bind finds each child by id in a fixed order and returns a binding
 * holding all four, or throws a NullPointerException naming the first missing id. The binding
 * keeps only references and sets no listeners itself.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ContentAudioRecordingDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button play;

  @NonNull
  public final Button record;

  @NonNull
  public final Button stop;

  private ContentAudioRecordingDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logo, @NonNull Button play, @NonNull Button record, @NonNull Button stop) {
    this.rootView = rootView;
    this.logo = logo;
    this.play = play;
    this.record = record;
    this.stop = stop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAudioRecordingDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAudioRecordingDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_audio_recording_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAudioRecordingDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in the order logo, play, record, stop, and the block exits at the
    // first one not found. If both record and stop are absent, only record's name appears in the
    // exception, because stop is never searched.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.record;
      Button record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ContentAudioRecordingDemoBinding((RelativeLayout) rootView, logo, play, record,
          stop);
    }
    // getResourceName turns the stored int id into the readable package:type/entry form, so the
    // message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
