package com.dravolin.ibuzz.directMessage.model;

import java.util.ArrayList;

/**
 * Body of move-to-inbox: the ids of the messages to put back in the inbox.
 */
public class MoveModel {

    /**
     * The ids are sent as given; empty or repeated ids are not filtered.
     */
    private ArrayList<String> message_ids;

    public MoveModel(ArrayList<String> message_ids) {
        this.message_ids = message_ids;
    }
}
