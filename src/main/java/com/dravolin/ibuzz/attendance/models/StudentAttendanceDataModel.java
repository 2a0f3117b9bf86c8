/*
 * The top-level "response" key becomes a ResponsePacket whose data is typed as Data. Gson
 * therefore fills the nested studentAttendance, legends and courseName from that packet's data. A
 * reader goes from getResponse to the packet's data, then to the lists.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the college attendance reply; the "response" packet's data holds the month's
 * attendance, the legends and the course name.
 */
public class StudentAttendanceDataModel extends BaseModel {
    /**
     * Gson reads the type argument from this field's declared generic type. That is what makes it
     * build Data objects here instead of generic maps.
     */
    @Expose
    @SerializedName("response")
    private ResponsePacket<Data> response;

    public ResponsePacket<Data> getResponse() {
        return response;
    }

    public void setResponse(ResponsePacket<Data> response) {
        this.response = response;
    }

    /**
     * Payload of the reply.
     */
    public static class Data extends BaseModel {
        /**
         * Days and legends arrive as separate lists. A day is tied to a legend only by equal code
         * strings.
         */
        @Expose
        @SerializedName("studentAttendance")
        private List<StudentAttendance> studentAttendance;
        @Expose
        @SerializedName("legends")
        private List<Legend> legends;
        /**
         * Any key missing from the reply leaves its field here null.
         */
        @Expose
        @SerializedName("courseName")
        private String courseName;

        public List<StudentAttendance> getStudentAttendance() {
            return studentAttendance;
        }

        public void setStudentAttendance(List<StudentAttendance> studentAttendance) {
            this.studentAttendance = studentAttendance;
        }

        public List<Legend> getLegends() {
            return legends;
        }

        public void setLegends(List<Legend> legends) {
            this.legends = legends;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
}
