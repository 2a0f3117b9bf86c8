package com.dravolin.ibuzz;

import com.dravolin.ibuzz.Base.BaseModel;

/**
 * One school of the school/list reply ({"schoolId", "schoolName", "schoolImage", "online_class"},
 * all strings). Serializable, because the picked school is handed back in an Intent.
 */
public class SchoolListModel extends BaseModel {

    private String schoolId;
    private String schoolName;
    private String schoolImage;
    /**
     * "1" when the school has online classes.
     */
    private String online_class;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolImage() {
        return schoolImage;
    }

    public void setSchoolImage(String schoolImage) {
        this.schoolImage = schoolImage;
    }

    public String getOnline_class() {
        return online_class;
    }

    public void setOnline_class(String online_class) {
        this.online_class = online_class;
    }
}
