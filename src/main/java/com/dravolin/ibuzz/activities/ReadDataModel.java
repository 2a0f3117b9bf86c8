package com.dravolin.ibuzz.activities;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * Result of ReadParser for the read-message reply. No caller reads any of it, so it maps no
 * field.
 */
public class ReadDataModel extends BaseModel {
}
