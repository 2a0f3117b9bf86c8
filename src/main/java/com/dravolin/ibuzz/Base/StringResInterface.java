package com.dravolin.ibuzz.Base;

/**
 * Callback for plain string responses of form data requests
 */

public interface StringResInterface {
    /**
     * Receives the raw response body, or null when the request failed.
     */
    void response(String response);
}
