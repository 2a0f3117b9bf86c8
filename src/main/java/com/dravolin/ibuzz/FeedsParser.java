/*
 * Turns a feeds JSON response into a FeedsDataModel. It converts the response back to a string and
 * parses that with the inherited Gson instance. Any parse failure yields null instead of throwing.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;

import org.json.JSONObject;

public class FeedsParser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {
        FeedsDataModel commentData;

        try {
            commentData = gson.fromJson(response.toString(),FeedsDataModel.class);
            return commentData;

        }
        catch (Exception e){
            return null;
        }

    }

}
