package com.dravolin.ibuzz.directMessage.ui;

/**
 * Shared instance taken by GroupsListAdapter, the query-group list of the compose screen's group
 * picker. The adapter only takes the instance; the group picked is kept by ComposeMailActivity.
 * Not created directly: use getInstance().
 */
public class DirectMsgGroupsSingleton {

    /**
     * Created once and kept for the process. It has no fields of its own, so sharing it carries no
     * state.
     */
    private static DirectMsgGroupsSingleton instance;

    private DirectMsgGroupsSingleton() {
    }

    /**
     * Lazily creates the shared instance; called on the main thread only.
     */
    public static DirectMsgGroupsSingleton getInstance() {
        if (instance == null) {
            instance = new DirectMsgGroupsSingleton();
        }
        return instance;
    }
}
