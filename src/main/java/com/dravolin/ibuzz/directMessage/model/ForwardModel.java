package com.dravolin.ibuzz.directMessage.model;

/**
 * Body of forward-message. No caller in the code builds one, so it maps no field.
 */
public class ForwardModel {
}
