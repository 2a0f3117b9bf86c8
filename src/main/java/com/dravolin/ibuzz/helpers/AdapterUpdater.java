package com.dravolin.ibuzz.helpers;

/**
 * Lets a row view ask its adapter to redraw the list.
 */
public interface AdapterUpdater {

    /**
     * Called from a row view after its data changes. The adapter decides how much of the list to
     * redraw.
     */
    void updateList();
}
