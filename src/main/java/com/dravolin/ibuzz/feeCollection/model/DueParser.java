/*
 * Turns the response JSONObject back into text, then has the gson instance from BaseParser bind it
 * to DueDataModel, returned as a BaseModel.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;

import org.json.JSONObject;

public class DueParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject object) {
        return gson.fromJson(object.toString(), DueDataModel.class);
    }
}
