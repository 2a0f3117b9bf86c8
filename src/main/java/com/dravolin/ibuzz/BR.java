package com.dravolin.ibuzz;

/**
 * <p>BR is a simple collection of int constants where each field identifies a
 * named field on another class. The purpose of this class is to provide data
 * binding access to fields on other classes without direct dependencies on
 * those other classes.</p>
 */
public class BR {
  /**
   * Id 0 stands for every bindable field at once; no named fields are declared here.
   */
  public static final int _all = 0;
}
