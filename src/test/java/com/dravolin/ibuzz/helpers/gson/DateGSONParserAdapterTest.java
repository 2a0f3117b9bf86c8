/*
 * Registers DateGSONParserAdapter for Date in a Gson instance. It checks that a server-format time
 * is read as India time and that a string in another format gives null.
 */
package com.dravolin.ibuzz.helpers.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateGSONParserAdapterTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateGSONParserAdapter()).create();

    @Test
    public void readsServerTimesAsIndiaTime() {
        // 2021-03-04 10:00:00 in India (UTC+05:30) is 04:30:00 UTC.
        assertEquals(1614832200000L, gson.fromJson("\"2021-03-04 10:00:00\"", Date.class).getTime());
    }

    @Test
    public void unreadableDateBecomesNull() {
        // A slash-separated string is expected to produce null rather than an exception.
        assertNull(gson.fromJson("\"04/03/2021\"", Date.class));
    }
}
