/*
 * Converts a student attendance JSON object into a StudentAttendanceDataModel by turning it back
 * into a string and decoding that with the inherited Gson instance. StudentAttendanceApi and
 * AttendanceWebConnectionHandler both use this parser.
 */
package com.dravolin.ibuzz.attendance;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.attendance.models.StudentAttendanceDataModel;

import org.json.JSONObject;

public class StudentAttendanceParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject jsonObject) {
        return gson.fromJson(jsonObject.toString(), StudentAttendanceDataModel.class);
    }
}
