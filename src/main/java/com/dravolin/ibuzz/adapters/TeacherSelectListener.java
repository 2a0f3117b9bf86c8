/*
 * Callback that hands a list of selected StaffMember objects to its implementer.
 */
package com.dravolin.ibuzz.adapters;

import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;

import java.util.ArrayList;

public interface TeacherSelectListener {
	
	void selectedTeachers(ArrayList<StaffMember> staffMembers);
	
}
