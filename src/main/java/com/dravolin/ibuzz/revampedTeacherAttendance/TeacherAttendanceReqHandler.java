/*
 * Builds teacher-attendance requests on top of BaseWebservice. The GET calls build URL paths from
 * the session user id and the arguments, attach the login token header and name a parser for the
 * response. The marking calls put a JSON "packet" string into form data and post it. The
 * class-wise or subject-wise choice picks both the endpoint and the fields in the packet. Several
 * methods return silently, sending no request and calling no callback, when the session user id is
 * null.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance;

import android.content.Context;
import android.util.Log;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.StringResInterface;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.teacherAttendance.StudentAttendanceData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.revampedTeacherAttendance.parsers.AttendanceScreenParser;
import com.dravolin.ibuzz.revampedTeacherAttendance.parsers.FlatCategoryWiseDataParser;
import com.dravolin.ibuzz.revampedTeacherAttendance.parsers.SubWiseStudentAttendanceParser;
import com.dravolin.ibuzz.revampedTeacherAttendance.parsers.TestParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherAttendanceReqHandler extends BaseWebservice {

    /**
     * The URL is the base, then the user id, then a fixed query; for user id "42" it ends in
     * "42?application_id=0". FlatCategoryWiseDataParser turns the response into the model passed
     * to vri.
     */
    public void fetchAttendanceCategoryFlatList(Context context, VolleyResponseInterface vri) {
        String userId = UserSession.getInstance().getUserId();
        String url = Urls.TEACHER_ATTENDANCE_FLAT_LIST + userId + "?application_id=0";
        jsonGetHeaderReq(context, url, new FlatCategoryWiseDataParser(), getLoginTokenHeader(), vri);
    }
    /**
     * Same pattern as the flat list, but with TEACHER_ATTEND_URL and TestParser.
     */
    public void hitApi(Context context, VolleyResponseInterface vri) {
        String userId = UserSession.getInstance().getUserId();
        String url = Urls.TEACHER_ATTEND_URL + userId + "?application_id=0";
        jsonGetHeaderReq(context, url, new TestParser(), getLoginTokenHeader(), vri);
    }

    public void getAttendanceForClass(Context context,
                                      String classId,
                                      String courseId,
                                      String classRoom,
                                      String subjectId,
                                      String date,
                                      VolleyResponseInterface vri) {
        // A non-empty date is added as the last path segment. For example, with ids 5, 7, A and 3
        // and date d, the path is ".../5/7/A/3/2018-2019/d". A null date throws
        // NullPointerException here.
        if (!date.isEmpty()) {
            String urlPath = Urls.CLASS_WISE_STUDENT_DATA + classId + "/" + courseId + "/" + classRoom + "/" + subjectId + "/2018-2019/" + date;
            jsonGetHeaderReq(context, urlPath, new AttendanceScreenParser(), getLoginTokenHeader(), vri);
        } else {
            String urlPath = Urls.CLASS_WISE_STUDENT_DATA + classId + "/" + courseId + "/" + classRoom + "/" + subjectId + "/2018-2019";
            jsonGetHeaderReq(context, urlPath, new AttendanceScreenParser(), getLoginTokenHeader(), vri);
        }
    }


    /**
     * Class-wise mode fills a_id, s_id and p_id through clgApi. Subject-wise mode sends the
     * teacher id, the course id and student_user_id as "<studentId>_<studentUserType>". Both modes
     * add date and cur. An id that is not numeric throws NumberFormatException, which this catch
     * does not handle.
     */
    public void markSingleStudent(Context context, String studentId, String studentUserType, String aId, String date, String cur, boolean isClassWise, String periodId, StringResInterface sri) {
        HashMap<String, String> map = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        JSONArray subArray = new JSONArray();
        JSONObject subObject = new JSONObject();

        try {
            String url;
            if (isClassWise) {

                //add for college
                clgApi(aId, studentId, periodId, subObject);
                url = Urls.MARK_STUDENT_ATTENDANCE_CLS_WISE;
            } else {
                String userId = UserSession.getInstance().getUserId();
                // With no session user, the call ends without a request and without calling sri.
                if (userId == null) return;
                subObject.put("teacher_id", userId);
                subObject.put("course_id", aId);
                subObject.put("student_user_id", studentId + "_" + studentUserType);
                url = Urls.MARK_STUDENT_ATTENDANCE_SUB_WISE;
            }
            subObject.put("date", date);
            subObject.put("cur", cur);

            subArray.put(0, subObject);
            jsonObject.put("details", subArray);

            // The packet is this one student object serialized on its own, for example
            // {"teacher_id":...,"course_id":...,"student_user_id":"12_x","date":...,"cur":...}.
            map.put("packet", subObject.toString());

            formDataStringReq(context, url, map, sri);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Class-wise mode posts numeric a_id and s_id. Subject-wise mode posts empty teacher_id and
     * course_id, a numeric student_user_id and self_mark. Both add date and cur, and the single
     * object becomes the packet.
     */
    public void markonMapStudent(Context context, String studentId, int self_mark, String aId, String date, String cur, boolean isClassWise, StringResInterface sri) {
        HashMap<String, String> map = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        JSONArray subArray = new JSONArray();
        JSONObject subObject = new JSONObject();

        try {
            String url;
            if (isClassWise) {
                subObject.put("a_id", Integer.parseInt(aId));
                subObject.put("s_id", Integer.parseInt(studentId));
                url = Urls.MARK_STUDENT_ATTENDANCE_CLS_WISE;
            } else {
                String userId = UserSession.getInstance().getUserId();
                if (userId == null) return;
                subObject.put("teacher_id", "");
                subObject.put("course_id", "");
                subObject.put("student_user_id", Integer.parseInt(studentId));
                subObject.put("self_mark", self_mark);
                url = Urls.MARK_STUDENT_ATTENDANCE_SUB_WISE;
            }
            subObject.put("date", date);
            subObject.put("cur", cur);

            subArray.put(0, subObject);
            jsonObject.put("details", subArray);

            map.put("packet", subObject.toString());

            formDataStringReq(context, url, map, sri);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * The admin branch sends only a numeric s_id to the class-wise endpoint. The self-mark branch
     * sends student_user_id as "<id>_<udise_code>", plus the date, code, course, attendance type,
     * coordinates and organisation name, to the subject-wise endpoint.
     */
    public void markonMapAttendanceStudent(Context context, String udise_code,String stidentId, int self_mark, String date, boolean reg_manul_by_admin, String code, String course_id,String attendance_type,double lt,double lg,String orgname, StringResInterface sri) {
        HashMap<String, String> map = new HashMap<>();

        JSONObject jsonObject = new JSONObject();
        JSONArray subArray = new JSONArray();
        JSONObject subObject = new JSONObject();

        try {
            String url;
            if(reg_manul_by_admin){
                subObject.put("s_id", Integer.parseInt(stidentId));
                url = Urls.MARK_STUDENT_ATTENDANCE_CLS_WISE;
            } else {
                subObject.put("student_user_id", stidentId+"_"+udise_code);
                subObject.put("self_mark", self_mark);
                subObject.put("date", date);
                subObject.put("code", code);
                subObject.put("course_id", course_id);
                subObject.put("attendance_type", attendance_type);
                subObject.put("lat", lt);
                subObject.put("lng", lg);
                subObject.put("orgName", orgname);
                url = Urls.MARK_STUDENT_ATTENDANCE_SUB_WISE;
            }


            subArray.put(0, subObject);
            jsonObject.put("details", subArray);

            map.put("packet", subObject.toString());

            formDataStringReq(context, url, map, sri);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * a_id stays a string when the college_feature_enable preference equals "1" (case ignored),
     * and is parsed to an int otherwise. s_id is always an int and p_id is always the given
     * string.
     */
    private void clgApi(String aId, String studentId, String periodId, JSONObject subObject) throws JSONException {
        String college_check_status = LocalPreferenceManager.getInstance().getStringPreference("college_feature_enable");
        if (college_check_status.equalsIgnoreCase("1")) {
            Log.d("manageId", aId);
            subObject.put("a_id", aId);
        } else {
            subObject.put("a_id", Integer.parseInt(aId));
        }
        subObject.put("s_id", Integer.parseInt(studentId));
        subObject.put("p_id", periodId);
    }

    /**
     * Builds one object per student, keyed "aid", "s_id", "date", "cur" and "p_id". Unlike the
     * single-mark methods, the whole {"details":[...]} wrapper is the packet. It is posted to
     * MARK_ALL_CLASS_WISE.
     */
    public void markAllStudents(Context context, List<StudentAttendanceData> studentAttendanceDataList,
                                String aId, String date, String cur, String periodId, StringResInterface sri) {
        String college_check_status = LocalPreferenceManager.getInstance().getStringPreference("college_feature_enable");
        if (studentAttendanceDataList == null)
            return;
        try {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        JSONArray subArray = new JSONArray();
            // i counts up from 0 with each student, so put(i, ...) adds the objects in list order.
            int i = 0;
            for (StudentAttendanceData studentAttendanceData : studentAttendanceDataList) {
                JSONObject subObject = new JSONObject();
                if (college_check_status.equalsIgnoreCase("1")){
                    subObject.put("aid", aId);
                }
                else
                    subObject.put("aid", Integer.parseInt(aId));
                subObject.put("s_id", Integer.parseInt(studentAttendanceData.user_id));
                subObject.put("date", date);
                subObject.put("cur", cur);
                subObject.put("p_id", periodId);
                subArray.put(i, subObject);
                i++;
            }
            jsonObject.put("details", subArray);
            map.put("packet", jsonObject.toString());
            formDataStringReq(context, Urls.MARK_ALL_CLASS_WISE, map, sri);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void markAllStudentSubWise(Context context, List<StudentAttendanceData> data, String aId, String date, String cur, StringResInterface sri) {
        if (data == null) return;
        try {
            HashMap<String, String> map = new HashMap<>();

            JSONObject jsonObject = new JSONObject();
            String userId = UserSession.getInstance().getUserId();
            if (userId == null) return;
            jsonObject.put( "teacher_id",userId);
            jsonObject.put( "course_id",aId);
            // size is used to leave the comma off after the last entry.
            int size = data.size();
            int i = 0;
            // comma-separated list of "<user_id>_<id>" entries
            String eMail = "";
            for (StudentAttendanceData studentAttendanceData : data) {
                eMail = eMail+studentAttendanceData.user_id + "_" + studentAttendanceData.id;
                if(i!=size-1)
                    eMail = eMail +",";
                i++;
                // Each pass overwrites the key with the list so far, so the value after the loop
                // is the full list. For users 10 and 11 with ids 1 and 2, the value is
                // "10_1,11_2". An empty list leaves the key out.
                jsonObject.put( "student_user_id",eMail);

            }
            jsonObject.put( "date",date);
            jsonObject.put( "cur",cur);
            map.put("packet", jsonObject.toString());
            // Logs the whole form map, packet included, at error level before sending.
            Log.e("Packets",map.toString());

            formDataStringReq(context, Urls.MARK_ALL_SUB_WISE, map, sri);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns without a request when the teacher id is null or empty. The path is
     * aId/teacherId/userId/classId/2019-2020, and periodId is added only when ay equals "1" (case
     * ignored).
     */
    public void subjectWiseAttendanceData(Context context, String aId, String userId,
                                          String classId,
                                          String periodId,
                                          String ay,
                                          VolleyResponseInterface vri) {

        String userIdTeacher = UserSession.getInstance().getUserId();
        if (userIdTeacher == null || userIdTeacher.length() <= 0)
            return;

        String urlPath;
        if (ay.equalsIgnoreCase("1")) {
            // For example, with aId 4, teacher 9, user 12, class 3 and period 2, the path ends
            // "4/9/12/3/2019-2020/2".
            urlPath = Urls.SUBJECT_WISE_STUDENT_DATA + aId + "/" + userIdTeacher + "/" + userId + "/" + classId + "/2019-2020/" + periodId;

        } else {
            urlPath = Urls.SUBJECT_WISE_STUDENT_DATA + aId + "/" + userIdTeacher + "/" + userId + "/" + classId + "/2019-2020";

        }
        jsonGetHeaderReq(context, urlPath, new SubWiseStudentAttendanceParser(), getLoginTokenHeader(), vri);
    }


}
