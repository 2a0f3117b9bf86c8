/*
 * Maps a receipts JSON response to ReceiptsApiResponse using the gson instance inherited from
 * BaseParser; any exception during conversion is logged and turns into a null result.
 */
package com.dravolin.ibuzz.revampedFee.parsers;

import android.util.Log;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.revampedFee.models.receipts.ReceiptsApiResponse;

import org.json.JSONObject;

public class FeeReceiptsParser extends BaseParser {

    @Override
    protected BaseModel parseResponse(JSONObject response) {

        try {
            return gson.fromJson(response.toString(),ReceiptsApiResponse.class);
        } catch (Exception e) {
            Log.e("EXCEPTION", " error in FeeReceiptsParser");
            return null;
        }
    }
}
