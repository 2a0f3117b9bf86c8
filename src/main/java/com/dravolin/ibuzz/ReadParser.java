/*
 * Maps a JSON response onto ReadDataModel with the inherited Gson instance, and returns null
 * instead of throwing when mapping fails.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.activities.ReadDataModel;

import org.json.JSONObject;

public class ReadParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        try {
            return gson.fromJson(response.toString(), ReadDataModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
