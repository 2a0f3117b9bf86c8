package com.dravolin.ibuzz.feeCollection;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.feeCollection.model.FeeDataModel;

import org.json.JSONObject;

/**
 * This parser maps the fee student search response onto FeeDataModel, by turning the object back
 * into a string and letting the shared gson instance read it.
 */
public class YearParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject object) {
        // Gson reads text, not org.json objects, so the reply is serialised again and briefly held
        // twice.
        return gson.fromJson(object.toString(), FeeDataModel.class);
    }
}
