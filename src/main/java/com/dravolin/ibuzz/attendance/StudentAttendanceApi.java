/*
 * Sends a GET to the bare student attendance URL, with no user, month or year segments. It uses
 * the inherited login-token headers and the student attendance parser, and passes the result to
 * the supplied callback.
 */
package com.dravolin.ibuzz.attendance;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.Urls;

public class StudentAttendanceApi extends BaseWebservice {
    public void hitStudentAttApi(Context context, VolleyResponseInterface volleyResponseInterface) {

        jsonGetHeaderReq(context, Urls.STUDENT_ATTENDANCE_URL,new StudentAttendanceParser(),getLoginTokenHeader(),volleyResponseInterface);
    }
}
