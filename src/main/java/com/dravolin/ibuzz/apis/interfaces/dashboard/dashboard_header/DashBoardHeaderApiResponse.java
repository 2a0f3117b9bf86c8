/*
 * Typed response wrapper whose payload is a DashboardHeaderResponse holding header entries.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard.dashboard_header;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class DashBoardHeaderApiResponse extends APIResponse<DashboardHeaderResponse> {

}
