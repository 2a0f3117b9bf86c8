/*
 * Binds the activity_cia_subject layout, a RelativeLayout root that exposes a list of assessments,
 * an avatar, name labels, grade sections, a period selector and a user info block. bind checks
 * eleven views in a fixed order inside a labeled block: the root by cast and ten children by
 * lookup. The first child that is missing breaks out to a single throw that names its ID. Lookup
 * IDs come from two R classes, but they share the same id variable and error path.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.GradeScaleListView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCiaSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself under its layout ID; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityCiaSubject;

  @NonNull
  public final ListView assessmentsList;

  /**
   * A RoundedImageView from the roundedimageview library, so the avatar element in the layout must
   * be of that type.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView className;

  @NonNull
  public final RelativeLayout gradeInfo;

  @NonNull
  public final LinearLayout gradeScale;

  /**
   * An app-specific list view type found under grade_scale_list_view. It sits alongside
   * gradeScale, which is a plain LinearLayout.
   */
  @NonNull
  public final GradeScaleListView gradeScaleListView;

  @NonNull
  public final TextView periodGrade;

  @NonNull
  public final LinearLayout periodsSelect;

  /**
   * A plain RelativeLayout here, unlike the UserView bound under the same ID user_info in the
   * assessment details layout.
   */
  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView userName;

  private ActivityCiaSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCiaSubject, @NonNull ListView assessmentsList,
      @NonNull RoundedImageView avatar, @NonNull TextView className,
      @NonNull RelativeLayout gradeInfo, @NonNull LinearLayout gradeScale,
      @NonNull GradeScaleListView gradeScaleListView, @NonNull TextView periodGrade,
      @NonNull LinearLayout periodsSelect, @NonNull RelativeLayout userInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.activityCiaSubject = activityCiaSubject;
    this.assessmentsList = assessmentsList;
    this.avatar = avatar;
    this.className = className;
    this.gradeInfo = gradeInfo;
    this.gradeScale = gradeScale;
    this.gradeScaleListView = gradeScaleListView;
    this.periodGrade = periodGrade;
    this.periodsSelect = periodsSelect;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cia_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaSubjectBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being searched, including those from the divineTouch R class. The
    // error message therefore covers views from either R class.
    int id;
    missingId: {
      // Assigned by cast, before any lookup. A root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout activityCiaSubject = (RelativeLayout) rootView;

      id = R.id.assessments_list;
      ListView assessmentsList = ViewBindings.findChildViewById(rootView, id);
      if (assessmentsList == null) {
        break missingId;
      }

      // avatar, class_name and user_name IDs come from the com.dravolin.ibuzz.divineTouch R
      // class, not the app R used for the other views.
      id = com.dravolin.ibuzz.divineTouch.R.id.avatar;
      // A null avatar jumps to the shared throw with id set to the divineTouch avatar ID.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.dravolin.ibuzz.divineTouch.R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Lookups switch back to the app R class here and continue through grade_scale,
      // grade_scale_list_view, period_grade, periods_select and user_info.
      id = R.id.grade_info;
      RelativeLayout gradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (gradeInfo == null) {
        break missingId;
      }

      id = R.id.grade_scale;
      LinearLayout gradeScale = ViewBindings.findChildViewById(rootView, id);
      if (gradeScale == null) {
        break missingId;
      }

      id = R.id.grade_scale_list_view;
      GradeScaleListView gradeScaleListView = ViewBindings.findChildViewById(rootView, id);
      if (gradeScaleListView == null) {
        break missingId;
      }

      id = R.id.period_grade;
      TextView periodGrade = ViewBindings.findChildViewById(rootView, id);
      if (periodGrade == null) {
        break missingId;
      }

      id = R.id.periods_select;
      LinearLayout periodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (periodsSelect == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // user_name is the last lookup, and it again uses the divineTouch R class.
      id = com.dravolin.ibuzz.divineTouch.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so the constructor never receives a null
      // child.
      return new ActivityCiaSubjectBinding((RelativeLayout) rootView, activityCiaSubject,
          assessmentsList, avatar, className, gradeInfo, gradeScale, gradeScaleListView, periodGrade,
          periodsSelect, userInfo, userName);
    }
    // For example, if grade_info is absent, id equals R.id.grade_info here. The thrown message
    // names that resource, and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
