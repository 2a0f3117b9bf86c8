/*
 * Callback that delivers a file path together with its File object to a listener.
 */
package com.dravolin.ibuzz.interfacea;

import java.io.File;

public interface FragmentGroupInterface {

    void onCallBack(String filepath, File file);

}
