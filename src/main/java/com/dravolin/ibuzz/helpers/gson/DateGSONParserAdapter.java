/*
 * Gson deserializer that reads a JSON string in year-month-day hour:minute:second form and returns
 * it as a Date, reading the wall-clock time as Asia/Kolkata time. A new formatter is built on
 * every call, so calls share no formatter state.
 */
package com.dravolin.ibuzz.helpers.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateGSONParserAdapter implements JsonDeserializer<Date> {

    public static final String TAG = "DateGSONParserAdapter";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        String strDate = json.getAsString();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Date date = null;
        try {
            date = formatter.parse(strDate);
            Log.i(TAG, strDate + " -> " + date.toString());
        } catch (ParseException e) {
            Log.e(TAG, "Failed to parse Date:", e);
        }
        // A string that does not fit the pattern is logged and gives null instead of an exception.
        return date;
    }
}
