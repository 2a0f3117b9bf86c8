/*
 * Holds the server endpoint URLs as string constants, most of them a fixed path appended to a base
 * URL read from ServiceGenerator. The bases are read once, when the class is first initialized, so
 * the constants keep those values for the life of the process. Several constants end in '/' or
 * '=', so a value appended to them becomes the last path segment or the query value.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.services.ServiceGenerator;

public class Urls {
    /**
     * Paths joined to BASE_URL start with '/', while paths joined to the other bases don't. A new
     * path should match the form already used with its base.
     */
    private static final String BASE_URL = ServiceGenerator.getApiBaseUrl();
    private static final String FEE_BASE_URL = ServiceGenerator.getAppFEEApiBaseUrl();
    //Fee
    public static final String FEE_SCHEDULE_URL = FEE_BASE_URL + "api/mobile/getFeePaymentDetails/";
    /**
     * Fee endpoints without a trailing '/' are complete URLs as written.
     */
    public static final String FEE_GENERATE_CHECKSUM = FEE_BASE_URL + "api/mobile/getChecksum";
    public static final String FEE_GENERATE_RAZORPAY = FEE_BASE_URL + "api/mobile/get-razorpay-config";
    public static final String FEE_RECEIPTS_URL = FEE_BASE_URL + "api/mobile/feeReceiptdetails/";
    public static final String RECEIPT_PDF_DOWNLOAD_URL = FEE_BASE_URL + "api/mobile/getReceiptDownload/";
    public static final String SAVE_FEE_TRANSACTION = FEE_BASE_URL + "api/mobile/saveTransactionData";
    public static final String SAVE_FEE_RAZORTRANSACTION = FEE_BASE_URL + "api/mobile/save-razorpay-transection-response";
    //vehicle_tracking
    public static final String RAINBOW_GPS_VENDOR_URL = "http://203.0.113.10/webservice?token=getLiveData&vehicle_no=";
    /**
     * Unlike the rest, this URL and the vehicle URL above it are fixed absolute URLs, not built
     * from a ServiceGenerator base. Both end with an empty query value for the vehicle number.
     */
    public static final String GOPI_BIRLA_GPS_VENDOR_URL = "http://mytrack.truckbridge.com/SharingApi/PullDataForAssetsSharingForRegularUse?vehicleno=";
    //    Attendance
    private static final String TEACHER_ATTENDANCE_BASE_URL = ServiceGenerator.getAppAttendanceApiUrl();
    /**
     * All attendance endpoints, through the geo-fencing and course attendance ones, share the base
     * from ServiceGenerator.getAppAttendanceApiUrl().
     */
    public static final String ATTENDANCE_URL = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/attendance/user_v2/";
    public static final String TEACHER_ATTENDANCE_FLAT_LIST = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/teacher_v2/";
    public static final String TEACHER_ATTEND_URL = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/teacher/";
    public static final String CLASS_WISE_STUDENT_DATA = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/student/class/";
    public static final String SUBJECT_WISE_STUDENT_DATA = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/student/course/";
    public static final String MARK_STUDENT_ATTENDANCE_CLS_WISE = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/markClassAttendance";
    public static final String MARK_STUDENT_ATTENDANCE_SUB_WISE = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/markCourseAttendance";
    public static final String MARK_ALL_CLASS_WISE = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/markClassAllAttendance";
    public static final String MARK_ALL_SUB_WISE = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/teacherAttendance/markCourseAllAttendance";
    public static final String MAP_API = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/attendance/get-geo-fencing-data";
    public static final String STUDENT_ATTENDANCE_URL = TEACHER_ATTENDANCE_BASE_URL + "api/mobile/attendance/get-course-attendance-for-college/";
    //    Homework
    public static final String ASSIGNMENTS_URL = ServiceGenerator.getSchoolWorkBaseUrl() + "api/mobile/schoolwork/get-assignment-detail/";
    //    Students Record
    private static final String STUDENT_RECORD_BASE_URL = ServiceGenerator.getStudentRecordBaseUrl();
    /**
     * Both student record URLs use the base from getStudentRecordBaseUrl.
     */
    public static final String STUDENT_RECORD_SET_UP_URL = STUDENT_RECORD_BASE_URL + "api/mobile/studentinfo/get-configured-enrollment-programmes-data/";
    public static final String STUDENT_SAVE_DATA_URL = STUDENT_RECORD_BASE_URL + "api/mobile/studentinfo/save-opt-meal-data";
    //Update Leave Status
    private static final String UPDATE_LEAVE_BASE_URL = ServiceGenerator.getLeaveBaseUrl();
    public static final String UPDATE_LEAVE = STUDENT_RECORD_BASE_URL + "api/mobile/update-student-leave-status";
    /**
     * Group feed, message and change-password endpoints, all on the main API base.
     */
    public static final String GET_GROUP_POST_LIST = BASE_URL + "/api/mobile/group/feeds/";
    public static final String GET_Feeds_List = BASE_URL + "/api/mobile/group/get-groups-feeds-v2";
    public static final String GET_MESSAGE_LIST = BASE_URL + "/api/mobile/message/get-messages/inbox";
    public static final String GET_DIRECT_MESSAGE_LIST = BASE_URL + "/api/mobile/message/get-messages-v2/";
    public static final String GET_PARTICULAR_MESSAGE = BASE_URL + "/api/mobile/message/view-message/";
    public static final String GET_MESSAGE = BASE_URL + "/api/mobile/message/read-message/";
    public static final String GET_CHANGE_PASSWORD = BASE_URL + "/api/mobile/user/change-password";
    /**
     * These last three return to the fee base.
     */
    public static final String YEAR_URL = FEE_BASE_URL + "api/mobile/get-fee-student-list/";
    public static final String DUES_LIST = FEE_BASE_URL + "api/mobile/get-student-fee-dues/";
    public static final String RAZORPAY_URL = FEE_BASE_URL + "fee/parent/payMobRazorpay/";
}
