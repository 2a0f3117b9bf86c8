/*
 * Model of one checked-in visitor row, with its times, visitor type, purpose and card number all
 * kept as strings.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors;

public class CheckedInUsers {
    public String id;

    public CheckedInUsers(String id) {
    }


    public String name;
    public String mobile_number;
    public String profile_image_url;
    public String student_admission_number;
    public String in_time;
    public String out_time;
    public String visitor_type;
    public String purpose_of_visit;
    public String card_number;
}
