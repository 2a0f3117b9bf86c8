/*
 * Parses the whole response with the inherited gson instance into a SaveBaseDataModel and returns
 * it, without inspecting any keys.
 */
package com.dravolin.ibuzz.studentsRecord.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.studentsRecord.model.SaveBaseDataModel;

import org.json.JSONObject;

public class StudentRecordSaveData extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
       return  gson.fromJson(response.toString(), SaveBaseDataModel.class);
    }
}
