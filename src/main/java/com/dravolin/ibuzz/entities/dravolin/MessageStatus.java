package com.dravolin.ibuzz.entities.dravolin;

/**
 * Read state of a message, derived from its "read_status" text.
 */
public enum MessageStatus {
    /**
     * Message.getMessageStatus maps only the exact text "read" to Read.
     */
    Read,
    Unread
}
