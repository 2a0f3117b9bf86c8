/*
 * One child's name, id and dated schoolwork entries.
 */
package com.dravolin.ibuzz.apis.interfaces.schoolwork;

import java.util.ArrayList;

public class SchoolWorkUserData {
    public String childName;
    public ArrayList<SchoolWorkDateWiseData> dateData;
    public String Childid;
}
