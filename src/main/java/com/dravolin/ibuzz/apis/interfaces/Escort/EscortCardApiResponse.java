/*
 * Binds the generic envelope to EscortResponse, so getData returns the escort card payload.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class EscortCardApiResponse extends APIResponse<EscortResponse> {
}
