/*
 * Typed response wrapper around AddSaveRequestResponse, while AddSaveRequest itself returns the
 * bare payload type.
 */
package com.dravolin.ibuzz.apis.interfaces.SaveDao;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AddSaveRequestApiResponse extends APIResponse<AddSaveRequestResponse> {
}
