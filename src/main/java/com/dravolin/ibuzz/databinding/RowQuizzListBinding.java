/*
 * Holds typed references to the twelve TextView children of the row_quizz_list layout, whose root
 * is a LinearLayout, so a quiz row can be filled without repeated lookups. Either inflate overload
 * parses the layout and hands its root to bind. bind looks up every child id in a fixed order and
 * builds the holder only after all twelve are found. The first id that resolves to no view stops
 * the lookups and is reported by resource name in a NullPointerException. getRoot returns the same
 * root view that bind received.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowQuizzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView and filled from R.id.ivBoard, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivBoard;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMaxMarks;

  @NonNull
  public final TextView tvMyMarks;

  @NonNull
  public final TextView tvNoQues;

  @NonNull
  public final TextView tvRepeatTest;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTakeTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewSubm;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private RowQuizzListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBoard,
      @NonNull TextView tvClock, @NonNull TextView tvDue, @NonNull TextView tvFinish,
      @NonNull TextView tvMaxMarks, @NonNull TextView tvMyMarks, @NonNull TextView tvNoQues,
      @NonNull TextView tvRepeatTest, @NonNull TextView tvResume, @NonNull TextView tvTakeTest,
      @NonNull TextView tvTitle, @NonNull TextView tvViewSubm) {
    this.rootView = rootView;
    this.ivBoard = ivBoard;
    this.tvClock = tvClock;
    this.tvDue = tvDue;
    this.tvFinish = tvFinish;
    this.tvMaxMarks = tvMaxMarks;
    this.tvMyMarks = tvMyMarks;
    this.tvNoQues = tvNoQues;
    this.tvRepeatTest = tvRepeatTest;
    this.tvResume = tvResume;
    this.tvTakeTest = tvTakeTest;
    this.tvTitle = tvTitle;
    this.tvViewSubm = tvViewSubm;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument; this is the view to place in a list
   * or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against a container
   * and the row is not attached anywhere.
   */
  @NonNull
  public static RowQuizzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the row root rather than the parent,
    // and a non-null parent still shapes the root's layout params; attaching is then done
    // explicitly below so bind always gets the row.
    View root = inflater.inflate(R.layout.row_quizz_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizzListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivBoard;
      // findChildViewById returns null when no view under rootView has this id, which sends
      // control to the throw below.
      TextView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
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

      id = R.id.tvRepeatTest;
      TextView tvRepeatTest = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTest == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvTakeTest;
      TextView tvTakeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewSubm;
      TextView tvViewSubm = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSubm == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments follow the constructor's
      // alphabetical field order, and since all are TextViews, swapping two would compile but bind
      // the wrong widgets.
      return new RowQuizzListBinding((LinearLayout) rootView, ivBoard, tvClock, tvDue, tvFinish,
          tvMaxMarks, tvMyMarks, tvNoQues, tvRepeatTest, tvResume, tvTakeTest, tvTitle, tvViewSubm);
    }
    // id still holds the failing id: for example, if tvDue is absent, ivBoard and tvClock were
    // found, id was last set to R.id.tvDue, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
