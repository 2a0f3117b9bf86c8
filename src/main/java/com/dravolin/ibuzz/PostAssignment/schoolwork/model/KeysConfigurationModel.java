/*
 * Holds feature settings from the configuration response, each bound by @SerializedName to a
 * dotted key. Gson matches the whole annotated string as one key, so the dots are literal
 * characters in a flat JSON object, not nested paths; sending nested objects instead would leave
 * every field null. All values are strings, including those named as enabled flags, so callers
 * compare text rather than read booleans, and an absent key gives null.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeysConfigurationModel extends BaseModel {
    /**
     * The annotation text, not the Java name, is what must match the server; editing it silently
     * stops this field from being filled.
     */
    @SerializedName("assignments.schoolwork.homework.enabled")
    @Expose
    private String assignmentsSchoolworkHomeworkEnabled;

    @SerializedName("assignments.schoolwork.teacher.enabled")
    @Expose
    private String assignmentsSchoolworkTeacherEnabled;

    /**
     * The only key here that is not under assignments.schoolwork.
     */
    @SerializedName("assignments.draft.state.enabled")
    @Expose
    private String assignmentsDraftStateEnabled;

    @SerializedName("assignments.schoolwork.classwork.enabled")
    @Expose
    private String assignmentsSchoolworkClassworkEnabled;

    /**
     * Named as a display name rather than an enabled flag; like the rest it is kept as an unparsed
     * string.
     */
    @SerializedName("assignments.schoolwork.homework.display_name")
    @Expose
    private String assignmentsSchoolworkHomeworkDisplayName;

    /**
     * The longest key; every dotted segment must appear exactly as written and in this order for
     * the match to succeed.
     */
    @SerializedName("assignments.schoolwork.teacher.create.for_all_sections.enabled")
    @Expose
    private String assignmentsSchoolworkTeacherCreateForAllSectionsEnabled;

    /**
     * Field and accessor names here are all lowercase, unlike their neighbours, and callers must
     * use them as spelled.
     */
    @SerializedName("assignments.schoolwork.locker.attachment.enabled")
    @Expose
    private String assignmentsschoolworklockerattachmentenabled;

    public String getAssignmentsSchoolworkHomeworkEnabled() {
        return assignmentsSchoolworkHomeworkEnabled;
    }

    public void setAssignmentsSchoolworkHomeworkEnabled(String assignmentsSchoolworkHomeworkEnabled) {
        this.assignmentsSchoolworkHomeworkEnabled = assignmentsSchoolworkHomeworkEnabled;
    }

    public String getAssignmentsSchoolworkTeacherEnabled() {
        return assignmentsSchoolworkTeacherEnabled;
    }

    public void setAssignmentsSchoolworkTeacherEnabled(String assignmentsSchoolworkTeacherEnabled) {
        this.assignmentsSchoolworkTeacherEnabled = assignmentsSchoolworkTeacherEnabled;
    }

    public String getAssignmentsDraftStateEnabled() {
        return assignmentsDraftStateEnabled;
    }

    public void setAssignmentsDraftStateEnabled(String assignmentsDraftStateEnabled) {
        this.assignmentsDraftStateEnabled = assignmentsDraftStateEnabled;
    }

    public String getAssignmentsSchoolworkClassworkEnabled() {
        return assignmentsSchoolworkClassworkEnabled;
    }

    public void setAssignmentsSchoolworkClassworkEnabled(String assignmentsSchoolworkClassworkEnabled) {
        this.assignmentsSchoolworkClassworkEnabled = assignmentsSchoolworkClassworkEnabled;
    }

    public String getAssignmentsSchoolworkHomeworkDisplayName() {
        return assignmentsSchoolworkHomeworkDisplayName;
    }

    public void setAssignmentsSchoolworkHomeworkDisplayName(String assignmentsSchoolworkHomeworkDisplayName) {
        this.assignmentsSchoolworkHomeworkDisplayName = assignmentsSchoolworkHomeworkDisplayName;
    }

    public String getAssignmentsSchoolworkTeacherCreateForAllSectionsEnabled() {
        return assignmentsSchoolworkTeacherCreateForAllSectionsEnabled;
    }

    public void setAssignmentsSchoolworkTeacherCreateForAllSectionsEnabled(String assignmentsSchoolworkTeacherCreateForAllSectionsEnabled) {
        this.assignmentsSchoolworkTeacherCreateForAllSectionsEnabled = assignmentsSchoolworkTeacherCreateForAllSectionsEnabled;
    }

    public String getAssignmentsschoolworklockerattachmentenabled() {
        return assignmentsschoolworklockerattachmentenabled;
    }

    public void setAssignmentsschoolworklockerattachmentenabled(String assignmentsschoolworklockerattachmentenabled) {
        this.assignmentsschoolworklockerattachmentenabled = assignmentsschoolworklockerattachmentenabled;
    }
}
