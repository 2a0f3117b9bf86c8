/*
 * Binds a leave-user row layout: a rounded avatar, class, name and leave-status texts, plus the
 * row container itself. inflate builds the tree from R.layout.leave_user_view and passes it to
 * bind. bind resolves the avatar, class_name and user_name ids from
 * com.dravolin.ibuzz.divineTouch.R, but leaveStatus from this package's R. The layout must
 * therefore carry ids from both classes. A holder is built only when all four lookups succeed.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LeaveUserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView leaveStatus;

  /**
   * This is the same object as rootView, because bind casts the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final TextView userName;

  private LeaveUserViewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView className, @NonNull TextView leaveStatus,
      @NonNull RelativeLayout rootLay, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.leaveStatus = leaveStatus;
    this.rootLay = rootLay;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent-based layout parameters and
    // returns the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.leave_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveUserViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from the com.dravolin.ibuzz.divineTouch R class rather than the imported R,
      // and so do class_name and user_name below.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.leaveStatus;
      TextView leaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus == null) {
        break missingId;
      }

      // The root serves as rootLay, so it is cast instead of looked up. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLay = (RelativeLayout) rootView;

      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LeaveUserViewBinding((RelativeLayout) rootView, avatar, className, leaveStatus,
          rootLay, userName);
    }
    // id holds whichever lookup failed. For example, a missing leaveStatus leaves id at
    // R.id.leaveStatus, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
