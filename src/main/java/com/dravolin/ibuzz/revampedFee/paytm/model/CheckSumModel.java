/*
 * Checksum reply type: an APIResponse whose payload is a PaytmGateWayModel.
 */
package com.dravolin.ibuzz.revampedFee.paytm.model;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class CheckSumModel extends APIResponse<PaytmGateWayModel> {
}
