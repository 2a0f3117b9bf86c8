/*
 * Holds attachment name, size, MIME type and URL strings, without accessors.
 */
package com.dravolin.ibuzz.PostAssignment.schoolwork.model;

public class AttachmentModel {
    private String name;
    private String size;
    private String mime;
    private String url;
}
