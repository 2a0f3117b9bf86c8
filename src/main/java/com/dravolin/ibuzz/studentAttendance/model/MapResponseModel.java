/*
 * Concrete APIResponse of DataModel, giving Gson a non-generic class to map into.
 */
package com.dravolin.ibuzz.studentAttendance.model;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class MapResponseModel extends APIResponse<DataModel> {
}
