/*
 * Turns the transport details response into one TransportData per child for the current part of
 * the day. Gson fills data with a list for each child id. getUsers walks those ids and looks each
 * one up as a User in the default Realm. It then picks an entry from that child's list by the
 * current hour and attaches the User to it.
 */
package com.dravolin.ibuzz.apis.interfaces.Transport;

import android.util.Log;

import com.dravolin.ibuzz.entities.dravolin.User;
import com.google.gson.JsonElement;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class TransportResponse {

    public String childId;

    private TransportData pendingTransportData;
    private int currentHourIn24Format;

    private Set<String> setfor;
    private Iterator<String> keyss;
    private String stKey;
    private ArrayList myArray;
    private JSONArray jArray;
    private TransportData obj;

    private Set<Map.Entry<String, JsonElement>> entrySet;

    public Map<String, ArrayList<TransportData>> data;

    public Map<String,ArrayList<TransportData>> myMap;

    public  ArrayList<TransportData> getUsers() throws JSONException {

        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so 11:59 gives 11 and picks index 0, while 12:00 gives 12
        // and picks index 1.
        currentHourIn24Format = c.get(Calendar.HOUR_OF_DAY);
        int mHour1 = c.get(Calendar.HOUR);

        Log.e("transportHours",""+currentHourIn24Format);
        Log.e("transportHoursnext",""+mHour1);
        ArrayList<TransportData> arrayList = new ArrayList<>();

        // morning hours use the first entry of each child's list, later hours the second
        Iterator<String> keyIterator = data.keySet().iterator();

        while(keyIterator.hasNext()){
            String key = keyIterator.next();

            User u = Realm.getDefaultInstance()
                    .where(User.class)
                    .equalTo("id", key)
                    .findFirst();

            // Ids with no stored User are logged and left out, so the result can be shorter than
            // data.
            if (u == null) {
                Log.e("FEE RESPONSE", "Unable to find user: " + key + " in database");
                continue;
            }

            TransportData transportData;
            if (currentHourIn24Format < 12 && data != null) {
                transportData = data.get(key).get(0);
            }
            else {
                // From noon on, each child's list needs at least two entries, or get(1) throws.
                transportData = data.get(key).get(1);
            }
            // The chosen TransportData is the object held inside data itself, so a later call sets
            // child again on the same objects.
            transportData.child = u;
            arrayList.add(transportData);
        }

        return arrayList;
    }

}
