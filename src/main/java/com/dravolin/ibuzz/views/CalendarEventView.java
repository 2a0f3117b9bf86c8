/*
 * Fills a calendar event row with the title, location, description and start and end times, hiding
 * the description and location blocks when the event has none. Times are shown on a 12-hour clock,
 * and an event running from 12:00 AM to 11:59 PM shows a single "All-day" label instead.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;
import com.dravolin.ibuzz.helpers.Utilities;

import java.text.SimpleDateFormat;

public class CalendarEventView extends RelativeLayout {
    private LinearLayout eventLocationBox;
    private TextView fromTime, toTime, eventTitle, eventLocation, eventDescription;


    public CalendarEventView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.calendar_event_view, this, true);

        fromTime = (TextView) findViewById(R.id.from_time);
        toTime = (TextView) findViewById(R.id.to_time);
        eventTitle = (TextView) findViewById(R.id.event_title);
        eventLocation = (TextView) findViewById(R.id.event_location);
        eventDescription = (TextView) findViewById(R.id.event_description);
        eventLocationBox = (LinearLayout) findViewById(R.id.event_location_box);


    }


    public void setEvent(CalendarEvent e) {

        // Stays null when the event has no description; the description view is then hidden
        // further down.
        String description = null;
        if (e.hasDescription()) {
            description = Utilities.stripHtmlAndSpecialCharacters(e.getDescription());

            // The regex matches the literal two-character sequence backslash plus n, not a real
            // newline; a run of such pairs collapses into a single " - ".
            description = description.replaceAll("(\\\\n)+", " - ");
        }
        eventTitle.setText(e.getTitle());
        eventDescription.setText(description);
        eventLocation.setText(e.getLocation());

        Log.i("TESTING", "IN = " + e.getDescription() + " Out = " + description);

        // "hh:mm a" gives a zero-padded 12-hour time with an AM/PM marker, such as "09:30 AM".
        fromTime.setText(android.text.format.DateFormat.format("hh:mm a", e.getStartDate()));
        toTime.setText(android.text.format.DateFormat.format("hh:mm a", e.getEndDate()));

        new SimpleDateFormat("hh:mm a");


        try {
            CharSequence date1=android.text.format.DateFormat.format("hh:mm a", e.getStartDate());
            CharSequence date2= android.text.format.DateFormat.format("hh:mm a", e.getEndDate());
            Log.d("date1", "" + date1);
            Log.d("date2",""+date2);

            //Comparing dates

            if (fromTime.getText().toString().equalsIgnoreCase("12:00 AM") && toTime.getText().toString().equalsIgnoreCase("11:59 PM")) {
                fromTime.setText("All-day");
                toTime.setText("");
            }
            else{
                fromTime.setText(android.text.format.DateFormat.format("hh:mm a", e.getStartDate()));
                toTime.setText(android.text.format.DateFormat.format("hh:mm a", e.getEndDate()));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }


        eventDescription.setVisibility(e.hasDescription()?VISIBLE:GONE);
        eventLocationBox.setVisibility(e.hasLocation()?VISIBLE:GONE);


    }


}
