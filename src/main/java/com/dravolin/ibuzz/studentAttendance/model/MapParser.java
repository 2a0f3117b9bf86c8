/*
 * Converts a reply JSONObject into a MapResponseModel by turning it back into text and mapping
 * that with the inherited gson field.
 */
package com.dravolin.ibuzz.studentAttendance.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;

import org.json.JSONObject;

public class MapParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        return gson.fromJson(response.toString(), MapResponseModel.class);
    }
}
