/*
 * Holds the status string and the TransportResponse body of the child transport details request.
 */
package com.dravolin.ibuzz.apis.interfaces.Transport;

public class TransportApiResponse {

 public String status;
 public TransportResponse response;

}
