/*
 * Holds one fee due entry as deserialized data: its head, months, fine, schedule, and several date
 * strings kept as text. It also carries its label details and a map of nested Dues lists keyed by
 * integer, so entries can hold grouped sub-entries of the same type. Nothing here parses or checks
 * the dates or the fine; callers must interpret those strings.
 */
package com.dravolin.ibuzz.revampedFee.models;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Dues extends BaseModel {

    /**
     * Nested entries grouped by an integer key; a HashMap keeps no key order, and this stays null
     * until set.
     */
    HashMap<Integer, ArrayList<Dues>> dues;
    private String head, months, payment_end_date, payment_start_date, fine, sch, due_date, end_date;
    /**
     * Kept as a float, but setTotal accepts an int, so values set through it have no fractional
     * part.
     */
    private float total;
    private List<HeadLabelDetail> head_labels;
    /**
     * Parent-level dates kept separately from this entry's own due and end dates.
     */
    private String parent_end_date,parent_due_date;

    public HashMap<Integer, ArrayList<Dues>> getDues() {
        return dues;
    }

    public void setDues(HashMap<Integer, ArrayList<Dues>> dues) {
        this.dues = dues;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getPayment_end_date() {
        return payment_end_date;
    }

    public void setPayment_end_date(String payment_end_date) {
        this.payment_end_date = payment_end_date;
    }

    public String getPayment_start_date() {
        return payment_start_date;
    }

    public void setPayment_start_date(String payment_start_date) {
        this.payment_start_date = payment_start_date;
    }
    public float getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Creates and stores an empty list when none was set, so callers never get null and their
     * additions persist on this object.
     */
    public List<HeadLabelDetail> getHead_labels() {
        if (head_labels == null) {
            head_labels = new ArrayList<>();
        }
        return head_labels;
    }

    public void setHead_labels(List<HeadLabelDetail> head_labels) {
        this.head_labels = head_labels;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getSch() {
        return sch;
    }

    public void setSch(String sch) {
        this.sch = sch;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getParent_end_date() {
        return parent_end_date;
    }

    public void setParent_end_date(String parent_end_date) {
        this.parent_end_date = parent_end_date;
    }

    public String getParent_due_date() {
        return parent_due_date;
    }

    public void setParent_due_date(String parent_due_date) {
        this.parent_due_date = parent_due_date;
    }
}
