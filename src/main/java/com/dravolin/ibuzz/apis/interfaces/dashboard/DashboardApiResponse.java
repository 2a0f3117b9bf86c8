/*
 * Response envelope whose payload is a DashboardResponse carrying chart data.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class DashboardApiResponse extends APIResponse<DashboardResponse> {
}
