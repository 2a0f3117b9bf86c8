/*
 * Binds the calendar_event_view layout to typed fields: TextViews for an event's title,
 * description, location and two times, plus the LinearLayout and RelativeLayout containers around
 * them. Both inflate overloads build the tree from the layout resource and end in bind, which
 * resolves eight ids in a fixed order and either returns a holder of final fields or throws a
 * NullPointerException naming the first missing id.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class CalendarEventViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventLocation;

  /**
   * Holds the LinearLayout with id event_location_box, separate from the eventLocation TextView;
   * bind resolves each by its own id.
   */
  @NonNull
  public final LinearLayout eventLocationBox;

  @NonNull
  public final RelativeLayout eventTimes;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final LinearLayout textDescriptions;

  @NonNull
  public final TextView toTime;

  private CalendarEventViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventDescription, @NonNull TextView eventLocation,
      @NonNull LinearLayout eventLocationBox, @NonNull RelativeLayout eventTimes,
      @NonNull TextView eventTitle, @NonNull TextView fromTime,
      @NonNull LinearLayout textDescriptions, @NonNull TextView toTime) {
    this.rootView = rootView;
    this.eventDescription = eventDescription;
    this.eventLocation = eventLocation;
    this.eventLocationBox = eventLocationBox;
    this.eventTimes = eventTimes;
    this.eventTitle = eventTitle;
    this.fromTime = fromTime;
    this.textDescriptions = textDescriptions;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends layout params to the root; addView below attaches
    // it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order of the fields; id is updated before each one, so a break always
    // carries the id of the view just missed. For example, if from_time and to_time are both
    // absent, only from_time is reported.
    missingId: {
      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_location_box;
      // The generic lookup result is assigned as a LinearLayout, so a view with this id of another
      // type throws ClassCastException at this assignment.
      LinearLayout eventLocationBox = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationBox == null) {
        break missingId;
      }

      id = R.id.event_times;
      RelativeLayout eventTimes = ViewBindings.findChildViewById(rootView, id);
      if (eventTimes == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.text_descriptions;
      LinearLayout textDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptions == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes that is the layout's top-level type; otherwise
      // this throws ClassCastException.
      return new CalendarEventViewBinding((RelativeLayout) rootView, eventDescription,
          eventLocation, eventLocationBox, eventTimes, eventTitle, fromTime, textDescriptions,
          toTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
