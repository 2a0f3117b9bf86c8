package com.dravolin.ibuzz.transport;

/**
 * Reply type of AppTransportService.callDirectionApi. No caller reads it, so it has no fields.
 */
public class CurrentLocationModel {
}
