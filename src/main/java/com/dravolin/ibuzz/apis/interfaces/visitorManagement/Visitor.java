/*
 * Holds one search hit as plain public strings, including identifier and flag fields, and is
 * Serializable so whole instances can be serialized.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement;

import java.io.Serializable;

public class Visitor implements Serializable {
    public String user_id;
    public String student_id;
    public String mobile_number;
    public String profile_image;
    public String name;
    public String type;
    public String adhaar_card_number;
    public String self_checkin;
    public String checkin_log_id;

}
