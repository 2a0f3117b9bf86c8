/*
 * Response envelope whose payload is a BulletinResponse holding bulletin packets.
 */
package com.dravolin.ibuzz.apis.interfaces.bulletin;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class BulletinApiResponse extends APIResponse<BulletinResponse> {
}
