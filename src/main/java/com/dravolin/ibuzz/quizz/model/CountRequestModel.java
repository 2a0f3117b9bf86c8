/*
 * Bean carrying a JSON array of group ids and a student id; setters store the references they are
 * given, with no validation or copying.
 */
package com.dravolin.ibuzz.quizz.model;

import org.json.JSONArray;

public class CountRequestModel {

   private JSONArray groupIds;

    private String  student_id;

    public JSONArray getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(JSONArray groupIds) {
        this.groupIds = groupIds;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
