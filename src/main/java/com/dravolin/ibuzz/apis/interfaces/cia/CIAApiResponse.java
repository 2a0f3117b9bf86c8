/*
 * Response envelope whose payload is a CIAResponse of per-child course evaluations.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class CIAApiResponse extends APIResponse<CIAResponse> {

}
