/*
 * Binds a JSON response to RainbowResponseModel by turning the JSONObject back into a string and
 * handing it to the inherited gson mapper.
 */
package com.dravolin.ibuzz.transportAppRelated.GopiBirla.model;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.apis.interfaces.Transport.RainbowResponseModel;

import org.json.JSONObject;

/**
 * rainbow response parser
 */

public class RainbowParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        return gson.fromJson(response.toString(), RainbowResponseModel.class);
    }
}
