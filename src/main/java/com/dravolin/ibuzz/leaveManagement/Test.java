/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravolin.ibuzz.leaveManagement;

public class Test {
}
