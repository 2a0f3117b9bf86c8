/*
 * Fee payment record with a method that flattens it into strings for one row.
 */
package com.dravolin.ibuzz.apis.interfaces.fee;

import java.util.ArrayList;
import java.util.List;

public class FEEPayment {
    public String total;
    public String payment_type;
    public String payment_date;
    public String receipt;
    public String schedule;

    /**
     * Fixed order: schedule, date, total, type, then a constant prompt; receipt is left out and
     * null fields are added as null.
     */
    public List<String> getpaymentdetails(){
        List<String> paymentlist=new ArrayList<>();
        paymentlist.add(schedule);
        paymentlist.add(payment_date);
        paymentlist.add(total);
        paymentlist.add(payment_type);
        paymentlist.add("Tap here to Download");
        return paymentlist;
    }


}
