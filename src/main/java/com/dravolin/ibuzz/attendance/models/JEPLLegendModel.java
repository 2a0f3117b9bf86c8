/*
 * Carries one legend entry's code, color code and full name, each starting as an empty string
 * rather than null. It has the same fields as LegendsModel but no constructor that takes a map.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;

public class JEPLLegendModel extends BaseModel {

    String code = "", color_code = "", full_name = "";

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
