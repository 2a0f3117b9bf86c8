/*
 * Parses the fee schedule response with a lenient Gson built on each call, with
 * TestCustomDeserialise registered for FeeResponseModel. That deserializer builds the whole
 * object, and its result may be null.
 */
package com.dravolin.ibuzz.revampedFee.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class FeeschedulePaser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FeeResponseModel.class, new TestCustomDeserialise());
        Gson customGson = gsonBuilder.setLenient().create();
        return customGson.fromJson(response.toString(), FeeResponseModel.class);

    }
}
