package com.dravolin.ibuzz.directMessage.model;

/**
 * Data of the compose, reply, forward and save-draft replies. No caller reads it, so it maps no field.
 */
public class MailSendModel {
}
