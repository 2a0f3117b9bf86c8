/*
 * Callback that delivers a latitude, a longitude and an address name, all passed as strings.
 */
package com.dravolin.ibuzz.interfacea;

public interface GrouppostLocationInterface {

    void onLocationCallBack(String currentLatitude, String currentLongitude, String name_address);

}
