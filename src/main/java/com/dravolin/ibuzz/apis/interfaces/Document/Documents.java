/*
 * One non-folder entry of a document reply: its object type, display name and URL.
 */
package com.dravolin.ibuzz.apis.interfaces.Document;

public class Documents{
    public String object_type;
    public String name;
    public String url;
}
