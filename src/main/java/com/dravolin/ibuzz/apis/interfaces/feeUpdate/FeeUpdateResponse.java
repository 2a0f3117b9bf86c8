/*
 * Empty payload type for the fee transaction update call.
 */
package com.dravolin.ibuzz.apis.interfaces.feeUpdate;

public class FeeUpdateResponse
{
}
