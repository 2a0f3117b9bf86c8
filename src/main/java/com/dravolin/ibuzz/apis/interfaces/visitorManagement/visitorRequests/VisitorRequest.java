/*
 * Serializable visitor request record made of public string fields for date, times, person count,
 * contact, venue and identity numbers.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests;

import java.io.Serializable;

public class VisitorRequest  implements Serializable {


    public String date;
    public String time;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Starts as "-" rather than null. getCard and setCard read and write this same public field.
     */
    public String card="-";
    public String id;
    public String name;
    public String code;
    public String no_of_person;
    public String in_time;
    public String out_time;
    public String contact_person;
    public String contact_persons_id;
    public String venue;
    public String mobile_number;
    public String aadhar_card_number;

}
