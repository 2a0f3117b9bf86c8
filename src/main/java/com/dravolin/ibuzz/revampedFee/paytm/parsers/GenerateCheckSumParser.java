/*
 * Maps a checksum reply to CheckSumModel by turning the JSONObject back into text for the
 * inherited gson; getChechSum supplies it.
 */
package com.dravolin.ibuzz.revampedFee.paytm.parsers;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.revampedFee.paytm.model.CheckSumModel;

import org.json.JSONObject;

public class GenerateCheckSumParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject resString) {
        return gson.fromJson(resString.toString(), CheckSumModel.class);
    }
}
