/*
 * Binds the views of the child_list_item layout to public fields: a RoundedImageView avatar and
 * seven TextViews. inflate builds the layout and hands its root to bind. bind finds each child in
 * a fixed order and only then constructs the object, so no field of a returned instance is null.
 * Unlike every other lookup in this class, the avatar ID is read from the R class in the
 * divineTouch package.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChildListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absentText;

  /**
   * Must be a RoundedImageView in the layout; a view of another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView presentText;

  @NonNull
  public final TextView todayStatus;

  @NonNull
  public final TextView todayStatusThumb;

  @NonNull
  public final TextView totalText;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private ChildListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView absentText,
      @NonNull RoundedImageView avatar, @NonNull TextView leaveText, @NonNull TextView nameText,
      @NonNull TextView presentText, @NonNull TextView todayStatus,
      @NonNull TextView todayStatusThumb, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.absentText = absentText;
    this.avatar = avatar;
    this.leaveText = leaveText;
    this.nameText = nameText;
    this.presentText = presentText;
    this.todayStatus = todayStatus;
    this.todayStatusThumb = todayStatusThumb;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root and bind can take it;
    // attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.child_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildListItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break carries the last ID tried to the error path. Example: if absentText and avatar
    // are found but leaveText is not, id is R.id.leave_text and only that name is reported.
    missingId: {
      id = R.id.absent_text;
      TextView absentText = ViewBindings.findChildViewById(rootView, id);
      if (absentText == null) {
        break missingId;
      }

      // The ID comes from the divineTouch package's R class, so the avatar in this layout must
      // carry an ID equal to that constant; if the lookup misses, the error path reports that ID
      // like any other.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.leave_text;
      TextView leaveText = ViewBindings.findChildViewById(rootView, id);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.present_text;
      TextView presentText = ViewBindings.findChildViewById(rootView, id);
      if (presentText == null) {
        break missingId;
      }

      id = R.id.today_status;
      TextView todayStatus = ViewBindings.findChildViewById(rootView, id);
      if (todayStatus == null) {
        break missingId;
      }

      id = R.id.today_status_thumb;
      TextView todayStatusThumb = ViewBindings.findChildViewById(rootView, id);
      if (todayStatusThumb == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view tree is not a LinearLayout.
      return new ChildListItemBinding((LinearLayout) rootView, absentText, avatar, leaveText,
          nameText, presentText, todayStatus, todayStatusThumb, totalText);
    }
    // Resolves the failing numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
