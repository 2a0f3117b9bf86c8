/*
 * Fetches live GPS data for one vehicle from an external vendor service with a JSON GET through
 * BaseWebservice; RainbowParser parses the reply and the result goes to the given callback.
 */
package com.dravolin.ibuzz.transportAppRelated;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.transportAppRelated.GopiBirla.model.RainbowParser;

public class RainbowApi extends BaseWebservice {
    public void hitRaibowGpsVendor(Context context, String password, final VolleyResponseInterface responseInterface){
        // The password argument is sent as the vehicle_no query parameter.
        String url = "http://203.0.113.10/webservice?token=getLiveData&vehicle_no=" + password + "&format=json";
        jsonObjectGetReq(context,url,new RainbowParser(),responseInterface);
    }
}
