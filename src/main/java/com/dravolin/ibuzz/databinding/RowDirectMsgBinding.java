/*
 * Binds the row_direct_msg layout: a RoundedImageView avatar, a check box and four text views for
 * sender, subject, time and when, all under a LinearLayout root that is also exposed as llLayout.
 * bind resolves six children by ID in field order and fails on the first missing one. The avatar
 * lookup alone uses an ID from another R class.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowDirectMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned through a generic lookup, so if the view with the avatar ID is not a
   * RoundedImageView, bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CheckBox cb;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView when;

  private RowDirectMsgBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull CheckBox cb, @NonNull LinearLayout llLayout, @NonNull TextView senderName,
      @NonNull TextView subject, @NonNull TextView time, @NonNull TextView when) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cb = cb;
    this.llLayout = llLayout;
    this.senderName = senderName;
    this.subject = subject;
    this.time = time;
    this.when = when;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDirectMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDirectMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_direct_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDirectMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID comes from the com.dravolin.ibuzz.divineTouch R class, not com.dravolin.ibuzz.R
      // like the other lookups, so it must match the ID used in the inflated layout.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // Taken between the cb and sender_name lookups but needs no ID, so it never causes a break
      // out of the block.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The field senderName is found through R.id.sender_name, so the layout's ID, not the field
      // name, is what must stay in step with this line.
      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.when;
      TextView when = ViewBindings.findChildViewById(rootView, id);
      if (when == null) {
        break missingId;
      }

      return new RowDirectMsgBinding((LinearLayout) rootView, avatar, cb, llLayout, senderName,
          subject, time, when);
    }
    // id here is whichever lookup failed, possibly the divineTouch avatar ID, and getResourceName
    // resolves it through the root's Resources in the same way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
