/*
 * Declares an empty attachment model with no fields or behavior.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.model;

public class AttachmentModel {
}
