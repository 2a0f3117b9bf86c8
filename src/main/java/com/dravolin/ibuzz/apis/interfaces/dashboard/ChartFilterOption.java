/*
 * A filter option: a key that is collected when the option is selected, a display value and a 0/1
 * selection flag.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import java.io.Serializable;

public class ChartFilterOption implements Serializable{
    public String key;
    public String value;
    public int is_selected;



}
