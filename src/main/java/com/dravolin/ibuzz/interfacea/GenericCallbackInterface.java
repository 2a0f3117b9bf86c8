/*
 * Callback interface with a single notification method that takes no arguments.
 */
package com.dravolin.ibuzz.interfacea;

public interface GenericCallbackInterface {

    void onGenericCallBack();
}
