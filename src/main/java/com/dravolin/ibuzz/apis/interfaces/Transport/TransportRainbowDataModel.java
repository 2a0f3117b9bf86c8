/*
 * Holds one school vehicle as returned by the all-school-vehicles endpoint. @SerializedName maps
 * the server's snake_case keys to camelCase fields, and each field has a plain getter and setter.
 * Unlike TransportData, the GPS device id comes from the "imei_number" key, and every hide flag is
 * kept as a String, so callers compare these flags as text rather than as numbers.
 */
package com.dravolin.ibuzz.apis.interfaces.Transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransportRainbowDataModel {
    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber;
    @Expose
    @SerializedName("driver_name")
    private String driverName;
    @Expose
    @SerializedName("driver_mobile_number")
    private String driverMobileNumber;
    @Expose
    @SerializedName("conductor_name")
    private String conductorName;
    @Expose
    @SerializedName("conductor_mobile_number")
    private String conductorMobileNumber;
    @Expose
    @SerializedName("imei_number")
    private String imeiNumber;
    @Expose
    @SerializedName("vendor_url")
    private String vendorUrl;
    /**
     * type stores the raw text sent by the server, and no values are checked here.
     */
    @Expose
    @SerializedName("type")
    private String type;


    /**
     * The five hide flags keep whatever text the server sends. A missing key leaves the field
     * null, which a caller parsing it as a number must handle.
     */
    @Expose
    @SerializedName("hide_driver_name")
    private String hide_driver_name;

    @Expose
    @SerializedName("hide_driver_contact")
    private String hide_driver_contact;

    @Expose
    @SerializedName("hide_conductor_name")
    private String hide_conductor_name;

    @Expose
    @SerializedName("hide_conductor_contact")
    private String hide_conductor_contact;
    
    @Expose
    @SerializedName("hide_vehicle_speed")
    private String hide_vehicle_speed;

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobileNumber() {
        return driverMobileNumber;
    }

    public void setDriverMobileNumber(String driverMobileNumber) {
        this.driverMobileNumber = driverMobileNumber;
    }

    public String getConductorName() {
        return conductorName;
    }

    public void setConductorName(String conductorName) {
        this.conductorName = conductorName;
    }

    public String getConductorMobileNumber() {
        return conductorMobileNumber;
    }

    public void setConductorMobileNumber(String conductorMobileNumber) {
        this.conductorMobileNumber = conductorMobileNumber;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    /**
     * vendorUrl is passed through unchanged, and nothing here checks that it is a valid URL.
     */
    public String getVendorUrl() {
        return vendorUrl;
    }

    public void setVendorUrl(String vendorUrl) {
        this.vendorUrl = vendorUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The hide flag getters and setters return and store the String as is, with no conversion and
     * no default.
     */
    public String getHide_driver_name() {
        return hide_driver_name;
    }

    public void setHide_driver_name(String hide_driver_name) { this.hide_driver_name = hide_driver_name; }

    public String getHide_driver_contact() {
        return hide_driver_contact;
    }

    public void setHide_driver_contact(String hide_driver_contact) { this.hide_driver_contact = hide_driver_contact; }

    public String getHide_conductor_name() {
        return hide_conductor_name;
    }

    public void setHide_conductor_name(String hide_conductor_name) { this.hide_conductor_name = hide_conductor_name;
    }

    public String getHide_conductor_contact() { return hide_conductor_contact; }

    public void setHide_conductor_contact(String hide_conductor_contact) { this.hide_conductor_contact = hide_conductor_contact; }

    public String getHide_vehicle_speed() { return hide_vehicle_speed; }

    public void setHide_vehicle_speed(String hide_vehicle_speed) { this.hide_vehicle_speed = hide_vehicle_speed; }
}
