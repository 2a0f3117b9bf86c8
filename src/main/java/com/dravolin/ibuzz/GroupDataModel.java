package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * Result of GroupPostParser for the group/feeds/{groupId} reply. No caller reads any of it, so it
 * maps no field.
 */
public class GroupDataModel extends BaseModel {
}
