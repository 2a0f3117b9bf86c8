/*
 * Holds one legend entry's code, color code and full name. It is built either empty, keeping the
 * empty-string defaults, or from a Gson LinkedTreeMap with those keys.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.internal.LinkedTreeMap;

public class LegendsModel extends BaseModel {
    String code = "", color_code = "", full_name = "";

    public LegendsModel() {
    }

    /**
     * Each get result is cast to String. A missing key leaves that field null instead of empty,
     * and a non-string value throws ClassCastException.
     */
    public LegendsModel(LinkedTreeMap linkedTreeMap) {
        code = (String) linkedTreeMap.get("code");
        color_code = (String) linkedTreeMap.get("color_code");
        full_name = (String) linkedTreeMap.get("full_name");
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }
}
