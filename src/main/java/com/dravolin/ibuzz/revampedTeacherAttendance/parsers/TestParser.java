/*
 * Turns a JSON response into a TeacherAttendanceResponse by handing its string form to the Gson
 * instance inherited from BaseParser.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.TeacherAttendanceResponse;

import org.json.JSONObject;

public class TestParser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {

        TeacherAttendanceResponse attendanceResponse = gson.fromJson(response.toString(),TeacherAttendanceResponse.class);

        return attendanceResponse;
    }
}
