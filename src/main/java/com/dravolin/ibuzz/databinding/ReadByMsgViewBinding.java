/*
 * Binds the read_by_msg_view layout, exposing its RelativeLayout root and twenty child views as
 * final typed fields: text views, image views, an image button, a RoundedImageView and nested
 * layouts. inflate builds the tree and calls bind. bind looks up each child by ID in a fixed order
 * and stops at the first one missing; only when all twenty are found does it call the private
 * constructor. An instance therefore always carries a complete set of non-null views, and callers
 * may read any field directly.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ReadByMsgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * attachments and llAttachmnt are both LinearLayouts, bound from the separate IDs
   * R.id.attachments and R.id.llAttachmnt, so they are two distinct views in the layout.
   */
  @NonNull
  public final LinearLayout attachments;

  /**
   * Bound from the snake_case ID btn_location. Fields use camelCase forms of the layout IDs, while
   * some IDs, such as ivDelete, are already camelCase.
   */
  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final TextView dotGroupType;

  @NonNull
  public final ImageView impIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAttachmnt;

  @NonNull
  public final LinearLayout locParentView;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView postDescriptionA;

  @NonNull
  public final TextView postDescriptionB;

  @NonNull
  public final TextView postText;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must declare that class
   * under poster_avatar for bind to succeed.
   */
  @NonNull
  public final RoundedImageView posterAvatar;

  @NonNull
  public final TextView posterGroup;

  @NonNull
  public final TextView posterName;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RelativeLayout rlPosterName;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final RelativeLayout rvDetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvView;

  private ReadByMsgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachments, @NonNull ImageButton btnLocation,
      @NonNull TextView dotGroupType, @NonNull ImageView impIcon, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llAttachmnt, @NonNull LinearLayout locParentView,
      @NonNull TextView mAddress, @NonNull TextView postDescriptionA,
      @NonNull TextView postDescriptionB, @NonNull TextView postText,
      @NonNull RoundedImageView posterAvatar, @NonNull TextView posterGroup,
      @NonNull TextView posterName, @NonNull TextView readMore, @NonNull RelativeLayout rlPosterName,
      @NonNull RelativeLayout rvContent, @NonNull RelativeLayout rvDetails,
      @NonNull TextView tvContent, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.btnLocation = btnLocation;
    this.dotGroupType = dotGroupType;
    this.impIcon = impIcon;
    this.ivDelete = ivDelete;
    this.llAttachmnt = llAttachmnt;
    this.locParentView = locParentView;
    this.mAddress = mAddress;
    this.postDescriptionA = postDescriptionA;
    this.postDescriptionB = postDescriptionB;
    this.postText = postText;
    this.posterAvatar = posterAvatar;
    this.posterGroup = posterGroup;
    this.posterName = posterName;
    this.readMore = readMore;
    this.rlPosterName = rlPosterName;
    this.rvContent = rvContent;
    this.rvDetails = rvDetails;
    this.tvContent = tvContent;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadByMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and gets
    // no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadByMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and the add happens in one
    // place. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.read_by_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadByMsgViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields, and each one overwrites id before its
    // search, so a break always leaves id on the view that failed. Example: if locParentView, the
    // seventh lookup, is missing, the first six succeed, the remaining thirteen are never
    // searched, and id still equals R.id.locParentView.
    missingId: {
      id = R.id.attachments;
      LinearLayout attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.dot_group_type;
      TextView dotGroupType = ViewBindings.findChildViewById(rootView, id);
      if (dotGroupType == null) {
        break missingId;
      }

      id = R.id.imp_icon;
      ImageView impIcon = ViewBindings.findChildViewById(rootView, id);
      if (impIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llAttachmnt;
      LinearLayout llAttachmnt = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmnt == null) {
        break missingId;
      }

      id = R.id.locParentView;
      LinearLayout locParentView = ViewBindings.findChildViewById(rootView, id);
      if (locParentView == null) {
        break missingId;
      }

      id = R.id.mAddress;
      TextView mAddress = ViewBindings.findChildViewById(rootView, id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.post_description_a;
      TextView postDescriptionA = ViewBindings.findChildViewById(rootView, id);
      if (postDescriptionA == null) {
        break missingId;
      }

      id = R.id.post_description_b;
      TextView postDescriptionB = ViewBindings.findChildViewById(rootView, id);
      if (postDescriptionB == null) {
        break missingId;
      }

      id = R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.poster_avatar;
      // Assigning to a RoundedImageView local casts the result. A plain ImageView under
      // poster_avatar would throw ClassCastException here rather than break out of the block.
      RoundedImageView posterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (posterAvatar == null) {
        break missingId;
      }

      id = R.id.poster_group;
      TextView posterGroup = ViewBindings.findChildViewById(rootView, id);
      if (posterGroup == null) {
        break missingId;
      }

      id = R.id.poster_name;
      TextView posterName = ViewBindings.findChildViewById(rootView, id);
      if (posterName == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.rlPosterName;
      RelativeLayout rlPosterName = ViewBindings.findChildViewById(rootView, id);
      if (rlPosterName == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RelativeLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RelativeLayout rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Requires a RelativeLayout at the top of read_by_msg_view. The argument order must match
      // the constructor's parameter list, which mirrors the lookup order.
      return new ReadByMsgViewBinding((RelativeLayout) rootView, attachments, btnLocation,
          dotGroupType, impIcon, ivDelete, llAttachmnt, locParentView, mAddress, postDescriptionA,
          postDescriptionB, postText, posterAvatar, posterGroup, posterName, readMore,
          rlPosterName, rvContent, rvDetails, tvContent, tvView);
    }
    // The label and this String can share the name missingId because Java keeps labels apart from
    // variables. getResourceName yields text such as com.dravolin.ibuzz:id/locParentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
