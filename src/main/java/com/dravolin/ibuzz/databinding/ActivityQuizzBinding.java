/*
 * Holds typed references to the quiz layout's root LinearLayout and its eight required child
 * views. Both inflate methods create the root view and hand it to bind. bind looks up each child
 * by id and builds the instance only once all are found, so every public field of a returned
 * binding is non-null. A missing child ends in a NullPointerException that names its resource.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityQuizzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer crn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so each instance comes out of bind after every view has been checked.
   */
  private ActivityQuizzBinding(@NonNull LinearLayout rootView, @NonNull Chronometer crn,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivClock, @NonNull TextView tvNext, @NonNull TextView tvNumber,
      @NonNull TextView tvPrevious, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.crn = crn;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivClock = ivClock;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvPrevious = tvPrevious;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's layout params, and attaching is done below.
    // That needs a non-null parent, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_quizz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizzBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, and the first absent one stops the search. If only tvNext
      // is missing, id still holds R.id.tvNext at the break, and the message ends with a name such
      // as package:id/tvNext.
      id = R.id.crn;
      Chronometer crn = ViewBindings.findChildViewById(rootView, id);
      if (crn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // eight children were found.
      return new ActivityQuizzBinding((LinearLayout) rootView, crn, fragmentContainer, ivBack,
          ivClock, tvNext, tvNumber, tvPrevious, tvQuestion);
    }
    // Reached only through a break, so id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
