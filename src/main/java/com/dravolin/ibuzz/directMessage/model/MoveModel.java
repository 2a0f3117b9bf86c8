package com.dravolin.ibuzz.directMessage.model;

/**
 * Body of move-to-inbox. No caller in the code builds one, so it maps no field.
 */
public class MoveModel {
}
