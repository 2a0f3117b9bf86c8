package com.dravolin.ibuzz.quizz.model;

/**
 * Quiz count for one group, as returned by the get-student-take-quiz-count call.
 */
public class CountResponseModel {

    /**
     * Matched against each group's id, ignoring case, in QuizzGroupsFragment.
     */
    private String by_group_id;
    private String count;

    public String getBy_group_id() {
        return by_group_id;
    }

    public String getCount() {
        return count;
    }
}
