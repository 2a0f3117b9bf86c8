/*
 * A typed API response whose data payload Gson maps into a FlatCategoryWiseWrapper.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.model;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class FlatCategoryWiseResponse extends APIResponse<FlatCategoryWiseWrapper> {
}
