/*
 * Turns a vendor JSON response into a GopiBirlaVendorWrapper. It writes the JSONObject back to
 * text and binds that text with the inherited gson instance.
 */
package com.dravolin.ibuzz.transportAppRelated.GopiBirla;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.transportAppRelated.GopiBirla.model.GopiBirlaVendorWrapper;

import org.json.JSONObject;

/**
 * parse vendor response
 */

public class GopiBirlaVendorParser extends BaseParser {


    @Override
    protected BaseModel parseResponse(JSONObject response) {

        return gson.fromJson(response.toString(), GopiBirlaVendorWrapper.class);

    }
}
