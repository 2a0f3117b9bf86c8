/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravolin.ibuzz.views.ChartCustom;

public class CustomValues {
}
