/*
 * Holds one assignment record exchanged as JSON, with each field tied to a snake_case key by
 * @SerializedName while the Java name stays camelCase. Every getter and setter reads or writes its
 * field directly, with no checks, copies or conversion, so a key missing from the JSON leaves its
 * field null.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssignmentModel extends BaseModel {


    /**
     * The annotation string, not the Java name, is what must match the server; renaming the field
     * alone is harmless, but editing the string breaks the mapping.
     */
    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("assignment_user_id")
    @Expose
    private String assignmentUserId;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("classwork")
    @Expose
    private String classwork;
    @SerializedName("homework")
    @Expose
    private String homework;
    /**
     * Unlike the other keys here this one is camelCase, and it holds a String while the similarly
     * named tags field holds a Boolean.
     */
    @SerializedName("editableTags")
    @Expose
    private String editableTags;
    /**
     * Boxed Boolean rather than boolean, so an absent key gives null, not false; unboxing it in a
     * condition without a null check throws NullPointerException.
     */
    @SerializedName("tags")
    @Expose
    private Boolean tags;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON shape: an object becomes a
     * map, an array a list, a number a Double and text a String, and callers must check the type
     * before casting.
     */
    @SerializedName("levels")
    @Expose
    private Object levels;
    /**
     * Dates and the update timestamp are kept as raw strings; no parsing or format check happens
     * in this class.
     */
    @SerializedName("assign_date")
    @Expose
    private String assignDate;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("assignment_status")
    @Expose
    private String assignmentStatus;
    @SerializedName("updated_ts")
    @Expose
    private String updatedTs;

    /**
     * Elements are PostAttachmentNew from the direct-message model, not AttachmentModel from this
     * package.
     */
    @SerializedName("attachments")
    @Expose
    private ArrayList<PostAttachmentNew> attachments;

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentUserId() {
        return assignmentUserId;
    }

    public void setAssignmentUserId(String assignmentUserId) {
        this.assignmentUserId = assignmentUserId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getClasswork() {
        return classwork;
    }

    public void setClasswork(String classwork) {
        this.classwork = classwork;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getEditableTags() {
        return editableTags;
    }

    public void setEditableTags(String editableTags) {
        this.editableTags = editableTags;
    }

    public Boolean getTags() {
        return tags;
    }

    public void setTags(Boolean tags) {
        this.tags = tags;
    }

    public Object getLevels() {
        return levels;
    }

    public void setLevels(Object levels) {
        this.levels = levels;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    public void setAssignmentStatus(String assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    public String getUpdatedTs() {
        return updatedTs;
    }

    public void setUpdatedTs(String updatedTs) {
        this.updatedTs = updatedTs;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this model; null when the
     * key was absent.
     */
    public ArrayList<PostAttachmentNew> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setAttachments(ArrayList<PostAttachmentNew> attachments) {
        this.attachments = attachments;
    }
}
