/*
 * Maps a save-transaction reply to SaveTransDataModel through the inherited gson; all three save
 * requests in PaytmRequestHandler use it.
 */
package com.dravolin.ibuzz.revampedFee.paytm.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.revampedFee.paytm.model.SaveTransDataModel;

import org.json.JSONObject;

public class SaveTransParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject resString) {
        return gson.fromJson(resString.toString(), SaveTransDataModel.class);
    }
}
