/*
 * Row model for a mixed list of folders and files, where docType tells which of the other fields
 * are filled.
 */
package com.dravolin.ibuzz.apis.interfaces.Document;

public class GroupDocs {



    public String nameLabel;
    /**
     * folderId and folderUserId are set only on folder rows (docType 0) by
     * DocumentResponse.getDocList, and stay null on object rows.
     */
    public String folderId;

    public GroupDocs() {
    }

    public String folderUserId;

    public String getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(String nameLabel) {
        this.nameLabel = nameLabel;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderUserId() {
        return folderUserId;
    }

    public void setFolderUserId(String folderUserId) {
        this.folderUserId = folderUserId;
    }

    /**
     * url is set only on object rows (docType 1 or 2) and stays null on folder rows.
     */
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int docType; //0: folder, 1: document, 2: other object


}
