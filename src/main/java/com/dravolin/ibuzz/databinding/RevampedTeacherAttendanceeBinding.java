/*
 * Binds the revamped_teacher_attendancee layout, whose root is a RelativeLayout, to thirty typed
 * public fields. Both inflate overloads inflate that layout and delegate to bind, and bind can
 * also be given a root that is already inflated. bind resolves each child by ID in declaration
 * order and returns a populated instance only if all thirty exist; the first absent one aborts
 * with an exception that names it. Several IDs repeat those used by
 * RevampedTeacherAttendanceBinding, but the view types expected here differ in places, so each
 * binding must be given the root of its own layout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RevampedTeacherAttendanceeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout. bind's cast sets this
   * type, so the layout's root element must match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView dayOfMonthTxt;

  @NonNull
  public final TextView dayOfWeekTxt;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final TextView legendTxt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CardView markAttendanceBtn;

  @NonNull
  public final TextView monthYearTxt;

  @NonNull
  public final RelativeLayout rlCourseType;

  /**
   * R.id.rootDateLay is also looked up by RevampedTeacherAttendanceBinding, which expects a
   * LinearLayout. Here the same ID must resolve to a RelativeLayout, so binding the wrong layout's
   * root would fail on the type, not on a missing view.
   */
  @NonNull
  public final RelativeLayout rootDateLay;

  /**
   * Despite the rv prefix, this field is a LinearLayout. Of the fields starting with rv, only
   * rvPeriod is a RecyclerView; the others are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rvAll;

  @NonNull
  public final RelativeLayout rvAttendance;

  @NonNull
  public final RelativeLayout rvClass;

  @NonNull
  public final RelativeLayout rvDate;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final RelativeLayout rvSelectedPeriod;

  @NonNull
  public final RelativeLayout rvTool;

  @NonNull
  public final RecyclerView studentListRv;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  /**
   * Typed as plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View textView30;

  /**
   * Declared as an ImageView despite its tv prefix; the lookup in bind uses the same type.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvSelectPeriod;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSendnotify;

  @NonNull
  public final TextView tvselectType;

  @NonNull
  public final TextView tvselectedType;

  /**
   * Private, so instances only come from bind, which has null-checked every argument first. The
   * parameter order must match the argument order in bind's final call.
   */
  private RevampedTeacherAttendanceeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryLabel, @NonNull TextView dayOfMonthTxt,
      @NonNull TextView dayOfWeekTxt, @NonNull TextView gradeName, @NonNull ImageView ivSupport,
      @NonNull TextView legendTxt, @NonNull LinearLayout llBottom,
      @NonNull CardView markAttendanceBtn, @NonNull TextView monthYearTxt,
      @NonNull RelativeLayout rlCourseType, @NonNull RelativeLayout rootDateLay,
      @NonNull LinearLayout rvAll, @NonNull RelativeLayout rvAttendance,
      @NonNull RelativeLayout rvClass, @NonNull RelativeLayout rvDate, @NonNull RecyclerView rvPeriod,
      @NonNull RelativeLayout rvSelectedPeriod, @NonNull RelativeLayout rvTool,
      @NonNull RecyclerView studentListRv, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull View textView30, @NonNull ImageView tvBack,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodName, @NonNull TextView tvSelectPeriod,
      @NonNull TextView tvSendMsg, @NonNull TextView tvSendnotify, @NonNull TextView tvselectType,
      @NonNull TextView tvselectedType) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.dayOfMonthTxt = dayOfMonthTxt;
    this.dayOfWeekTxt = dayOfWeekTxt;
    this.gradeName = gradeName;
    this.ivSupport = ivSupport;
    this.legendTxt = legendTxt;
    this.llBottom = llBottom;
    this.markAttendanceBtn = markAttendanceBtn;
    this.monthYearTxt = monthYearTxt;
    this.rlCourseType = rlCourseType;
    this.rootDateLay = rootDateLay;
    this.rvAll = rvAll;
    this.rvAttendance = rvAttendance;
    this.rvClass = rvClass;
    this.rvDate = rvDate;
    this.rvPeriod = rvPeriod;
    this.rvSelectedPeriod = rvSelectedPeriod;
    this.rvTool = rvTool;
    this.studentListRv = studentListRv;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView30 = textView30;
    this.tvBack = tvBack;
    this.tvPeriod = tvPeriod;
    this.tvPeriodName = tvPeriodName;
    this.tvSelectPeriod = tvSelectPeriod;
    this.tvSendMsg = tvSendMsg;
    this.tvSendnotify = tvSendnotify;
    this.tvselectType = tvselectType;
    this.tvselectedType = tvselectedType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevampedTeacherAttendanceeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevampedTeacherAttendanceeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater can still size the root
    // from the parent, and the call returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.revamped_teacher_attendancee, parent, false);
    // parent is dereferenced without a check here, so a caller asking to attach must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevampedTeacherAttendanceeBinding bind(@NonNull View rootView) {
    // Written immediately before each lookup, so when a lookup fails this already holds the ID to
    // report.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping construction and reaching
    // the throw. With several views missing, the error names only the earliest one in this order.
    missingId: {
      id = R.id.categoryLabel;
      // findChildViewById searches beneath the root, not the root itself, and yields null when
      // nothing matches.
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.dayOfMonthTxt;
      TextView dayOfMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthTxt == null) {
        break missingId;
      }

      id = R.id.dayOfWeekTxt;
      TextView dayOfWeekTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTxt == null) {
        break missingId;
      }

      id = R.id.gradeName;
      TextView gradeName = ViewBindings.findChildViewById(rootView, id);
      if (gradeName == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.legendTxt;
      TextView legendTxt = ViewBindings.findChildViewById(rootView, id);
      if (legendTxt == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.markAttendanceBtn;
      CardView markAttendanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAttendanceBtn == null) {
        break missingId;
      }

      id = R.id.monthYearTxt;
      TextView monthYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTxt == null) {
        break missingId;
      }

      id = R.id.rlCourseType;
      RelativeLayout rlCourseType = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseType == null) {
        break missingId;
      }

      // The RelativeLayout type here is checked against whatever view carries this ID in the bound
      // layout.
      id = R.id.rootDateLay;
      RelativeLayout rootDateLay = ViewBindings.findChildViewById(rootView, id);
      if (rootDateLay == null) {
        break missingId;
      }

      id = R.id.rvAll;
      LinearLayout rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rvAttendance;
      RelativeLayout rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RelativeLayout rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RelativeLayout rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      // rvPeriod and studentListRv are the two RecyclerViews in this layout; any adapter or layout
      // manager is set up by callers.
      id = R.id.rvPeriod;
      RecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      id = R.id.rvSelectedPeriod;
      RelativeLayout rvSelectedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPeriod == null) {
        break missingId;
      }

      id = R.id.rvTool;
      RelativeLayout rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.studentListRv;
      RecyclerView studentListRv = ViewBindings.findChildViewById(rootView, id);
      if (studentListRv == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Accepted as a generic View, so its type is never checked here.
      id = R.id.textView30;
      View textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Matched as an ImageView; a view of another type with this ID in the layout would not
      // match.
      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvSelectPeriod;
      TextView tvSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeriod == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvSendnotify;
      TextView tvSendnotify = ViewBindings.findChildViewById(rootView, id);
      if (tvSendnotify == null) {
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

      // The cast fails with ClassCastException if the supplied root is not a RelativeLayout, even
      // when every child was found.
      return new RevampedTeacherAttendanceeBinding((RelativeLayout) rootView, categoryLabel,
          dayOfMonthTxt, dayOfWeekTxt, gradeName, ivSupport, legendTxt, llBottom, markAttendanceBtn,
          monthYearTxt, rlCourseType, rootDateLay, rvAll, rvAttendance, rvClass, rvDate, rvPeriod,
          rvSelectedPeriod, rvTool, studentListRv, textView23, textView25, textView30, tvBack,
          tvPeriod, tvPeriodName, tvSelectPeriod, tvSendMsg, tvSendnotify, tvselectType,
          tvselectedType);
    }
    // Resolves the remembered integer ID to its package:type/entry name for the message. The
    // failure is an unchecked NullPointerException, so callers do not have to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
