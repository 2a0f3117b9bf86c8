package com.dravolin.ibuzz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravolin.ibuzz.divineTouch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "divineTouch";
  public static final int VERSION_CODE = 305;
  public static final String VERSION_NAME = "1.12.5";
  public static final String POWERED_FOR = "Sample School";
}
