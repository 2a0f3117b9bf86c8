package com.dravolin.ibuzz.Base;

/**
 * Callback for parsed JSON responses
 */

public interface VolleyResponseInterface {
    /**
     * baseModel and response are both non-null on success and both null on failure.
     */
    void onResponse(BaseModel baseModel, String response);
}
