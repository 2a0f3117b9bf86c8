/*
 * Staff-list payload, in which teachers_list holds each StaffMember returned.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff;

import java.util.ArrayList;

public class AllStaffResponse {
    public ArrayList<StaffMember> teachers_list;

}
