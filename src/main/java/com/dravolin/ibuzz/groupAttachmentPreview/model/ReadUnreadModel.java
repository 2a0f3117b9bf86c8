/*
 * Describes read status for a group activity: several ids, a status string and a list of read
 * details.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.List;

public class ReadUnreadModel extends BaseModel {

    public String group_id;
    public String group_owner_id;
    public String activity_id;
    public String user_id;
    public String status;

    public List<ReadUnreadSendModel> read_details;

    /**
     * Reports only the read_details list and leaves the other fields out.
     */
    @Override
    public String toString() {
        String str = "read_details " + read_details.toString();
        return str;
    }
}
