/*
 * One course's setup and per-period evaluations for a child, with a Realm lookup of the course
 * Group by id.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

import com.dravolin.ibuzz.entities.dravolin.Group;

import io.realm.Realm;

import java.util.Map;

public class CIAUserCourseData {
    public String id;
    public CIACourseSetupData setup;
    public Map<String,CIACoursePeriodEvaluation> evaluation;

    /**
     * Returns null when there is no evaluation map, or when the map has no entry for the key.
     */
    public CIACoursePeriodEvaluation getPeriodEvaluation(String periodKey) {
        if (evaluation != null) {
            return evaluation.get(periodKey);
        }
        return null;
    }

    public Group getCourse() {
        if (id == null) {
            return null;
        }
        return Realm.getDefaultInstance().where(Group.class).equalTo("id", id).findFirst();
    }

    /**
     * Returns the grading period at index 0. Returns null when the setup or its period list is
     * missing or empty.
     */
    public CIACourseGradingPeriod getFirstPeriod() {
        if (setup != null && setup.gradingPeriods != null && setup.gradingPeriods.size() > 0) {
            return setup.gradingPeriods.get(0);
        }
        return null;
    }
}
