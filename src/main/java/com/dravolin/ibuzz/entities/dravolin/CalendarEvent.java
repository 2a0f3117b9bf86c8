package com.dravolin.ibuzz.entities.dravolin;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A school calendar event from GET /api/mobile/calendar/. The dates go through the app's Gson
 * Date adapter ("yyyy-MM-dd HH:mm:ss", India time), which leaves a date null when it cannot parse
 * it.
 */
public class CalendarEvent {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("location")
    private String location;

    /**
     * Null when the text did not parse; see isValid.
     */
    @SerializedName("start_date")
    private Date startDate;

    @SerializedName("end_date")
    private Date endDate;

    /**
     * False when either date is missing; callers skip such events.
     */
    public boolean isValid() {
        return startDate != null && endDate != null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        // An empty description counts as absent, so callers need not also check for "".
        return description != null && !description.isEmpty();
    }

    public String getLocation() {
        return location;
    }

    public boolean hasLocation() {
        // Same rule as hasDescription: null and "" both count as absent.
        return location != null && !location.isEmpty();
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
