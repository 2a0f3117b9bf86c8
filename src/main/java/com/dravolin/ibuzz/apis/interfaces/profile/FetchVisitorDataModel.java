package com.dravolin.ibuzz.apis.interfaces.profile;

/**
 * Payload of the visitor-by-mobile lookup. No caller reads it, so it has no fields.
 */
public class FetchVisitorDataModel {
}
