/*
 * Keeps one process-wide FeeSingleton holding a checked flag and two sports lists. getInstance
 * creates it on the first call and returns that same object afterwards. Values set by one caller
 * are therefore seen by every later caller until they are overwritten.
 */
package com.dravolin.ibuzz.feeCollection.model;

import com.dravolin.ibuzz.attendance.models.AttendanceWrapper;

import java.util.ArrayList;

public class FeeSingleton {

    private static FeeSingleton ourInstance=null;

    public static FeeSingleton getInstance() {
        if (ourInstance== null){
            ourInstance=new FeeSingleton();
        }
        return ourInstance;
    }

    /**
     * This is a boxed Boolean that starts as null, so unboxing getChecked() in a condition throws
     * NullPointerException until setChecked has been called.
     */
    private Boolean isChecked;



    private AttendanceWrapper attendanceWrapper;
    private ArrayList<AddPaymentModel> sportsData;
    private  ArrayList<String> alSports;



    public ArrayList<AddPaymentModel> getSportsData() {
        return sportsData;
    }

    /**
     * Stores the list reference itself, so changes any holder makes to it afterwards are visible
     * through getSportsData.
     */
    public void setSportsData(ArrayList<AddPaymentModel> sportsData) {
        this.sportsData = sportsData;
    }



    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }



    public ArrayList<String> getAlSports() {
        return alSports;
    }

    public void setAlSports(ArrayList<String> alSports) {
        this.alSports = alSports;
    }


}
