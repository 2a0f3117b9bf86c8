/*
 * Requests live tracking data for one vehicle from an external vendor endpoint with a JSON GET
 * through BaseWebservice; GopiBirlaVendorParser parses the reply and the result goes to the
 * supplied callback.
 */
package com.dravolin.ibuzz.transportAppRelated;

import android.content.Context;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.transportAppRelated.GopiBirla.GopiBirlaVendorParser;

public class VendorApis extends BaseWebservice {
    public void hitGopiBirlaGpsVendor(Context context, String password, final VolleyResponseInterface responseInterface){
        // The password argument is sent as the vehicleno query parameter.
        String url = "http://mytrack.truckbridge.com/SharingApi/PullDataForAssetsSharingForRegularUse?vehicleno=" + password;
        jsonObjectGetReq(context,url,new GopiBirlaVendorParser(),responseInterface);
    }
}
