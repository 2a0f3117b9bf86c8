/*
 * Typed response wrapper whose payload is a PayUHashResponse with merchant details.
 */
package com.dravolin.ibuzz.apis.interfaces.PayU;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class PayUApiResponse extends APIResponse<PayUHashResponse> {
}
