/*
 * Typed response wrapper whose payload is an OrganizationalResponse list of schools.
 */
package com.dravolin.ibuzz.apis.interfaces.organizational;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class OrganizationalApiResponse extends APIResponse<OrganizationalResponse> {

}
