/*
 * One school entry with its token, name, user id and a nullable selection flag.
 */
package com.dravolin.ibuzz.apis.interfaces.organizational;

public class SchoolModal {
    public String token, school_name, user_id;
    public Boolean isSelected;

}
