/*
 * Lets each subclass turn a JSON response into a BaseModel: on every call, parseJson rebuilds gson
 * with a Date deserializer registered and then hands the object to the subclass's parseResponse.
 */
package com.dravolin.ibuzz.Base;

import com.dravolin.ibuzz.studentsRecord.parsers.DateDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.json.JSONObject;

public abstract class BaseParser {
    protected Gson gson;

    BaseModel parseJson(JSONObject jsonObject) {
        initGson();
        return parseResponse(jsonObject);
    }

    private void initGson() {
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
    }

    protected abstract BaseModel parseResponse(JSONObject jsonObject);
}
