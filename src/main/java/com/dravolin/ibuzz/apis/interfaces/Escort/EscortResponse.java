/*
 * Escort card payload for a school's children. getChild prepares one child for display by building
 * each guardian's full name, tagging the guardian's slot, linking the guardian to the child and
 * gathering the four into a list. getChildIds collects every child's user_id.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EscortResponse implements Serializable {
    public String schoolIconUrl;
    public String school_name;
    public String isBarCode;
    public List<EscortChild> Child;
    public int canEditEscort;

    /**
     * Changes the stored child in place, so repeated calls derive the same values again; index
     * must be within Child, and a null guardian makes the method throw a NullPointerException.
     */
    public EscortChild getChild(int index){
        EscortChild e =  Child.get(index);
        List<EscortPerson> escorts = new ArrayList<>();

        e.father.name = createFullName(e.father.first_name,e.father.middle_name,e.father.last_name);
        e.mother.name = createFullName(e.mother.first_name,e.mother.middle_name,e.mother.last_name);
        e.escort1.name = createFullName(e.escort1.first_name,e.escort1.middle_name,e.escort1.last_name);
        e.escort2.name = createFullName(e.escort2.first_name,e.escort2.middle_name,e.escort2.last_name);

        e.father.userType = "father";
        e.mother.userType = "mother";
        e.escort1.userType = "escort1";
        e.escort2.userType = "escort2";

        // The list order is fixed as father, mother, escort1, escort2, whatever the card type enum
        // order is.
        escorts.add(e.father);
        escorts.add(e.mother);
        escorts.add(e.escort1);
        escorts.add(e.escort2);
        for(EscortPerson escort : escorts){
            escort.student_id = e.user_id;
        }

       e.escorts = escorts;
       return e;
    }
    /**
     * Keeps the order of Child, which must be non-null.
     */
    public ArrayList<String> getChildIds(){
        ArrayList<String> child_ids = new ArrayList<>();
        for (EscortChild e:Child){
            child_ids.add(e.user_id);
        }
        return child_ids;
    }
    /**
     * Joins the non-empty parts with single spaces and trims the result; ("", "M", "L") builds " M
     * L", which trims to "M L", and three empty parts give "". A null part throws a
     * NullPointerException.
     */
    public String createFullName(String firstname,String middlename,String lastname){
        String name = "";
        if(!firstname.equals(""))
            name = name + firstname;
        if(!middlename.equals(""))
            name = name + " " +middlename;
        if(!lastname.equals(""))
            name = name + " " +lastname;

        return name.trim();
    }
}
