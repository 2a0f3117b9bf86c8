package com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate;

/**
 * Editable copy of an escort or pick-card person. The edit adapters fill it from EscortPerson and
 * send its values as the save request's form fields of the same names.
 */
public class PostSaveEscortCard {

    /**
     * The field names are the form field names, so renaming any field changes the request the
     * server gets.
     */
    public String first_name;
    public String middle_name;
    public String last_name;
    public String relationship;
    public String mobile_number;
    public String email;
    public String aadhar_card_number;
    public String user_id;
    public String student_id;
    public String profile_image;
    public String key;
}
