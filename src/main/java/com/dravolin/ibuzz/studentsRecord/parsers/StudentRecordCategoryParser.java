/*
 * Confirms the response holds response.data.enrollmentProgrammesData, parses the whole response
 * into the data model with Gson, then sets foodAllergy to "" wherever an entry in the first
 * programme's studentUiData omits it. The JSON pass and the Gson pass line up by index, so JSON
 * entry i patches list item i. When jArray is false, the method returns null.
 */
package com.dravolin.ibuzz.studentsRecord.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.studentsRecord.model.DataModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentRecordCategoryParser extends BaseParser {

    private boolean bFoodAllergy = true, jArray;
    private DataModel model;
    private JSONObject jData;
    private JSONArray enArray, stuArray;
    private Object obj;

    @Override
    protected BaseModel parseResponse(JSONObject response) {
        try {
            jData = response.getJSONObject("response").getJSONObject("data");

            enArray = jData.getJSONArray("enrollmentProgrammesData");

            // getJSONObject(0) throws on an empty array, so the catch skips setting jArray, and on
            // a fresh parser the method then returns null.
            stuArray = enArray.getJSONObject(0).optJSONArray("studentUiData");

            if(stuArray != null){
                bFoodAllergy = true;
                for(int i=0;i<stuArray.length();i++){
                    // Cleared when any entry lacks the value.
                    bFoodAllergy &= stuArray.getJSONObject(i).has("foodAllergy");
                }
            }

            // Reached only after getJSONArray succeeded, so it is true here.
            jArray = jData.has("enrollmentProgrammesData");
        }catch (Exception e){}

        if(jArray) {
            model = gson.fromJson(response.toString(), DataModel.class);

            if (!bFoodAllergy) {
                for (int i = 0; i < stuArray.length(); i++) {
                    if (!stuArray.optJSONObject(i).has("foodAllergy")) {
                        model.getResponse().getData().getEnrollmentProgrammesData().get(0).getStudentUiData().get(i).setFoodAllergy("");
                    }
                }
            }
        }else{
            model = null;
        }
        return model;
    }
}
