/*
 * Turns a JSON response into a ClassWiseResponse using the Gson instance inherited from
 * BaseParser. A private helper can copy each legend's colour code onto every attendance record
 * whose status equals that legend's full name.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.ClassWiseResponse;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.attendance.models.LegendsModel;

import java.util.List;

import org.json.JSONObject;

public class AttendanceScreenParser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {

        // The JSONObject is converted to its string form so Gson can map it onto
        // ClassWiseResponse.
        ClassWiseResponse classWiseResponse = gson.fromJson(response.toString(),ClassWiseResponse.class);

        return classWiseResponse;
    }

    private ClassWiseResponse addCorrespondingLegendColorToModelObj(ClassWiseResponse responseModel) {

        List<LegendsModel> legends = responseModel.getData().getLegends();

        // A null or empty legend list leaves every record unchanged.
        if (legends != null && legends.size() > 0){

            for(StudentAttendanceData model : responseModel.getData().classAttendance){

                for (int i = 0 ; i < legends.size(); ++i){

                    // The comparison is exact and case-sensitive, and the first matching legend
                    // wins because of the break. A record with no matching legend keeps its
                    // existing colour code.
                    if(legends.get(i).getFull_name().equals(model.status)){

                        model.setColorCode(legends.get(i).getColor_code());
                        break;
                    }
                }

            }

        }

        return responseModel;
    }

}
