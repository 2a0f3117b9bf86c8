/*
 * One folder entry of a document reply: its display name, folder id and folder user id.
 */
package com.dravolin.ibuzz.apis.interfaces.Document;

public class Folder{
    public String folder_name;
    public String folder_id;
    public String folder_user_id;
}
