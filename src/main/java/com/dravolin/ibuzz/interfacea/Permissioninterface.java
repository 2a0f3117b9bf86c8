/*
 * Declares an interface with no methods or constants.
 */
package com.dravolin.ibuzz.interfacea;

public interface Permissioninterface {
}
