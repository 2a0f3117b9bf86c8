/*
 * Turns a JSON response into a CourseResponse by handing its string form to the Gson instance
 * inherited from BaseParser.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.CourseResponse;

import org.json.JSONObject;

public class SubWiseStudentAttendanceParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        CourseResponse classWiseResponse = gson.fromJson( response.toString(),CourseResponse.class );
        return classWiseResponse;
    }
}
