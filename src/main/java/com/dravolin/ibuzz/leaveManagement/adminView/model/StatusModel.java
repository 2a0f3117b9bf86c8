package com.dravolin.ibuzz.leaveManagement.adminView.model;

/**
 * Reply of get-unseen-leaves-count, parsed without the APIResponse envelope. No caller reads it
 * yet, so it has no fields.
 */
public class StatusModel {
}
