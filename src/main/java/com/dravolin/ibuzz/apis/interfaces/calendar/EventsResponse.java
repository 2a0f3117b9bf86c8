/*
 * Holds the list of CalendarEvent entities sent by the server.
 */
package com.dravolin.ibuzz.apis.interfaces.calendar;

import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;

import java.util.List;

public class EventsResponse {
    public List<CalendarEvent> events;
}
