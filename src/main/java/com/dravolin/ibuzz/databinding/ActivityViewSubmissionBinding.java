/*
 * Binds activity_view_submission, a layout rooted in a LinearLayout, to a back ImageView, a
 * RecyclerView and five TextViews. Either inflate overload builds the tree and ends in bind. bind
 * looks up seven children by id in declaration order and passes them to the private constructor
 * only if every one is found. The first missing id stops the remaining lookups and is reported by
 * a NullPointerException that carries its resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityViewSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a TextView despite its prefix, so the view with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivBoard;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvMaxMarks;

  @NonNull
  public final TextView tvMyMarks;

  @NonNull
  public final TextView tvNoQues;

  /**
   * Private: only bind constructs instances, after confirming each view is non-null.
   */
  private ActivityViewSubmissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivBoard, @NonNull RecyclerView rvData, @NonNull TextView tvChapter,
      @NonNull TextView tvMaxMarks, @NonNull TextView tvMyMarks, @NonNull TextView tvNoQues) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBoard = ivBoard;
    this.rvData = rvData;
    this.tvChapter = tvChapter;
    this.tvMaxMarks = tvMaxMarks;
    this.tvMyMarks = tvMyMarks;
    this.tvNoQues = tvNoQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_view_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSubmissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Lookups run top to bottom and the first null breaks out with id still set. Example: if
    // tvChapter is missing, the first three lookups succeed, id becomes R.id.tvChapter, the break
    // skips tvMaxMarks through tvNoQues, and the message names tvChapter.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoard;
      // findChildViewById is generic, so this assignment casts the found view to TextView. A view
      // of another type under this id raises ClassCastException instead of the missing-view error.
      TextView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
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

      id = R.id.tvNoQues;
      TextView tvNoQues = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQues == null) {
        break missingId;
      }

      // Casting the root here fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ActivityViewSubmissionBinding((LinearLayout) rootView, ivBack, ivBoard, rvData,
          tvChapter, tvMaxMarks, tvMyMarks, tvNoQues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
