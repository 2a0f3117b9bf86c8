package com.dravolin.ibuzz;

/**
 * Request body of HelpFeedbackInterface.compose: the query the user typed on the help and support
 * screen, serialized by Gson as {"feedback": "..."}.
 */
public class HelpSupportModel {

    private String feedback;

    /**
     * No-argument constructor for Gson and for setting the feedback afterwards.
     */
    public HelpSupportModel() {
    }

    public HelpSupportModel(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
