/*
 * A named assessment category together with its float weight.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

public class CIACourseCategory {
    public float  weight;
    public String name;
}
