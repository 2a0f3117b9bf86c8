/*
 * Reads a JSON string that wraps epoch milliseconds in fixed-length text and returns the matching
 * Date.
 */
package com.dravolin.ibuzz.studentsRecord.parsers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class JsonDateDeserializer implements JsonDeserializer<Date> {

    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // Strings under 8 characters, or with non-numeric text between the wrappers, throw runtime
        // exceptions that are not caught here.
        String s = json.getAsJsonPrimitive().getAsString();
        // strip the 6-character prefix and 2-character suffix around the epoch milliseconds
        long l = Long.parseLong(s.substring(6, s.length()-2));
        Date d = new Date(l);
        return d;

    }
}
