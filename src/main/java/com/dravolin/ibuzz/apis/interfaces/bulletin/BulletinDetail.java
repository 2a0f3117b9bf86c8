/*
 * One bulletin packet, mapping the JSON header and body keys onto title and subtitle text.
 */
package com.dravolin.ibuzz.apis.interfaces.bulletin;

import com.google.gson.annotations.SerializedName;

public class BulletinDetail {
    @SerializedName("header")
    public String titleText;
    @SerializedName("body")
    public String subTitleText;

}
