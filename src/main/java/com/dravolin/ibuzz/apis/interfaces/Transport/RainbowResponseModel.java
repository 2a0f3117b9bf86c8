package com.dravolin.ibuzz.apis.interfaces.Transport;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the Rainbow GPS vendor's getLiveData call, {"root": {"VehicleData": [...]}}.
 * Coordinates and speed arrive as strings.
 */
public class RainbowResponseModel extends BaseModel {

    /**
     * Null when the reply lacks "root"; check it before reading the vehicle list.
     */
    @Expose
    @SerializedName("root")
    private Root root;

    public Root getRoot() {
        return root;
    }

    /**
     * The "root" object; VehicleData stays null when the vendor sends no vehicles.
     */
    public static class Root extends BaseModel {

        @Expose
        @SerializedName("VehicleData")
        private List<VehicleDatum> vehicleData;

        public List<VehicleDatum> getVehicleData() {
            return vehicleData;
        }
    }

    /**
     * One vehicle's live position.
     */
    public static class VehicleDatum extends BaseModel {

        /**
         * Gson matches names case-sensitively, so the capitalised vendor keys such as "Vehicle_No"
         * must be copied exactly.
         */
        @Expose
        @SerializedName("Vehicle_No")
        private String vehicleNo;
        @Expose
        @SerializedName("Latitude")
        private String latitude;
        @Expose
        @SerializedName("Longitude")
        private String longitude;
        @Expose
        @SerializedName("Speed")
        private String speed;

        public String getVehicleNo() {
            return vehicleNo;
        }

        /**
         * Coordinates stay strings; Double.parseDouble throws on null or non-numeric text, so
         * guard each value before parsing.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Speed is a string too and needs the same null and number checks.
         */
        public String getSpeed() {
            return speed;
        }
    }
}
