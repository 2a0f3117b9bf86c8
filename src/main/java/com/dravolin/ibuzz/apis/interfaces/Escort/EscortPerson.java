/*
 * Serializable guardian record; EscortResponse.getChild fills name from the three name parts,
 * userType from the slot, and student_id from the child's id.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort;

import java.io.Serializable;

public class EscortPerson implements Serializable{
    public String user_id;
    public String name;
    public EscortCardType escortCardType;

    public String first_name;
    public String middle_name;
    public String last_name;

    public String email;
    public String mobile_number;
    public String profile_image;
    public String adhaar_card;
    public String student_id;
    public String userType;
    public String relation;
    public String school_name;

}
