/*
 * Binds the parent_period_wise_attenance layout, giving typed access to its LinearLayout root and
 * eleven required children, including two RecyclerViews and a RoundedImageView. Both inflate
 * overloads end in bind, which resolves the children one by one. It either builds the instance or
 * throws with the name of the first ID not found. The lookups mix IDs from two generated R
 * classes, so the layout and both resource sets must agree for binding to succeed.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ParentPeriodWiseAttenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from an external library; bind assigns the found view to this type, so
   * the layout must declare that class under the avatar ID.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView legendsHeader;

  @NonNull
  public final RecyclerView legendsRv;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final LinearLayout monthsRoot;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A RelativeLayout child looked up by the rootLay ID; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, passing the root and the eleven found views in field order.
   */
  private ParentPeriodWiseAttenanceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView className, @NonNull ImageView leftArrow,
      @NonNull TextView legendsHeader, @NonNull RecyclerView legendsRv, @NonNull TextView monthTxt,
      @NonNull LinearLayout monthsRoot, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rootLay, @NonNull RecyclerView rvData, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.className = className;
    this.leftArrow = leftArrow;
    this.legendsHeader = legendsHeader;
    this.legendsRv = legendsRv;
    this.monthTxt = monthTxt;
    this.monthsRoot = monthsRoot;
    this.rightArrow = rightArrow;
    this.rootLay = rootLay;
    this.rvData = rvData;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentPeriodWiseAttenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentPeriodWiseAttenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater's return value as the layout root rather than the
    // parent, which bind requires; attachment, when asked for, is done afterwards with addView on
    // a parent that must then be non-null.
    View root = inflater.inflate(R.layout.parent_period_wise_attenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentPeriodWiseAttenanceBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // This ID comes from the com.dravolin.ibuzz.divineTouch R class, as do class_name and
      // user_name, while the other lookups use com.dravolin.ibuzz.R; the view in the layout must
      // carry the ID from the class referenced here or the lookup fails.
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

      // findChildViewById skips rootView itself, so none of these IDs may sit on the root element.
      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.legendsHeader;
      TextView legendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (legendsHeader == null) {
        break missingId;
      }

      id = R.id.legendsRv;
      RecyclerView legendsRv = ViewBindings.findChildViewById(rootView, id);
      if (legendsRv == null) {
        break missingId;
      }

      id = R.id.monthTxt;
      TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      id = R.id.monthsRoot;
      LinearLayout monthsRoot = ViewBindings.findChildViewById(rootView, id);
      if (monthsRoot == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rootLay;
      RelativeLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // If rootView is not a ViewGroup, findChildViewById returns null for avatar, so the method
      // throws the missing-ID error before reaching this cast.
      return new ParentPeriodWiseAttenanceBinding((LinearLayout) rootView, avatar, className,
          leftArrow, legendsHeader, legendsRv, monthTxt, monthsRoot, rightArrow, rootLay, rvData,
          userName);
    }
    // Converts the ID left by the failed lookup to its resource name; a missing rightArrow gives a
    // message ending in id/rightArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
