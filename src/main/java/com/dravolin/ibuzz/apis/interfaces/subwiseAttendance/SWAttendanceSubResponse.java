/*
 * Payload holding the list of per-subject attendance entries.
 */
package com.dravolin.ibuzz.apis.interfaces.subwiseAttendance;

import java.util.List;

public class SWAttendanceSubResponse {
    public List<SWAttendanceResponse> attendance;
}
