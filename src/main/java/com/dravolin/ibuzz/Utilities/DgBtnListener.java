/*
 * Callbacks for the confirm and cancel buttons of CommonMethods.confirmDg.
 */
package com.dravolin.ibuzz.Utilities;

public interface DgBtnListener {
    void onPositiveBtnClick();
    void onNegativeBtnClick();
}
