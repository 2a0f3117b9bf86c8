/*
 * One dated assignment record with course, text, status, due date and attachment data. Most fields
 * are public, while attachments, submissions and comment are private and reached through getter
 * and setter pairs that store and return the list reference as given.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.AttachmentUrl;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;

import java.util.ArrayList;

public class SchoolWorkDateWiseData {
    public String courseName;
    /**
     * assignDate and assign_date are separate fields; setting one does not change the other.
     */
    public String assignDate;
    public String assignmentName;
    public String classwork;
    public String homework;
    public int status;
    public String assignment_status;
    public int attachmentStatus;
    public String attachmentUrl;
    /**
     * Attachment URLs supplied with the assignment, read through getAttachments.
     */
    private ArrayList<AttachmentUrl> attachments;
    /**
     * Submitted attachments, reached through getSubmition and setSubmition.
     */
    private ArrayList<PostAttachmentNew> submition;
    public String dueDate;
    public  String assign_date;
    private  String comment;
    public String assignment_id;

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getAssignment_user_id() {
        return assignment_user_id;
    }

    public void setAssignment_user_id(String assignment_user_id) {
        this.assignment_user_id = assignment_user_id;
    }

    /**
     * Public field declared after its accessors, so it can be read directly or through
     * getAssignment_user_id.
     */
    public String assignment_user_id;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ArrayList<PostAttachmentNew> getSubmition() {
        return submition;
    }

    public void setSubmition(ArrayList<PostAttachmentNew> submition) {
        this.submition = submition;
    }

    public ArrayList<AttachmentUrl> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<AttachmentUrl> attachments) {
        this.attachments = attachments;
    }


}
