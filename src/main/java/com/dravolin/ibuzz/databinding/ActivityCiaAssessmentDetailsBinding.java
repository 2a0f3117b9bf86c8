/*
 * Binds the activity_cia_assessment_details layout, which has a RelativeLayout root, a ListView of
 * assessment details and an app-specific UserView. bind checks each child with its own immediate
 * throw rather than a shared error path. It keeps the root both as the private rootView and as the
 * public activityCiaAssessmentDetails field.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.UserView;

public final class ActivityCiaAssessmentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is exposed publicly under the layout's root ID.
   */
  @NonNull
  public final RelativeLayout activityCiaAssessmentDetails;

  @NonNull
  public final ListView assessmentDetailsList;

  /**
   * A custom view from the app's views package. It must be found under the ID user_info, or bind
   * throws.
   */
  @NonNull
  public final UserView userInfo;

  private ActivityCiaAssessmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCiaAssessmentDetails,
      @NonNull ListView assessmentDetailsList, @NonNull UserView userInfo) {
    this.rootView = rootView;
    this.activityCiaAssessmentDetails = activityCiaAssessmentDetails;
    this.assessmentDetailsList = assessmentDetailsList;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only determines layout params. Attaching is
    // handled below.
    View root = inflater.inflate(R.layout.activity_cia_assessment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaAssessmentDetailsBinding bind(@NonNull View rootView) {
    // Obtained by casting the root, not by lookup, since the root itself carries this ID.
    RelativeLayout activityCiaAssessmentDetails = (RelativeLayout) rootView;
    // Checked first. If it is missing, bind throws before userInfo is searched at all.
    ListView assessmentDetailsList = ViewBindings.findChildViewById(rootView, R.id.assessment_details_list);
    if (assessmentDetailsList == null) {
      // Each branch builds its message from its own literal ID, so no shared id variable is needed
      // here.
      String missingId = rootView.getResources().getResourceName(R.id.assessment_details_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after the list was found. A missing user_info throws with its own resource
    // name.
    UserView userInfo = ViewBindings.findChildViewById(rootView, R.id.user_info);
    if (userInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.user_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both children are known non-null at this point, so the constructor receives a complete set.
    return new ActivityCiaAssessmentDetailsBinding((RelativeLayout) rootView,
        activityCiaAssessmentDetails, assessmentDetailsList, userInfo);
  }
}
