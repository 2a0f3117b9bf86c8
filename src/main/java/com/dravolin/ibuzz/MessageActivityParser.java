/*
 * Turns a JSON response into a MessageActivityDataModel with the inherited Gson instance.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;

import org.json.JSONObject;

public class MessageActivityParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        try {
            return gson.fromJson(response.toString(), MessageActivityDataModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
