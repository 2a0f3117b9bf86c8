/*
 * Turns a group posts JSON response into a GroupDataModel. It converts the response back to a
 * string and parses that with the inherited Gson instance. Any parse failure yields null instead
 * of throwing.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;

import org.json.JSONObject;

public class GroupPostParser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {
        GroupDataModel classRoomData;

        try {
            classRoomData = gson.fromJson(response.toString(),GroupDataModel.class);
            return classRoomData;

        }
        catch (Exception e){
            return null;
        }

    }

}
