package com.dravolin.ibuzz.entities.dravolin;

import com.dravolin.ibuzz.iSRAKVehicleListModel;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Local cache of the driver's route list, replaced as a whole by each fetch.
 */
public class AttendanceLocalDBModel1 extends RealmObject {

    /**
     * Initialised empty, so a freshly created object hands out a list, not null.
     */
    private RealmList<iSRAKVehicleListModel> rlAttendanceRoute = new RealmList<>();

    public RealmList<iSRAKVehicleListModel> getRlAttendanceRoute() {
        return rlAttendanceRoute;
    }
}
