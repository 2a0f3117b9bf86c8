/*
 * Builds the URL for a feed's assignments. It then passes the URL, an AssignmentFromFeedParser and
 * the login token header to the inherited jsonGetHeaderReq.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.parser.AssignmentFromFeedParser;

public class SchoolWorkWebServices extends BaseWebservice {

    public void hitAssignmentApiFromFeeds(Context context, String feedId, String feedSourceId,
                                          VolleyResponseInterface volleyResponseInterface) {
        try {
            // An empty id returns without a request, so the callback is never invoked. A null id
            // throws NullPointerException, which the catch below only prints.
            if (feedId.length() == 0) {
                return;
            }
            if (feedSourceId.length() == 0) {
                return;
            }
            // The URL is ASSIGNMENTS_URL, then feedId, a slash and feedSourceId. For example, ids
            // "12" and "3" append "12/3".
            jsonGetHeaderReq(context, Urls.ASSIGNMENTS_URL + feedId + "/" + feedSourceId,
                    new AssignmentFromFeedParser(), getLoginTokenHeader(), volleyResponseInterface);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
