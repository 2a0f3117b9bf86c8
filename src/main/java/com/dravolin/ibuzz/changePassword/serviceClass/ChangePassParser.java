/*
 * Turns a JSON reply into a ChangePasswordResponseModel by converting it to text and deserializing
 * that text with the inherited gson field.
 */
package com.dravolin.ibuzz.changePassword.serviceClass;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseParser;
import com.dravolin.ibuzz.changePassword.model.ChangePasswordResponseModel;

import org.json.JSONObject;

public class ChangePassParser extends BaseParser {
    @Override
    protected BaseModel parseResponse(JSONObject response) {
        return gson.fromJson(response.toString(), ChangePasswordResponseModel.class);
    }

}
