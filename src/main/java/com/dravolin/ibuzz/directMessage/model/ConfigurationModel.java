package com.dravolin.ibuzz.directMessage.model;

/**
 * Data of get-compose-message-configuration. No caller reads it, so it maps no field.
 */
public class ConfigurationModel {
}
