/*
 * Typed response wrapper whose payload is a FEEResponse of per-child fee data.
 */
package com.dravolin.ibuzz.apis.interfaces.fee;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class FEEApiResponse extends APIResponse<FEEResponse> {

}
