/*
 * Binds the activity_compose_mail layout, the mail-composing screen's text inputs, grids, icons,
 * containers and lists, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id and constructs the binding only when all are present. On
 * the first absent view it throws instead. Instances are immutable, and each field refers to a
 * view inside the tree that getRoot returns.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityComposeMailBinding implements ViewBinding {
  /**
   * The root view, kept as a LinearLayout because bind casts to that type before constructing;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBcc;

  @NonNull
  public final EditText etCc;

  @NonNull
  public final EditText etComposeMail;

  @NonNull
  public final EditText etSelectGroup;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etTo;

  /**
   * Typed TextView rather than EditText, so callers get only TextView methods on it despite the
   * prefix it shares with the input fields.
   */
  @NonNull
  public final TextView etToGroups;

  @NonNull
  public final GridView grid;

  @NonNull
  public final GridView gridBcc;

  @NonNull
  public final GridView gridCc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCrossGroup;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llBcc;

  @NonNull
  public final LinearLayout llCc;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llGroups;

  @NonNull
  public final LinearLayout llMsgBody;

  /**
   * A separate binding from llGroups; the two ids differ only in letter case, and bind looks each
   * one up on its own.
   */
  @NonNull
  public final LinearLayout llgroup;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvMailThread;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private ActivityComposeMailBinding(@NonNull LinearLayout rootView, @NonNull EditText etBcc,
      @NonNull EditText etCc, @NonNull EditText etComposeMail, @NonNull EditText etSelectGroup,
      @NonNull EditText etSubject, @NonNull EditText etTo, @NonNull TextView etToGroups,
      @NonNull GridView grid, @NonNull GridView gridBcc, @NonNull GridView gridCc,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCrossGroup, @NonNull ImageView ivDot,
      @NonNull LinearLayout llBcc, @NonNull LinearLayout llCc, @NonNull LinearLayout llDoc,
      @NonNull LinearLayout llGroups, @NonNull LinearLayout llMsgBody, @NonNull LinearLayout llgroup,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvMailThread) {
    this.rootView = rootView;
    this.etBcc = etBcc;
    this.etCc = etCc;
    this.etComposeMail = etComposeMail;
    this.etSelectGroup = etSelectGroup;
    this.etSubject = etSubject;
    this.etTo = etTo;
    this.etToGroups = etToGroups;
    this.grid = grid;
    this.gridBcc = gridBcc;
    this.gridCc = gridCc;
    this.ivArrow = ivArrow;
    this.ivCrossGroup = ivCrossGroup;
    this.ivDot = ivDot;
    this.llBcc = llBcc;
    this.llCc = llCc;
    this.llDoc = llDoc;
    this.llGroups = llGroups;
    this.llMsgBody = llMsgBody;
    this.llgroup = llgroup;
    this.rvData = rvData;
    this.rvMailThread = rvMailThread;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityComposeMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityComposeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than parent,
    // which is what bind must receive; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.activity_compose_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children one by one in declaration order. id always holds the most recent attempt, so
   * a failed lookup leaves it naming the view to report. Example: with gridCc missing, lookups
   * through gridBcc succeed, id is R.id.gridCc, and the thrown message ends in that id's resource
   * name.
   */
  @NonNull
  public static ActivityComposeMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and skips the constructor, falling through to the exception.
    missingId: {
      id = R.id.etBcc;
      EditText etBcc = ViewBindings.findChildViewById(rootView, id);
      if (etBcc == null) {
        break missingId;
      }

      id = R.id.etCc;
      EditText etCc = ViewBindings.findChildViewById(rootView, id);
      if (etCc == null) {
        break missingId;
      }

      id = R.id.etComposeMail;
      EditText etComposeMail = ViewBindings.findChildViewById(rootView, id);
      if (etComposeMail == null) {
        break missingId;
      }

      id = R.id.etSelectGroup;
      EditText etSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (etSelectGroup == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.etToGroups;
      TextView etToGroups = ViewBindings.findChildViewById(rootView, id);
      if (etToGroups == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.gridBcc;
      GridView gridBcc = ViewBindings.findChildViewById(rootView, id);
      if (gridBcc == null) {
        break missingId;
      }

      id = R.id.gridCc;
      GridView gridCc = ViewBindings.findChildViewById(rootView, id);
      if (gridCc == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCrossGroup;
      ImageView ivCrossGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossGroup == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.llBcc;
      LinearLayout llBcc = ViewBindings.findChildViewById(rootView, id);
      if (llBcc == null) {
        break missingId;
      }

      id = R.id.llCc;
      LinearLayout llCc = ViewBindings.findChildViewById(rootView, id);
      if (llCc == null) {
        break missingId;
      }

      id = R.id.llDoc;
      LinearLayout llDoc = ViewBindings.findChildViewById(rootView, id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.llGroups;
      LinearLayout llGroups = ViewBindings.findChildViewById(rootView, id);
      if (llGroups == null) {
        break missingId;
      }

      id = R.id.llMsgBody;
      LinearLayout llMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (llMsgBody == null) {
        break missingId;
      }

      id = R.id.llgroup;
      LinearLayout llgroup = ViewBindings.findChildViewById(rootView, id);
      if (llgroup == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvMailThread;
      RecyclerView rvMailThread = ViewBindings.findChildViewById(rootView, id);
      if (rvMailThread == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new ActivityComposeMailBinding((LinearLayout) rootView, etBcc, etCc, etComposeMail,
          etSelectGroup, etSubject, etTo, etToGroups, grid, gridBcc, gridCc, ivArrow, ivCrossGroup,
          ivDot, llBcc, llCc, llDoc, llGroups, llMsgBody, llgroup, rvData, rvMailThread);
    }
    // getResourceName converts the numeric id into a package:type/name string so the failure names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
