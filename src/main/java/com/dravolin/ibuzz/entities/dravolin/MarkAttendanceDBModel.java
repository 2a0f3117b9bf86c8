package com.dravolin.ibuzz.entities.dravolin;

import com.dravolin.ibuzz.MarkLocalAttendanceModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The transport scans of one student on one day, waiting to be uploaded. The key is
 * "<yyyy-MM-dd>_<scanned admission number>".
 */
public class MarkAttendanceDBModel extends RealmObject {

    /**
     * As the primary key, this allows one record per student and day; that day's further scans
     * belong in the list below.
     */
    @PrimaryKey
    private String todayDate;

    /**
     * This starts as an empty list rather than null, so a new record can take scans at once.
     */
    private RealmList<MarkLocalAttendanceModel> markLocalAttendanceModels = new RealmList<>();

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public RealmList<MarkLocalAttendanceModel> getMarkLocalAttendanceModels() {
        return markLocalAttendanceModels;
    }

    public void setMarkLocalAttendanceModels(RealmList<MarkLocalAttendanceModel> markLocalAttendanceModels) {
        this.markLocalAttendanceModels = markLocalAttendanceModels;
    }
}
