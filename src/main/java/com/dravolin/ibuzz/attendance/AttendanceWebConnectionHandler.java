/*
 * Builds authenticated GET requests for the active user's monthly attendance and for a given
 * student's monthly attendance. It hands each request to the inherited jsonGetHeaderReq together
 * with the parser that matches the response. Both methods load the active user from Realm by the
 * session's user id and attach the session token as a TOKEN header. Results go to the supplied
 * callback. An exception thrown while the URL is built is printed and swallowed, so the request is
 * never sent.
 */
package com.dravolin.ibuzz.attendance;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.Realm;

import java.util.HashMap;

public class AttendanceWebConnectionHandler extends BaseWebservice {

    public void hitAttendanceApi(Context context, String month, String year, VolleyResponseInterface volleyResponseInterface) {

        try{
            String currentSession = ConstantsFile.currentSession();

            // The path is user id, month, year and then the current session, with application_id
            // fixed at 0. If getActiveUser returns null, getId throws, and the catch below absorbs
            // it.
            String url = Urls.ATTENDANCE_URL + getActiveUser().getId() + "/" + month + "/" + year+"/"+currentSession+"?application_id=0";

            HashMap<String, String> headers = new HashMap<>();
            headers.put("TOKEN", UserSession.getInstance().getToken());

            jsonGetHeaderReq(context, url,new AttendanceParser(),headers ,volleyResponseInterface);


        }catch (Exception e){

            e.printStackTrace();
        }

    }

    public void hitStudentAttendanceApi(Context context,  String month, String year, String userId, VolleyResponseInterface volleyResponseInterface) {
        try {
            String currentSession = ConstantsFile.currentSession();

            // The path is the active user's id, month, year and then the target student's userId.
            // There is no session segment and no application_id query.
            String url = Urls.STUDENT_ATTENDANCE_URL + getActiveUser().getId() + "/" + month + "/" + year+"/"+userId;

            HashMap<String, String> headers = new HashMap<>();
            headers.put("TOKEN", UserSession.getInstance().getToken());

            jsonGetHeaderReq(context, url,new StudentAttendanceParser(),headers ,volleyResponseInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the default Realm for the first User whose id equals the session's user id. It
     * returns null when no user matches.
     */
    public User getActiveUser() {
        String user_id = UserSession.getInstance().getUserId();
        User activeUser = Realm.getDefaultInstance().where(User.class).equalTo("id", user_id).findFirst();
        return activeUser;
    }
}
