/*
 * Holds an error's type, message and description, and turns a Retrofit HttpException into one.
 * getError reads the HTTP error body as an APIResponse and takes its response message and type
 * when present. Otherwise it keeps the defaults, and the description it returns is always null.
 */
package com.dravolin.ibuzz.services;

import android.util.Log;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.ResponsePacket;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class ServiceError {

    public ServiceError(String type, String message, String description) {
        this.type = type;
        this.message = message;
        this.description = description;
    }

    private String type;
    private String message;
    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This static field is not read by getError; each call parses its own packet.
     */
    private static APIResponse packet;

    public static ServiceError getError(HttpException e) {
        String type = "Error";
        String message = "Interval Server Error";
        APIResponse packet = null;
        try {
            // OkHttp's ResponseBody.string() consumes the body, so it can be read only once per
            // response.
            String jsonStr = e.response().errorBody().string();
            Log.i("ServiceError", "Got: " + jsonStr);
            Gson gson = new Gson();
            // An empty body skips parsing and leaves the defaults in place.
            if (jsonStr != null && !jsonStr.isEmpty()) {
                packet = gson.fromJson(jsonStr, APIResponse.class);
            }
            // Each field is replaced only when non-null, so a body with only a message keeps the
            // default type "Error".
            if (packet != null && packet.response != null) {
                ResponsePacket response = packet.response;
                if (response.message != null) {
                    message = response.message;
                }
                if (response.type != null) {
                    type = response.type;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JsonParseException ex) {
            ex.printStackTrace();
        }

        return new ServiceError(type, message, null);
    }

}
