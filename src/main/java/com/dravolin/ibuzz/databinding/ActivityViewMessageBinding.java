/*
 * Binds the activity_view_message layout to typed view fields so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds ten
 * children by id under that root and gives them, with the root, to the private constructor. The
 * root is kept as a plain View, so bind accepts any root type and never casts it. If any child is
 * missing, binding stops with a NullPointerException that names the first missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

/**
 * Every view field is final and set once by the constructor, so a binding always reflects the tree
 * it was built from. Holding the binding keeps that whole tree reachable.
 */
public final class ActivityViewMessageBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns it unchanged and no cast can fail
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvReplyAll;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvreply;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityViewMessageBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMsg, @NonNull ImageView ivSend,
      @NonNull RecyclerView rvData, @NonNull TextView tvForward, @NonNull TextView tvReplyAll,
      @NonNull TextView tvSubject, @NonNull TextView tvType, @NonNull TextView tvreply) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivMsg = ivMsg;
    this.ivSend = ivSend;
    this.rvData = rvData;
    this.tvForward = tvForward;
    this.tvReplyAll = tvReplyAll;
    this.tvSubject = tvSubject;
    this.tvType = tvType;
    this.tvreply = tvreply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below. A non-null
    // parent still supplies the layout params used for the root's own attributes.
    View root = inflater.inflate(R.layout.activity_view_message, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found;
    // reaching the return means all ten were present. For example, if ivMsg is absent, ivBack and
    // ivDelete are found, id becomes R.id.ivMsg, the break skips every later lookup, and the
    // message names ivMsg.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvReplyAll;
      TextView tvReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyAll == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvreply;
      TextView tvreply = ViewBindings.findChildViewById(rootView, id);
      if (tvreply == null) {
        break missingId;
      }

      return new ActivityViewMessageBinding(rootView, ivBack, ivDelete, ivMsg, ivSend, rvData,
          tvForward, tvReplyAll, tvSubject, tvType, tvreply);
    }
    // Turns the int id into its package-qualified resource name, so the error names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with an absent field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
