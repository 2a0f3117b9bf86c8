/*
 * Turns a JSON string in day/month/year form into a Date and returns null instead of throwing when
 * the text does not match that pattern.
 */
package com.dravolin.ibuzz.studentsRecord.parsers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement element, Type type,
                            JsonDeserializationContext context) throws JsonParseException {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe; it is
        // lenient by default, so 31/02/2021 rolls over to 3 March 2021.
        SimpleDateFormat jsonDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = element.getAsString();
        Date parsedDate = null;
        try {
            parsedDate = jsonDateTimeFormat.parse(dateString);
        } catch (ParseException e) {
            // unparseable dates are returned as null
        }
        return parsedDate;
    }
}
