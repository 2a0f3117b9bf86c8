/*
 * Typed response wrapper whose payload, EscortEditResponse, declares no fields.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class EscortEditApiResponse extends APIResponse<EscortEditResponse> {
}
