/*
 * Wraps one map from string keys to lists of strings, read and replaced whole through its getter
 * and setter, with no copying.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;
import java.util.Map;

public class ClassConfigurationModel extends BaseModel{
    private Map<String,ArrayList<String>> classconfig;

    public Map<String, ArrayList<String>> getClassconfig() {
        return classconfig;
    }

    public void setClassconfig(Map<String, ArrayList<String>> classconfig) {
        this.classconfig = classconfig;
    }
}
