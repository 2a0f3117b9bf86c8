/*
 * One named bar series with its list of Double values.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

import java.io.Serializable;
import java.util.List;

public class Bar_Data implements Serializable{
   public List<Double> bar_values;
   public String bar_name;
}
