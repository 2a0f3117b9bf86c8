/*
 * Response envelope for calendar events, with a check for a non-empty event list and a getter for
 * that list.
 */
package com.dravolin.ibuzz.apis.interfaces.calendar;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;

import java.util.List;

public class EventsApiResponse extends APIResponse<EventsResponse> {

    /**
     * Checks this before calling getEvents, which returns the list as it is and can return null.
     */
    public boolean hasEvents() {
        return response.data != null && ((EventsResponse) response.data).events != null && getData().events.size() > 0;
    }

    public List<CalendarEvent> getEvents() {
        return getData().events;
    }
}
