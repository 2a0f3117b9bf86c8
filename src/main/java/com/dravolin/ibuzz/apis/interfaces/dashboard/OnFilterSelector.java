/*
 * Callback pair for applying or clearing dashboard filter choices.
 */
package com.dravolin.ibuzz.apis.interfaces.dashboard;

public interface OnFilterSelector {
    void apply();
    void clear();
}
