package com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the Skolaro generic GPS vendor's GetVehicleDetails call: a "response" status
 * ("Success"), a "description" shown on failure and the list of vehicles.
 */
public class AngelParadiseDataModel extends BaseModel {

    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The key is capitalised as "Vehicles", unlike "response" and "description". The list stays
     * null when the key is absent.
     */
    @SerializedName("Vehicles")
    @Expose
    private List<Vehicle> vehicles;

    public String getResponse() {
        return response;
    }

    public String getDescription() {
        return description;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * One vehicle's live position; coordinates and speed are numbers.
     */
    public static class Vehicle extends BaseModel {

        @SerializedName("VehicleNo")
        @Expose
        private String vehicleNo;
        /**
         * These are primitives, so a missing or null key leaves 0.0 rather than null. A vehicle
         * without a position therefore reads as 0, 0.
         */
        @SerializedName("Latitude")
        @Expose
        private double latitude;
        @SerializedName("Longitude")
        @Expose
        private double longitude;
        @SerializedName("Speed")
        @Expose
        private double speed;

        public String getVehicleNo() {
            return vehicleNo;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getSpeed() {
            return speed;
        }
    }
}
