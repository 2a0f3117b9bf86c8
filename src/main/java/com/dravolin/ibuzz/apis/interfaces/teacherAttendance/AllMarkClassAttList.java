/*
 * Container of per-student class attendance entries, created as an empty list.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

import java.util.ArrayList;
import java.util.List;

public class AllMarkClassAttList {
    public List<MarkAllclassAttModel> details = new ArrayList<>();
}
