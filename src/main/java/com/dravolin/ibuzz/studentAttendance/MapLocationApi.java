/*
 * Fetches Urls.MAP_API by handing it, a new MapParser and the login-token header to the inherited
 * jsonGetHeaderReq, which reports back through the given VolleyResponseInterface.
 */
package com.dravolin.ibuzz.studentAttendance;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.studentAttendance.model.MapParser;

public class MapLocationApi extends BaseWebservice {

    public void hitMapApi(Context context, VolleyResponseInterface responseInterface) {
        jsonGetHeaderReq(context, Urls.MAP_API, new MapParser(), getLoginTokenHeader(), responseInterface);
    }

}
