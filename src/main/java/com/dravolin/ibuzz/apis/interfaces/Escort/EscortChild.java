/*
 * Serializable record of one child with its four guardian records; the escorts list is filled by
 * EscortResponse.getChild from those guardians.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort;

import java.io.Serializable;
import java.util.List;

public class EscortChild implements Serializable{
    public String user_id;
    public String admission_number;
    public String name;
    public String profile_image;
    public EscortPerson father,mother,escort1,escort2;
    public List<EscortPerson> escorts;
    public String session,grade,section;
    public String DOB;
    public EscortPerson school_name;

}
