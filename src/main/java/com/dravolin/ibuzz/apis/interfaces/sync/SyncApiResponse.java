/*
 * Sync response wrapper. getTimeStamp reads the timestamp directly from its SyncResponse payload.
 */
package com.dravolin.ibuzz.apis.interfaces.sync;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class SyncApiResponse extends APIResponse<SyncResponse> {

    public long getTimeStamp() {
        return getData().getTimeStamp();
    }
}
