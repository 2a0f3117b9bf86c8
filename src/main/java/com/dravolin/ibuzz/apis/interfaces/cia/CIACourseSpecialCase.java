/*
 * A special case with a label and its abbreviation.
 */
package com.dravolin.ibuzz.apis.interfaces.cia;

public class CIACourseSpecialCase {
    public String label;
    public String abbr;
}
