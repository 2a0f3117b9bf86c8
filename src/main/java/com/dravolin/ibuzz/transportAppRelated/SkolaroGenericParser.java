/*
 * Parser for BaseParser that turns a JSON response into an AngelParadiseDataModel by passing the
 * JSONObject, in string form, to the inherited gson.
 */
package com.dravolin.ibuzz.transportAppRelated;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport.AngelParadiseDataModel;

import org.json.JSONObject;

public class SkolaroGenericParser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {
        // toString writes the org.json object back out as text so Gson can read it.
        return gson.fromJson(response.toString(), AngelParadiseDataModel.class);
    }

}
