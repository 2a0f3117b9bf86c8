/*
 * Binds the attendance screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_revamped_attendance and hands it to bind, which finds each child by id and
 * passes the results to the private constructor. Lookups run in a fixed order and stop at the
 * first required view that is absent; that view is reported by resource name in a
 * NullPointerException. disableView is optional and may be null, and the toolbar child is wrapped
 * in its own ToolbarBinding. Instances only hold references and add no behaviour of their own.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRevampedAttendanceBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the inflated tree. bind casts its argument to this type, so a root
   * of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with an id from the com.dravolin.ibuzz.divineTouch R class rather than the app's own
   * R, as are className and userName.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final TextView className;

  /**
   * The only field here that may be null: bind looks it up without a null check, so callers must
   * test it before use.
   */
  @Nullable
  public final View disableView;

  @NonNull
  public final EditText etDueDate;

  /**
   * Holds a ToolbarBinding built from the included toolbar view, not the view itself, so that
   * view's children are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding lToolbar;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView legendsHeader;

  @NonNull
  public final RecyclerView legendsRv;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final RelativeLayout monthsRoot;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlCourseType;

  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final TextView tvselectType;

  @NonNull
  public final TextView tvselectedType;

  @NonNull
  public final TextView userName;

  private ActivityRevampedAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull CompactCalendarView calendarView,
      @NonNull TextView className, @Nullable View disableView, @NonNull EditText etDueDate,
      @NonNull ToolbarBinding lToolbar, @NonNull ImageView leftArrow, @NonNull TextView legendsHeader,
      @NonNull RecyclerView legendsRv, @NonNull TextView monthTxt, @NonNull RelativeLayout monthsRoot,
      @NonNull ImageView rightArrow, @NonNull RelativeLayout rlCourseType,
      @NonNull RelativeLayout rootLay, @NonNull TextView tvselectType, @NonNull TextView tvselectedType,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.calendarView = calendarView;
    this.className = className;
    this.disableView = disableView;
    this.etDueDate = etDueDate;
    this.lToolbar = lToolbar;
    this.leftArrow = leftArrow;
    this.legendsHeader = legendsHeader;
    this.legendsRv = legendsRv;
    this.monthTxt = monthTxt;
    this.monthsRoot = monthsRoot;
    this.rightArrow = rightArrow;
    this.rlCourseType = rlCourseType;
    this.rootLay = rootLay;
    this.tvselectType = tvselectType;
    this.tvselectedType = tvselectedType;
    this.userName = userName;
  }

  /**
   * Returns the root view that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  @NonNull
  public static ActivityRevampedAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevampedAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_revamped_attendance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevampedAttendanceBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips construction, and id still
    // holds the id that was not found. For example, if avatar is present but calendar_view is not,
    // id equals R.id.calendar_view when control reaches the exception.
    missingId: {
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CompactCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Optional view: no id is recorded, and a null result does not stop binding.
      View disableView = ViewBindings.findChildViewById(rootView, R.id.disableView);

      id = R.id.etDueDate;
      EditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.lToolbar;
      View lToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped only after its root is found, so a missing lToolbar is
      // reported before ToolbarBinding.bind runs.
      ToolbarBinding binding_lToolbar = ToolbarBinding.bind(lToolbar);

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
      RelativeLayout monthsRoot = ViewBindings.findChildViewById(rootView, id);
      if (monthsRoot == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rlCourseType;
      RelativeLayout rlCourseType = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseType == null) {
        break missingId;
      }

      id = R.id.rootLay;
      RelativeLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tvselectType;
      TextView tvselectType = ViewBindings.findChildViewById(rootView, id);
      if (tvselectType == null) {
        break missingId;
      }

      id = R.id.tvselectedType;
      TextView tvselectedType = ViewBindings.findChildViewById(rootView, id);
      if (tvselectedType == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityRevampedAttendanceBinding((RelativeLayout) rootView, avatar, calendarView,
          className, disableView, etDueDate, binding_lToolbar, leftArrow, legendsHeader, legendsRv,
          monthTxt, monthsRoot, rightArrow, rlCourseType, rootLay, tvselectType, tvselectedType,
          userName);
    }
    // Turns the numeric id into its full resource name, so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
