/*
 * Retrofit endpoint that fetches calendar events as an Observable; the leading slash makes the
 * path start at the host root.
 */
package com.dravolin.ibuzz.apis;

import com.dravolin.ibuzz.apis.interfaces.calendar.EventsApiResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface PlatformCalendarService {

	@GET("/api/mobile/calendar/")
	Observable<EventsApiResponse> getEvents();

}
