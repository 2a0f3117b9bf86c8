/*
 * Typed response wrapper whose payload is a single SchoolWorkDateWiseData entry.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class AssignmentsFromFeedModel extends APIResponse <SchoolWorkDateWiseData>
{
}
