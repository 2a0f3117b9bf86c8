/*
 * Binds the row_view_submission layout: a LinearLayout root with fourteen required descendants,
 * among them three WebViews, two RecyclerViews, two nested LinearLayouts, an ImageView and six
 * TextViews. The inflate overloads inflate the layout and pass its root to bind, which looks the
 * fourteen IDs up one by one in field order. Each lookup sets id first, so when one returns null
 * the labelled block is left and the shared throw reports that exact ID. Only after every lookup
 * succeeds is the root cast and the constructor called with all fifteen views.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowViewSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * Found by ID lookup, unlike the root-alias fields in the teacher, time-zone and timetable row
   * bindings, so these two are separate children of the root.
   */
  @NonNull
  public final LinearLayout llCorrectAnswer;

  @NonNull
  public final LinearLayout llYourAnswer;

  @NonNull
  public final RecyclerView rvCorrect;

  @NonNull
  public final RecyclerView rvQData;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvCorrect;

  /**
   * Typed as WebView, as are tvQuestion and tvYourAnswer; the layout elements with these IDs must
   * be WebViews, or bind fails at the assignment with ClassCastException.
   */
  @NonNull
  public final WebView tvCorrectAnswer;

  @NonNull
  public final TextView tvMaxMarks;

  @NonNull
  public final TextView tvMyMarks;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final WebView tvQuestion;

  @NonNull
  public final WebView tvYourAnswer;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private RowViewSubmissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull LinearLayout llCorrectAnswer, @NonNull LinearLayout llYourAnswer,
      @NonNull RecyclerView rvCorrect, @NonNull RecyclerView rvQData, @NonNull TextView tvAttach,
      @NonNull TextView tvAttachment, @NonNull TextView tvCorrect,
      @NonNull WebView tvCorrectAnswer, @NonNull TextView tvMaxMarks, @NonNull TextView tvMyMarks,
      @NonNull TextView tvNumber, @NonNull WebView tvQuestion, @NonNull WebView tvYourAnswer) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llYourAnswer = llYourAnswer;
    this.rvCorrect = rvCorrect;
    this.rvQData = rvQData;
    this.tvAttach = tvAttach;
    this.tvAttachment = tvAttachment;
    this.tvCorrect = tvCorrect;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvMaxMarks = tvMaxMarks;
    this.tvMyMarks = tvMyMarks;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvYourAnswer = tvYourAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the row is added to it solely by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.row_view_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewSubmissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // First of fourteen lookups; their order matters only for which ID appears in the message
      // when several are missing.
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llCorrectAnswer;
      LinearLayout llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.llYourAnswer;
      LinearLayout llYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llYourAnswer == null) {
        break missingId;
      }

      id = R.id.rvCorrect;
      RecyclerView rvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rvCorrect == null) {
        break missingId;
      }

      id = R.id.rvQData;
      RecyclerView rvQData = ViewBindings.findChildViewById(rootView, id);
      if (rvQData == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      // Assigning to a WebView variable checks the type: a non-WebView with this ID raises
      // ClassCastException here rather than the missing-view exception.
      id = R.id.tvCorrectAnswer;
      WebView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvMaxMarks;
      TextView tvMaxMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMarks == null) {
        break missingId;
      }

      id = R.id.tvMyMarks;
      TextView tvMyMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMarks == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      WebView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Example: if only tvYourAnswer is absent, thirteen lookups succeed and the exception names
      // tvYourAnswer.
      id = R.id.tvYourAnswer;
      WebView tvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      return new RowViewSubmissionBinding((LinearLayout) rootView, ivCross, llCorrectAnswer,
          llYourAnswer, rvCorrect, rvQData, tvAttach, tvAttachment, tvCorrect, tvCorrectAnswer,
          tvMaxMarks, tvMyMarks, tvNumber, tvQuestion, tvYourAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException, so a caller must catch that type to handle a layout
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
