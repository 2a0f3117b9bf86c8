package com.dravolin.ibuzz.directMessage.ui;

import com.dravolin.ibuzz.MessageNewModel;

import java.util.ArrayList;

/**
 * Holds the messages ticked in the mailbox list. DirectMsgAdapter pushes the selection here on
 * every tick and untick; DirectMessageFragment reads it to delete or move the ticked messages and
 * empties it when the list is reloaded. Not created directly: use getInstance().
 */
public class DirectMessageSingleton {

    /**
     * Lives for the process, so a selection stays here until the fragment empties it or a new list
     * replaces it.
     */
    private static DirectMessageSingleton instance;

    /**
     * Never null, because the adapter reads its size when a box is unticked.
     */
    private ArrayList<MessageNewModel> selectedMessages = new ArrayList<>();
    /**
     * Stored as the adapter hands it over, with no copy and no null check.
     */
    private ArrayList<Boolean> checkedStates = new ArrayList<>();

    private DirectMessageSingleton() {
    }

    /**
     * Lazily creates the shared instance; called on the main thread only.
     */
    public static DirectMessageSingleton getInstance() {
        if (instance == null) {
            instance = new DirectMessageSingleton();
        }
        return instance;
    }

    /**
     * The ticked messages. The list is held by reference, as the adapter passed it in.
     */
    public ArrayList<MessageNewModel> getData() {
        return selectedMessages;
    }

    /**
     * Replaces the selection with the caller's list (kept by reference, not copied); null empties it.
     */
    public void setPendingLeaveData(ArrayList<MessageNewModel> selectedMessages) {
        // Null is swapped for a fresh list so getData never returns null. A caller's list is
        // shared, so the adapter's later edits show here too.
        this.selectedMessages = selectedMessages != null ? selectedMessages : new ArrayList<MessageNewModel>();
    }

    /**
     * Per-row check flags the adapter hands over with each change.
     */
    public void setArrayList(ArrayList<Boolean> checkedStates) {
        this.checkedStates = checkedStates;
    }
}
