/*
 * Carries the configuration result of getClassData: typed feature keys, a year string and a map
 * from string keys to string lists.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.ArrayList;
import java.util.Map;

public class ConfigClassModel extends BaseModel {
    private KeysConfigurationModel keys_configuration;
    private String Year;
    private Map<String, ArrayList<String>> classes_configuration;

    public Map<String, ArrayList<String>> getClasses_configuration() {
        return classes_configuration;
    }

    public void setClasses_configuration(Map<String, ArrayList<String>> classes_configuration) {
        this.classes_configuration = classes_configuration;
    }

    public KeysConfigurationModel getKeys_configuration() {
        return keys_configuration;
    }

    public void setKeys_configuration(KeysConfigurationModel keys_configuration) {
        this.keys_configuration = keys_configuration;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }
}
