/*
 * Maps a JSON response to an AssignmentsFromFeedModel using the inherited gson. It does so only
 * when the nested response.data string is non-empty. Every other case returns null.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork.parser;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.AssignmentsFromFeedModel;

import org.json.JSONObject;

public class AssignmentFromFeedParser extends BaseParser {
    private String data;

    @Override
    protected BaseModel parseResponse(JSONObject response) {
        try {
            JSONObject dataResponse = new JSONObject(response.toString());
            JSONObject respone1 = dataResponse.getJSONObject("response");
            // getString throws when "data" is absent. The catch below turns that into a null
            // result. The value also stays in the data field.
            data = respone1.getString("data");
            if (!data.isEmpty()) {
                // The whole response is mapped, not only the nested response object.
                return gson.fromJson(response.toString(), AssignmentsFromFeedModel.class);
            }
        } catch (Exception ignore) {
        }
        return null;
    }
}
