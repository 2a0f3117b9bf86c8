/*
 * Realm-stored record of one student's attendance for a day: admission number, date, pickup and
 * drop-off times, school, and a vehicle and route for each leg. Every value is a plain String with
 * no parsing or checks, so the formats are whatever the caller stores.
 */
package com.dravolin.ibuzz;

import io.realm.RealmObject;

public class MarkLocalAttendanceModel extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored rows.
     */
    public MarkLocalAttendanceModel() {

    }

    private String admissionNo;

    private String todayDate;
    private String pickUpTime;
    private String dropOffTime;

    private String schoolId;

    /**
     * The pickup and drop legs each have their own vehicle ID and route ID.
     */
    private String dropVehicleId;
    private String pickupVehicleId;

    private String pickupRouteId;

    private String dropRouteId;

    public String getAdmissionNo() {
        return admissionNo;
    }

    public void setAdmissionNo(String admissionNo) {
        this.admissionNo = admissionNo;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }


    @Override
    public String toString() {
        // Only the admission number and the two times are included, with no space after each
        // label, and nulls print as "null". For example, "A1", "08:00" and "15:00" give
        // "admissionnoA1 pickup08:00 dropdate15:00".
        return "admissionno"+
                admissionNo+
                " pickup"+
                pickUpTime
                +" dropdate"+
                dropOffTime;

    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getDropOffTime() {
        return dropOffTime;
    }

    public void setDropOffTime(String dropOffTime) {
        this.dropOffTime = dropOffTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getDropVehicleId() {
        return dropVehicleId;
    }

    public void setDropVehicleId(String dropVehicleId) {
        this.dropVehicleId = dropVehicleId;
    }

    public String getPickupVehicleId() {
        return pickupVehicleId;
    }

    public void setPickupVehicleId(String pickupVehicleId) {
        this.pickupVehicleId = pickupVehicleId;
    }

    public String getPickupRouteId() {
        return pickupRouteId;
    }

    public void setPickupRouteId(String pickupRouteId) {
        this.pickupRouteId = pickupRouteId;
    }

    public String getDropRouteId() {
        return dropRouteId;
    }

    public void setDropRouteId(String dropRouteId) {
        this.dropRouteId = dropRouteId;
    }

}
