/*
 * A fixed set of app type constants, compared as enum values.
 */
package com.dravolin.ibuzz.fragments;

public enum AppType {
    ABWA,
    RAMJAS,
    SNS,
    IBUZZ,
    PGGS,
    GREENWOOD,
    ANDREWS,
    VCH,
    SALES,dps,WINMORE,LAHS,LAS,GHPS,JAMBOREE,TEACHLIVE,ADMISSIONTREE,GYAANANDA

}
