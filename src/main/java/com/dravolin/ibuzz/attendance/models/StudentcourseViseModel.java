package com.dravolin.ibuzz.attendance.models;

/**
 * Pairs a user's name with their id so the id list can be sorted by name.
 */
public class StudentcourseViseModel {
    private String name;
    private String ids;

    /**
     * Both values are fixed at construction. Sort by name, then read the ids in that order.
     */
    public StudentcourseViseModel(String name, String ids) {
        this.name = name;
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public String getIds() {
        return ids;
    }
}
