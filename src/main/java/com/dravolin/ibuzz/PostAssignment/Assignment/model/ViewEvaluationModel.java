/*
 * Holds the attachments of an evaluation. The getter returns the stored list itself, and it is
 * null until it is set.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.model;

import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;

import java.util.ArrayList;

public class ViewEvaluationModel {

    private ArrayList<PostAttachmentNew> attachments;

    public ArrayList<PostAttachmentNew> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<PostAttachmentNew> attachments) {
        this.attachments = attachments;
    }
}
