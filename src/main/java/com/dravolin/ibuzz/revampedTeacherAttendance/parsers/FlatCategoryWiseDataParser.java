/*
 * Turns a JSON response into a FlatCategoryWiseResponse by handing its string form to the Gson
 * instance inherited from BaseParser.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.revampedTeacherAttendance.model.FlatCategoryWiseResponse;

import org.json.JSONObject;

public class FlatCategoryWiseDataParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        FlatCategoryWiseResponse classWiseResponse = gson.fromJson(response.toString(),FlatCategoryWiseResponse.class);
        return classWiseResponse;
    }
}
