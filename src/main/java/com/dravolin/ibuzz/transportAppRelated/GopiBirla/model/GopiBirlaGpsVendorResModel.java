/*
 * Holds one vehicle's GPS status as mutable fields with plain getters and setters. It extends
 * BaseModel, the type that BaseParser.parseResponse returns.
 */
package com.dravolin.ibuzz.transportAppRelated.GopiBirla.model;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * The fields carry no SerializedName, so under Gson defaults the JSON keys must match the field
 * names exactly, including case, such as "VehicleNo" and lowercase "id".
 */
public class GopiBirlaGpsVendorResModel extends BaseModel  {
    private String id;
        private String VehicleNo;
        private String Location;
        /**
         * Coordinates are kept as text, so a caller must parse them. For example,
         * Double.parseDouble("12.97") gives 12.97, while a null or blank value throws.
         */
        private String Longitude;
        private String Latitude;
        private String LastUpdateTime;
        private String Ignition;
        /**
         * This is a primitive int, so it stays 0 when never set, and a stopped vehicle looks the
         * same as a missing speed.
         */
        private int Speed;
        private String ExternalBatteryStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            VehicleNo = vehicleNo;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getLastUpdateTime() {
            return LastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            LastUpdateTime = lastUpdateTime;
        }

        public String getIgnition() {
            return Ignition;
        }

        public void setIgnition(String ignition) {
            Ignition = ignition;
        }

        public int getSpeed() {
            return Speed;
        }

        public void setSpeed(int speed) {
            Speed = speed;
        }

        public String getExternalBatteryStatus() {
            return ExternalBatteryStatus;
        }

        public void setExternalBatteryStatus(String externalBatteryStatus) {
            ExternalBatteryStatus = externalBatteryStatus;
        }

}
