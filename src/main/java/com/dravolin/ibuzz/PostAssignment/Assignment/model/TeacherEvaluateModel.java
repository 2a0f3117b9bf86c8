package com.dravolin.ibuzz.PostAssignment.Assignment.model;

/**
 * Request body of the add-evaluation call (PostAssignmentInterface.evaluate), built by
 * EditImageActivity when a teacher sends back an annotated image of a student's submission. The
 * field names are the JSON keys: the submission and assignment the image belongs to, the student,
 * the evaluating teacher (user_id), the original attachment's URL, the URL of the uploaded
 * annotated copy and the teacher's comment.
 */
public class TeacherEvaluateModel {

    /**
     * Gson sends the field names as JSON keys, so they keep snake case; renaming one changes the
     * request.
     */
    private final String user_id;
    private final String student_id;
    private final String assignment_id;
    private final String assignment_user_id;
    private final String submission_id;
    private final String attachment_url;
    private final String evaluated_url;
    private final String comments;

    /**
     * Arguments are taken in field order and all are Strings, so a swapped pair still compiles and
     * sends wrong ids.
     */
    public TeacherEvaluateModel(String userId, String studentId, String assignmentId, String assignmentUserId,
                                String submissionId, String attachmentUrl, String evaluatedUrl, String comments) {
        this.user_id = userId;
        this.student_id = studentId;
        this.assignment_id = assignmentId;
        this.assignment_user_id = assignmentUserId;
        this.submission_id = submissionId;
        this.attachment_url = attachmentUrl;
        this.evaluated_url = evaluatedUrl;
        this.comments = comments;
    }
}
