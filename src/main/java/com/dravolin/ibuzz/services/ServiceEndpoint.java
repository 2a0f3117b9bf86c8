/*
 * Lists three named backend targets as plain constants.
 */
package com.dravolin.ibuzz.services;

public enum ServiceEndpoint {
    Dev,
    Signupbuzz,
    Dravolin
}
