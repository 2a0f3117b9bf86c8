/*
 * Turns the raw per-child attendance map from the server into AttendanceUserData rows. A row is
 * made only for a child whose id matches a User stored in the local Realm database. Counts arrive
 * as Double values and are cut to int. Today's status is read from an entry keyed by the current
 * date, and the default placeholders stay when that entry is absent.
 */
package com.dravolin.ibuzz.apis.interfaces.attendance;

import android.util.Log;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendanceApiResponse extends BaseModel {
    public String dataFor;
    /**
     * Keyed by child user id; each value holds the four count keys plus optional date-keyed day
     * entries.
     */
    public Map<String, Map<String, Object>> children;


    public boolean hasChildrenData() {
        return children != null && children.size() > 0;
    }

    public List<AttendanceUserData> getDataList() {
        if (!hasChildrenData()) {
            return new ArrayList<>();
        }

        List<AttendanceUserData> childList = new ArrayList<>(children.size());
        for (String childId : children.keySet()) {
            // Children missing from the local database are logged and skipped, so the list can be
            // shorter than the map.
            User user = Realm.getDefaultInstance().where(User.class).equalTo("id", childId).findFirst();
            if (user == null) {
                Log.e("FEE RESPONSE", "Unable to find user: " + childId + " in database");
                continue;
            }
           String current_date = Utilities.getCurrentDateInServerFormat();
            AttendanceUserData attendanceUserData = new AttendanceUserData();
            Map<String,Object> childData = children.get(childId);
            // Numbers arrive as Double, so 21.0 becomes 21. All four keys must be present, because
            // a null cannot be unboxed.
            attendanceUserData.total_present = ((Double)childData.get("total_present")).intValue();
            attendanceUserData.total_absent =  ((Double)childData.get("total_absent")).intValue();
            attendanceUserData.working_days =  ((Double)childData.get("working_days")).intValue();
            attendanceUserData.total_leave =  ((Double)childData.get("total_leave")).intValue();
            // today's entry is keyed by the current date in server format
            Map<String,String> todayData = (Map)childData.get(current_date);
            if(todayData!=null){
                attendanceUserData.todayStatus = todayData.get("attendance_description");
                attendanceUserData.todaysStatusThumb = todayData.get("attendance");
            }
            Log.i("testing ", "one "+attendanceUserData.todayStatus);
            Log.i("testing ", "one "+todayData);
            attendanceUserData.userId = childId;
            childList.add(attendanceUserData);
        }
        return childList;
    }



}
