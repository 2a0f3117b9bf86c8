/*
 * Typed response whose APIResponse payload is a CardNewModel; the check-out request endpoint
 * returns this type.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.visitorModel.CardNewModel;

public class CheckInRequestApiResponse extends APIResponse<CardNewModel> {
}
