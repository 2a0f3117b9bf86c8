/*
 * Maps one assignment from JSON. Gson fills each public field from the key named in its
 * @SerializedName. Dates and status stay as raw strings.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoursePostAssignmentmodel extends BaseModel {

    @SerializedName("course_id")
    @Expose
    public String courseId;
    @SerializedName("assignment_id")
    @Expose
    public String assignmentId;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("assign_date")
    @Expose
    public String assignDate;
    @SerializedName("due_date")
    @Expose
    public String dueDate;
    @SerializedName("assignment_user_id")
    @Expose
    public String assignmentUserId;
    @SerializedName("attachments")
    @Expose
    public ArrayList<PostAttachmentNew> attachments;



}
