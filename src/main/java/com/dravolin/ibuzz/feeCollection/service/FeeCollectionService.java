/*
 * Builds the dues-list request for the active user's school and the given class, section, due date
 * and payment date, and sends it through the inherited header GET helper with the login token
 * header, so that DueParser parses the reply and the caller's callback receives it.
 */
package com.dravolin.ibuzz.feeCollection.service;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.feeCollection.model.DueParser;

public class FeeCollectionService extends BaseWebservice {

    public void hitDueApi(Context context, String cls, String section,
                          String dueDate, String paymentDate,
                          VolleyResponseInterface vri) {
        String schoolIdLocal = ConstantsFile.getActiveUser().getSchoolId();
        String teacherId = ConstantsFile.getActiveUser().getId();
        // The path runs school id, then class, then section; the query holds a fixed
        // application_id plus both dates, each appended exactly as passed in.
        jsonGetHeaderReq(context,
                Urls.DUES_LIST + schoolIdLocal + "/" + cls + "/" + section + "?application_id=23" + "&due_date="
                        + dueDate + "&payment_date="+ paymentDate,
                new DueParser(), getLoginTokenHeader(), vri);
    }

}
