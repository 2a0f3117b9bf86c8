/*
 * Holds one lazily created list of ReadUnreadSendModel entries for the whole process. Callers
 * append to it and read it back, and nothing here clears it.
 */
package com.dravolin.ibuzz.groupAttachmentPreview;

import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadSendModel;

import java.util.ArrayList;

public class ReadUnreadSingleton {
    private static ReadUnreadSingleton ourInstance;
    private ArrayList<ReadUnreadSendModel> alReadUnread = new ArrayList<>();

    public static ReadUnreadSingleton getInstance() {
        if (ourInstance == null) {
            ourInstance = new ReadUnreadSingleton();
        }

        return ourInstance;
    }

    public ArrayList<ReadUnreadSendModel> getAlReadUnread() {
        return alReadUnread;
    }

    /**
     * Each call appends, so passing the same model twice adds it twice.
     */
    public void setAlReadUnread(ReadUnreadSendModel keyValue) {
        this.alReadUnread.add(keyValue);
    }
}
