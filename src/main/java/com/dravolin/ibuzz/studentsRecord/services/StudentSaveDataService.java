/*
 * Sends a caller-built JSON body as a POST to the student save-data URL with the login-token
 * header; StudentRecordSaveData parses the reply, which is handed to the supplied callback.
 */
package com.dravolin.ibuzz.studentsRecord.services;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.studentsRecord.parsers.StudentRecordSaveData;

import org.json.JSONObject;

public class StudentSaveDataService extends BaseWebservice {
    public void hitApi(Context context, JSONObject body,  VolleyResponseInterface mVolleyResponseInterface) {




        jsonObjectPostHeaderReq(context, Urls.STUDENT_SAVE_DATA_URL,  body , new StudentRecordSaveData(),getLoginTokenHeader(), mVolleyResponseInterface);





    }


}
