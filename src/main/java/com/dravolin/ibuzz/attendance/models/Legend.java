/*
 * Gson fills each field from the key named in @SerializedName. The code is the value that the day
 * and period marks carry, so it links a mark to its colour and full name.
 */
package com.dravolin.ibuzz.attendance.models;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A legend of the college attendance response: code, six-digit hex colour without '#', and name.
 */
public class Legend extends BaseModel {
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Android's Color.parseColor accepts "#FF0000" but not "FF0000", so a '#' has to be put in
     * front before this value can be parsed that way.
     */
    @Expose
    @SerializedName("color_code")
    private String colorCode;
    @Expose
    @SerializedName("full_name")
    private String fullName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
