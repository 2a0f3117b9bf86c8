/*
 * Maps one trip entry of a transport JSON feed onto fields through Gson SerializedName keys. Every
 * value is kept as a String except two: the ETA, held as a raw Object, and a nested list of
 * WayPointDetail entries. Getters and setters read and write the fields directly, with no checks
 * or conversions. Parsing numbers, coordinates, flags and times is left to callers.
 */
package com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassengerTripsDetailsList {

    /**
     * Keys are case-sensitive and mixed in style: most are PascalCase, but "vehiclestatus",
     * "speed", "listData" and "wayPointDetails" are not. Renaming a field keeps the mapping, but
     * changing a SerializedName value leaves that field null for the current feed.
     */
    @SerializedName("AStartLatitude")
    @Expose
    private String aStartLatitude;
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. Every field here carries it, so either setting maps
     * all of them.
     */
    @SerializedName("AStartLongitude")
    @Expose
    private String aStartLongitude;
    /**
     * Date and time values, here and in Currentdatetime, arrive as raw strings and are not parsed,
     * so their format is whatever the feed sends.
     */
    @SerializedName("AStartdatetime")
    @Expose
    private String aStartdatetime;
    @SerializedName("AliasName")
    @Expose
    private String aliasName;
    @SerializedName("ContactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("CurrentLatitude")
    @Expose
    private String currentLatitude;
    @SerializedName("CurrentLongitude")
    @Expose
    private String currentLongitude;
    @SerializedName("Currentdatetime")
    @Expose
    private String currentdatetime;
    @SerializedName("Direction")
    @Expose
    private String direction;
    @SerializedName("DriverName")
    @Expose
    private String driverName;
    /**
     * Declared as Object, so Gson picks the type from the JSON. A string stays a String, a number
     * becomes a Double (5 becomes 5.0), an object becomes a Map and an array becomes a List. Check
     * with instanceof before casting.
     */
    @SerializedName("ETA")
    @Expose
    private Object eTA;

    /**
     * Counters like this one and TotalAlerts are text. Gson also reads a bare JSON number into a
     * String, so 3 arrives as "3" and needs Integer.parseInt before any arithmetic.
     */
    @SerializedName("EtaHitCountPerTrip")
    @Expose
    private String etaHitCountPerTrip;
    @SerializedName("EtaKey")
    @Expose
    private String etaKey;
    @SerializedName("GroupID")
    @Expose
    private String groupID;
    @SerializedName("GroupName")
    @Expose
    private String groupName;
    /**
     * Flags such as HistoryEnable and IsTrip are Strings, not booleans. A JSON true is read as the
     * text "true", so compare the text instead of testing truth.
     */
    @SerializedName("HistoryEnable")
    @Expose
    private String historyEnable;
    @SerializedName("IsTrip")
    @Expose
    private String isTrip;
    @SerializedName("LastPoint")
    @Expose
    private String lastPoint;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("PPOINT")
    @Expose
    private String pPOINT;
    @SerializedName("PickupDrop")
    @Expose
    private String pickupDrop;
    @SerializedName("RouteID")
    @Expose
    private String routeID;
    @SerializedName("RouteName")
    @Expose
    private String routeName;
    @SerializedName("TotalAlerts")
    @Expose
    private String totalAlerts;
    @SerializedName("TripID")
    @Expose
    private String tripID;
    /**
     * Intervals here and in WaypointCrossInterval are text. A missing key leaves null, so guard
     * against null before calling Integer.parseInt.
     */
    @SerializedName("UpdateInterval")
    @Expose
    private String updateInterval;
    @SerializedName("VehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("vehiclestatus")
    @Expose
    private String vehiclestatus;
    @SerializedName("WaypointCrossInterval")
    @Expose
    private String waypointCrossInterval;
    @SerializedName("listData")
    @Expose
    private String listData;
    /**
     * Starts as null, not an empty list, and a response without this key leaves it null, so check
     * before iterating. Gson fills it from a JSON array of objects, mapping each one to a
     * WayPointDetail.
     */
    @SerializedName("wayPointDetails")
    @Expose
    private List<WayPointDetail> wayPointDetails = null;
    /**
     * Unlike the int Speed in GopiBirlaGpsVendorResModel, speed here is text, so a value such as
     * "40" must be parsed before comparing.
     */
    @SerializedName("speed")
    @Expose
    private String speed;

    /**
     * Accessor names keep the capital A from the key. Gson binds through fields, so these method
     * names do not affect JSON mapping.
     */
    public String getAStartLatitude() {
        return aStartLatitude;
    }

    public void setAStartLatitude(String aStartLatitude) {
        this.aStartLatitude = aStartLatitude;
    }

    public String getAStartLongitude() {
        return aStartLongitude;
    }

    public void setAStartLongitude(String aStartLongitude) {
        this.aStartLongitude = aStartLongitude;
    }

    public String getAStartdatetime() {
        return aStartdatetime;
    }

    public void setAStartdatetime(String aStartdatetime) {
        this.aStartdatetime = aStartdatetime;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(String currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public String getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(String currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public String getCurrentdatetime() {
        return currentdatetime;
    }

    public void setCurrentdatetime(String currentdatetime) {
        this.currentdatetime = currentdatetime;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns the Object exactly as Gson produced it, or null when the key was missing or JSON
     * null.
     */
    public Object getETA() {
        return eTA;
    }

    public void setETA(Object eTA) {
        this.eTA = eTA;
    }



    public String getEtaHitCountPerTrip() {
        return etaHitCountPerTrip;
    }

    public void setEtaHitCountPerTrip(String etaHitCountPerTrip) {
        this.etaHitCountPerTrip = etaHitCountPerTrip;
    }

    public String getEtaKey() {
        return etaKey;
    }

    public void setEtaKey(String etaKey) {
        this.etaKey = etaKey;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHistoryEnable() {
        return historyEnable;
    }

    public void setHistoryEnable(String historyEnable) {
        this.historyEnable = historyEnable;
    }

    public String getIsTrip() {
        return isTrip;
    }

    public void setIsTrip(String isTrip) {
        this.isTrip = isTrip;
    }

    public String getLastPoint() {
        return lastPoint;
    }

    public void setLastPoint(String lastPoint) {
        this.lastPoint = lastPoint;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPPOINT() {
        return pPOINT;
    }

    public void setPPOINT(String pPOINT) {
        this.pPOINT = pPOINT;
    }

    public String getPickupDrop() {
        return pickupDrop;
    }

    public void setPickupDrop(String pickupDrop) {
        this.pickupDrop = pickupDrop;
    }

    public String getRouteID() {
        return routeID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getTotalAlerts() {
        return totalAlerts;
    }

    public void setTotalAlerts(String totalAlerts) {
        this.totalAlerts = totalAlerts;
    }

    public String getTripID() {
        return tripID;
    }

    public void setTripID(String tripID) {
        this.tripID = tripID;
    }

    public String getUpdateInterval() {
        return updateInterval;
    }

    public void setUpdateInterval(String updateInterval) {
        this.updateInterval = updateInterval;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getWaypointCrossInterval() {
        return waypointCrossInterval;
    }

    public void setWaypointCrossInterval(String waypointCrossInterval) {
        this.waypointCrossInterval = waypointCrossInterval;
    }

    public String getListData() {
        return listData;
    }

    public void setListData(String listData) {
        this.listData = listData;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getVehiclestatus() {
        return vehiclestatus;
    }

    public void setVehiclestatus(String vehiclestatus) {
        this.vehiclestatus = vehiclestatus;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object. It may
     * also be null.
     */
    public List<WayPointDetail> getWayPointDetails() {
        return wayPointDetails;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list are seen here.
     */
    public void setWayPointDetails(List<WayPointDetail> wayPointDetails) {
        this.wayPointDetails = wayPointDetails;
    }

}
