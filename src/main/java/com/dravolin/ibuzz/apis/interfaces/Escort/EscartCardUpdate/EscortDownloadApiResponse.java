/*
 * Typed response wrapper for the escort card download request, carrying an EscortDownloadResponse.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class EscortDownloadApiResponse extends APIResponse<EscortDownloadResponse> {
}
