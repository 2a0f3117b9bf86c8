/*
 * Binds the subjects_view layout: a RelativeLayout root holding a RoundedImageView, two TextViews,
 * a ListView and a nested RelativeLayout. inflate builds the tree and hands it to bind, which
 * looks up the five children by id. bind returns an instance only if all are found, and otherwise
 * throws with the missing id's resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SubjectsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView className;

  @NonNull
  public final ListView subjectList;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView userName;

  private SubjectsViewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView className, @NonNull ListView subjectList,
      @NonNull RelativeLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.subjectList = subjectList;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching is done by the addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.subjects_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avatar, class_name and user_name are read from com.dravolin.ibuzz.divineTouch.R while
      // subject_list and user_info come from com.dravolin.ibuzz.R; each must match an id present
      // under this root for its lookup to succeed.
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

      id = R.id.subject_list;
      ListView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new SubjectsViewBinding((RelativeLayout) rootView, avatar, className, subjectList,
          userInfo, userName);
    }
    // id holds whichever lookup failed first, for example R.id.subject_list when avatar and
    // class_name were found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
