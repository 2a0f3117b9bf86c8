package com.dravolin.ibuzz.directMessage.model;

/**
 * Body of compose-message and save/draft. No caller in the code builds or reads one, so it maps no field.
 */
public class ComposeMailJsonModel {
}
