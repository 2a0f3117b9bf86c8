/*
 * Builds GET URLs for a student-record category's setup data and for a student's fee years, both
 * scoped to the active user's school id. Each URL goes to the inherited jsonGetHeaderReq with its
 * own parser and the login-token header, and the parsed result reaches the caller through the
 * supplied VolleyResponseInterface.
 */
package com.dravolin.ibuzz.studentsRecord.services;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.feeCollection.YearParser;
import com.dravolin.ibuzz.studentsRecord.parsers.StudentRecordCategoryParser;

public class StudentRecordWebService extends BaseWebservice {


    public void hitApi(Context context, String category, VolleyResponseInterface mVolleyResponseInterface) {
        String schoolId = String.valueOf(ConstantsFile.getActiveUser().getSchoolId());
        ConstantsFile.getActiveUser().getId();


            jsonGetHeaderReq(context, Urls.STUDENT_RECORD_SET_UP_URL+ category+"/"+schoolId+"/"+"2019-2020", new StudentRecordCategoryParser() , getLoginTokenHeader() , mVolleyResponseInterface);

    }

    public void hitFeeApi(Context context,String user_id, String name, String admission_no, VolleyResponseInterface mVolleyResponseInterface) {
        String schoolId = String.valueOf(ConstantsFile.getActiveUser().getSchoolId());
        ConstantsFile.getActiveUser().getId();


        // Name and admission number are appended to the query exactly as given, after the fixed
        // application_id parameter.
        jsonGetHeaderReq(context, Urls.YEAR_URL+ schoolId  +"/"+user_id+"?application_id=23&name="+name+"&admission_number="+admission_no, new YearParser() , getLoginTokenHeader() , mVolleyResponseInterface);

    }

}
