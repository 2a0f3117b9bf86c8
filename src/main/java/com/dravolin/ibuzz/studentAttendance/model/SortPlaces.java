package com.dravolin.ibuzz.studentAttendance.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

/**
 * Orders places by distance from currentLoc, so sorting with it puts the nearest place first.
 */
public class SortPlaces implements Comparator<ResponseDataModel> {
    //declare a object of LatLng
    LatLng currentLoc;

    // this is constructor, with
    // location parameter that contains current location
    public SortPlaces(LatLng currentLoc) {
        // initialize currentLoc
        this.currentLoc = currentLoc;
    }

    /**
     * Latitude and longitude arrive as strings; a null or non-numeric value makes parseDouble
     * throw during the sort.
     */
    @Override
    public int compare(ResponseDataModel t1, ResponseDataModel t2) {
        double t1X, t1Y, t2X, t2Y = 0;
        // initialize variable
        t1X = Double.parseDouble(t1.getLatitude());
        t1Y = Double.parseDouble(t1.getLongitude());
        t2X = Double.parseDouble(t2.getLatitude());
        t2Y = Double.parseDouble(t2.getLongitude());
        // nearer place first
        return ((int) (distance(currentLoc.latitude, currentLoc.longitude, t1X, t1Y) - distance(currentLoc.latitude, currentLoc.longitude, t2X, t2Y)));
    }

    // great-circle (haversine) distance in meters, coordinates given in degrees
    public double distance(double x1, double y1, double x2, double y2) {
        double lat1 = Math.toRadians(x1);
        double lat2 = Math.toRadians(x2);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(y2 - y1);
        // 6378137 m is the Earth's equatorial radius, so one degree of longitude on the equator
        // comes to about 111319 m.
        return Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2.0), 2.0)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2.0), 2.0))) * 2.0 * 6378137.0;
    }


}
