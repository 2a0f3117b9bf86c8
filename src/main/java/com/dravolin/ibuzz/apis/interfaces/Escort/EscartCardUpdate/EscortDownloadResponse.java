/*
 * Carries the download_url returned for an escort card download.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate;

public class EscortDownloadResponse {

    public String download_url;
}
