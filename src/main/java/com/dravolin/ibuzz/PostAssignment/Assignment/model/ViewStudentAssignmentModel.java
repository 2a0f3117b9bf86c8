/*
 * Carries one submission shown by ViewStudentAssignmentAdapter: its attachments, comment, creation
 * date, id and evaluated flag.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.model;

import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;

import java.util.ArrayList;

public class ViewStudentAssignmentModel {

    /**
     * Exposed through getAttechment and setAttechment. The adapter calls size on it, so it must be
     * non-null.
     */
    private ArrayList<PostAttachmentNew> attachments;

    private String name;
    /**
     * The adapter reformats this from "MMM dd,yyyy" to "dd MMM yyyy" and shows any other text
     * unchanged.
     */
    private String created_ts;
    private String comment;
    private String submission_id;
    /**
     * Kept as a string; the adapter treats "1", in any case, as evaluated.
     */
    private String is_evaluated;


    public ArrayList<PostAttachmentNew> getAttechment() {
        return attachments;
    }

    public void setAttechment(ArrayList<PostAttachmentNew> attachments) {
        this.attachments = attachments;
    }

    public String getCreated_ts() {
        return created_ts;
    }

    public void setCreated_ts(String created_ts) {
        this.created_ts = created_ts;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubmission_id() {
        return submission_id;
    }

    public void setSubmission_id(String submission_id) {
        this.submission_id = submission_id;
    }

    public String getIs_evaluated() {
        return is_evaluated;
    }

    public void setIs_evaluated(String is_evaluated) {
        this.is_evaluated = is_evaluated;
    }
}
