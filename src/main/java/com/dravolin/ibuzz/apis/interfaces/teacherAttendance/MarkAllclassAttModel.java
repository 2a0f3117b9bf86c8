/*
 * One student's entry for marking a whole class. It is held in AllMarkClassAttList.details.
 */
package com.dravolin.ibuzz.apis.interfaces.teacherAttendance;

public class MarkAllclassAttModel {

    /**
     * Without SerializedName, Gson uses these field names as keys: date, cur, aid and s_id.
     */
    private String date;
    private String cur;
    private String aid;
    private String s_id;
    /**
     * All fields start null until their setters run.
     */
    public MarkAllclassAttModel(){}

    public void setS_id(String s_id){
        this.s_id = s_id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }


    public String getS_id(){
        return this.s_id;
    }
    public String getAid() {
        return this.aid;
    }

    public String getDate() {
        return this.date;
    }

    public String getCur() {
        return this.cur;
    }
}
