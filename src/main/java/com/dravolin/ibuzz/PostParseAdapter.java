/*
 * Gson deserializer for Packet: it casts the element to a JsonObject and returns null for every
 * input, so any Packet it handles comes out null.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.apis.interfaces.sync.Packet;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PostParseAdapter implements JsonDeserializer<Packet> {

    @Override
    public Packet deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        return null;
    }
}
