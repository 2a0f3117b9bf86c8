/*
 * Declares an empty public class that holds no state or behavior.
 */
package com.dravolin.ibuzz;

public class DataBindingTriggerClass {
    // no-op
}
