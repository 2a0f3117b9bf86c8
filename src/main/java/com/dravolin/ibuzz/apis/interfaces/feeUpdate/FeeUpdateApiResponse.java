/*
 * Typed response wrapper whose payload is the empty FeeUpdateResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.feeUpdate;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class FeeUpdateApiResponse extends APIResponse<FeeUpdateResponse>
{

}
