/*
 * Packet for one student's class attendance, with four String fields exposed through getters and
 * setters.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

public class MarkSingleClassModel {

    /**
     * Without SerializedName, Gson would key these by their field names. Each starts null until
     * its setter runs.
     */
    private String a_id,date,cur,s_id;


    public MarkSingleClassModel(){

    }
    public String getDate() {
        return date;
    }


    public String getCur() {
        return cur;
    }

    public String getA_id() {
        return a_id;
    }

    public String getS_id(){
        return s_id;
    }

    public void setCur(String cur) {this.cur = cur;}
    public void setDate(String date) {
        this.date = date;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }
    public void setS_id(String s_id){
        this.s_id =s_id  ;
    }


}
