/*
 * Wraps one SchoolListModel in a BaseModel subtype so it can be returned where the base parsing
 * code expects a BaseModel.
 */
package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;

public class SchoolListArrayModel extends BaseModel {
    private SchoolListModel schoolListModel;

    public SchoolListModel getSchoolListModel() {
        return schoolListModel;
    }

    public void setSchoolListModel(SchoolListModel schoolListModel) {
        this.schoolListModel = schoolListModel;
    }
}
