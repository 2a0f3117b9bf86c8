/*
 * Binds a transport response envelope: update flags and message, description and response text,
 * and a list of PassengerTripsList entries. Extending BaseModel lets a BaseParser return it.
 */
package com.dravolin.ibuzz.transportAppRelated.skolaroGenericTransport;

import com.dravolin.ibuzz.Base.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkolaroTransportModel  extends BaseModel {


    /**
     * This is a boxed Boolean, so a missing key leaves null, and unboxing it in an if throws
     * NullPointerException. Test with Boolean.TRUE.equals(getIsForceUpdate()) instead.
     */
    @SerializedName("IsForceUpdate")
    @Expose
    private Boolean isForceUpdate;

    @SerializedName("IsNewVersion")
    @Expose
    private Boolean isNewVersion;

    @SerializedName("UpdateMessage")
    @Expose
    private String updateMessage;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("response")
    @Expose
    private String response;

    /**
     * Null by default, not empty: a response without "PassengerTripsList" keeps it null, so guard
     * before looping.
     */
    @SerializedName("PassengerTripsList")
    @Expose
    private List<PassengerTripsList> passengerTripsList = null;






    public Boolean getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(Boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public Boolean getIsNewVersion() {
        return isNewVersion;
    }

    public void setIsNewVersion(Boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made by a caller change this model.
     */
    public List<PassengerTripsList> getPassengerTripsList() {
        return passengerTripsList;
    }

    public void setPassengerTripsList(List<PassengerTripsList> passengerTripsList) {
        this.passengerTripsList = passengerTripsList;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

}
