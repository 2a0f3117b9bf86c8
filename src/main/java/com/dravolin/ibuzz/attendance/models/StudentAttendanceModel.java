/*
 * Binds the generic APIResponse to DataModel and adds no fields or methods.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.studentAttendance.model.DataModel;

public class StudentAttendanceModel extends APIResponse<DataModel> {
}
