/*
 * One student's attendance row that can be sorted by user_name.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.SerializedName;

public class StudentAttendanceData extends BaseModel implements Comparable<StudentAttendanceData> {

    public String user_id;
    public String user_name;
    public String date;
    public String id;
    public String admission_number;
    public String roll;
    public String status;
    public String student_color_code;
    /**
     * Bound to "color_code", separately from the public student_color_code field.
     */
    @SerializedName("color_code")
    private String colorCode;
    /**
     * Filled from the JSON key "profile_image_url".
     */
    @SerializedName(value = "profile_image_url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setColorCode(String color_code){
        this.colorCode = color_code;
    }

    public String getColorCode(){
        return colorCode;
    }

    /**
     * Orders rows by user_name using String.compareTo, which is case-sensitive by character value,
     * so "B" sorts before "a". If either name is null, it returns 0 and treats the rows as equal.
     */
    @Override
    public int compareTo(StudentAttendanceData studentAttendanceData) {
        if (this.user_name != null)
            if (studentAttendanceData.user_name != null)
                return this.user_name.compareTo(studentAttendanceData.user_name);
        return 0;
    }

    @Override
    public String toString() {
        // Gives, for example, "user_name A user_status P".
        return "user_name " + user_name + " user_status " + status;
    }
}
