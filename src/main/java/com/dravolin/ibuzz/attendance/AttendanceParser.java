/*
 * Turns an attendance JSON response into an AttendanceWrapper. It does this by converting the
 * JSONObject back to text and decoding that text with the inherited Gson instance.
 */
package com.dravolin.ibuzz.attendance;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.attendance.models.AttendanceWrapper;

import org.json.JSONObject;

public class AttendanceParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject jsonObject) {
        return gson.fromJson(jsonObject.toString(),AttendanceWrapper.class);
    }
}
