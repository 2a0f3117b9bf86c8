/*
 * A BaseModel subclass that carries one public response string.
 */
package com.dravolin.ibuzz.revampedTeacherAttendance.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class SingleMarkModel extends BaseModel {

    public String response;
}
