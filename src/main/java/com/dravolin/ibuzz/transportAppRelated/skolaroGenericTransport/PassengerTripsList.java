package com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of SkolaroTransportModel's "PassengerTripsList": a passenger's trips, each a
 * PassengerTripsDetailsList. Filled by Gson only; the list stays null when the key is absent.
 */
public class PassengerTripsList {

    /**
     * Null unless the reply has this key; an empty JSON array gives an empty list instead. Callers
     * must handle both.
     */
    @SerializedName("PassengerTripsDetailsList")
    @Expose
    private List<PassengerTripsDetailsList> passengerTripsDetailsList = null;

    public List<PassengerTripsDetailsList> getPassengerTripsDetailsList() {
        return passengerTripsDetailsList;
    }

    public void setPassengerTripsDetailsList(List<PassengerTripsDetailsList> passengerTripsDetailsList) {
        this.passengerTripsDetailsList = passengerTripsDetailsList;
    }
}
