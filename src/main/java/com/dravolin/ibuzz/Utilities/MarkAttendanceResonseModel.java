package com.dravolin.ibuzz.Utilities;

/**
 * Reply data of api/mobile/attendance/sync-transport-attendance; status "1" means the queued
 * transport attendance was saved on the server.
 */
public class MarkAttendanceResonseModel {

    private String status;

    public String getStatus() {
        return status;
    }
}
