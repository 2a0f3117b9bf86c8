package com.dravolin.ibuzz.directMessage.model;

/**
 * Body of reply-message. No caller in the code builds one, so it maps no field.
 */
public class ReplyModel {
}
