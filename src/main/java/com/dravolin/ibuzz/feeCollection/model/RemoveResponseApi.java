package com.dravolin.ibuzz.feeCollection.model;

/**
 * The data of the removecustomheads call. Callers only look at the envelope's response code, so
 * no field of the data is read.
 */
public class RemoveResponseApi {
}
