/*
 * One staff entry with an id and a name, where isSelected is a mutable flag that starts false for
 * each new instance.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff;

import java.io.Serializable;

public class StaffMember implements Serializable {
    public String user_id;
    public String name;
    public boolean isSelected=false;
}
