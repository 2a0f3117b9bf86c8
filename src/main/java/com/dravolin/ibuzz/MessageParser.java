/*
 * Maps a message-list JSON response onto MessageDataModel with the inherited Gson instance.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;

import org.json.JSONObject;

public class MessageParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        try {
            return gson.fromJson(response.toString(), MessageDataModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
