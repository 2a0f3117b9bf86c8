/*
 * Carries one child's transport details: the vehicle, driver and conductor contacts, GPS vendor
 * settings and flags that hide parts of them. It also holds child, which
 * TransportResponse.getUsers sets to the matching stored User. Java serialization of an instance
 * also serializes child.
 */
package com.dravolin.ibuzz.apis.interfaces.Transport;

import com.dravolin.ibuzz.entities.dravolin.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransportData implements Serializable {

    public String type;
    public String vendor_url;

    public String vehicle_number;

    public String driver_name;
    public String driver_mobile_number;

    public String conductor_name;
    public String conductor_mobile_number;

    public String gps_imei_number;
    public String gps_vendor_name;
    public String android_redirect_url;
    public String gps_username;
    public String gps_password;
    public User child;

    /**
     * hide_driver_name is a String, while the other four hide flags are ints, so Gson needs
     * numeric values for those keys.
     */
    @Expose
    @SerializedName("hide_driver_name")
    public String hide_driver_name;

    @Expose
    @SerializedName("hide_driver_contact")
    public int hide_driver_contact;

    @Expose
    @SerializedName("hide_conductor_name")
    public int hide_conductor_name;

    @Expose
    @SerializedName("hide_conductor_contact")
    public int hide_conductor_contact;

    @Expose
    @SerializedName("hide_vehicle_speed")
    public int hide_vehicle_speed;
}
