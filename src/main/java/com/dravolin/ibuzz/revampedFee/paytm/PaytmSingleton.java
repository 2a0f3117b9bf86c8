/*
 * Lazily holds one shared instance carrying the string list that sendGateWayRes joins into its
 * schedules field. clear() drops that instance, so the next getInstance returns a fresh one whose
 * list is null.
 */
package com.dravolin.ibuzz.revampedFee.paytm;

import java.util.List;

public class PaytmSingleton {
    private static PaytmSingleton ourInstance;
    private List<String> sportsData;

    public static PaytmSingleton getInstance() {
        if (ourInstance == null) {
            ourInstance = new PaytmSingleton();
        }
        return ourInstance;
    }

    public PaytmSingleton() {

    }

    public List<String> getSportsData() {
        return sportsData;
    }

    public void setSportsData(List<String> sportsData) {
        this.sportsData = sportsData;
    }

    public void clear(){
        ourInstance = null;
    }
}
