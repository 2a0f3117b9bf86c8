/*
 * Binds the audio_recording_dialog layout to typed fields for its Chronometer, ImageViews,
 * SeekBar, TextViews and the nested llRecording container. Both inflate overloads build the tree
 * from the layout resource and end in bind, which resolves each id in turn and throws a
 * NullPointerException naming the first one not found. The resulting holder keeps every view in a
 * final field, and ll and getRoot return the same LinearLayout.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AudioRecordingDialogBinding implements ViewBinding {
  /**
   * Same object as ll; bind casts the inflated root to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer crn;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivSenderPic;

  @NonNull
  public final ImageView ivcross;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCancell;

  @NonNull
  public final TextView tvSearchh;

  private AudioRecordingDialogBinding(@NonNull LinearLayout rootView, @NonNull Chronometer crn,
      @NonNull ImageView ivPlay, @NonNull RoundedImageView ivSenderPic, @NonNull ImageView ivcross,
      @NonNull LinearLayout ll, @NonNull LinearLayout llRecording, @NonNull SeekBar seekBar,
      @NonNull TextView tvCancell, @NonNull TextView tvSearchh) {
    this.rootView = rootView;
    this.crn = crn;
    this.ivPlay = ivPlay;
    this.ivSenderPic = ivSenderPic;
    this.ivcross = ivcross;
    this.ll = ll;
    this.llRecording = llRecording;
    this.seekBar = seekBar;
    this.tvCancell = tvCancell;
    this.tvSearchh = tvSearchh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so parent only gives layout params; addView below
    // attaches the view and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_recording_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in field order; a null at any step breaks out with id still set to that
    // step's id, so for example a missing seekBar reports R.id.seekBar and tvCancell and tvSearchh
    // are never searched.
    missingId: {
      id = R.id.crn;
      Chronometer crn = ViewBindings.findChildViewById(rootView, id);
      if (crn == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSenderPic;
      RoundedImageView ivSenderPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderPic == null) {
        break missingId;
      }

      id = R.id.ivcross;
      ImageView ivcross = ViewBindings.findChildViewById(rootView, id);
      if (ivcross == null) {
        break missingId;
      }

      // The root is taken as ll without a lookup or null check, so this step can't break out; a
      // root that is not a LinearLayout throws ClassCastException here before llRecording is
      // searched.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llRecording;
      LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCancell;
      TextView tvCancell = ViewBindings.findChildViewById(rootView, id);
      if (tvCancell == null) {
        break missingId;
      }

      id = R.id.tvSearchh;
      TextView tvSearchh = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchh == null) {
        break missingId;
      }

      return new AudioRecordingDialogBinding((LinearLayout) rootView, crn, ivPlay, ivSenderPic,
          ivcross, ll, llRecording, seekBar, tvCancell, tvSearchh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
