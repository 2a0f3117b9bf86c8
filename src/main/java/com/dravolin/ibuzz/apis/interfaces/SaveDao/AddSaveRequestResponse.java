/*
 * Payload whose single data field holds the server's reply as text.
 */
package com.dravolin.ibuzz.apis.interfaces.SaveDao;

public class AddSaveRequestResponse {

    public String data;
}
