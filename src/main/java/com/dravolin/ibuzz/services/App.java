/*
 * Names eleven app modules as plain constants with no fields or behavior.
 */
package com.dravolin.ibuzz.services;

public enum App {
    CIA,
    FEE,
    ATTENDANCE,
    ATTENDANCEC,
    MARKATTENDANCE,
    SCHOOLWORK,
    DASHBOARD,
    TRANSPORT,
    DOC,
    SALES,
    Test
}
