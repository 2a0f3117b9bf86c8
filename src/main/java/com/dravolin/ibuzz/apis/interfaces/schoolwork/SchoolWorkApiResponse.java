package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

/**
 * Response of the schoolwork/userV2 web service.
 **/
public class SchoolWorkApiResponse extends APIResponse <SchoolWorkResponse>
{
}
