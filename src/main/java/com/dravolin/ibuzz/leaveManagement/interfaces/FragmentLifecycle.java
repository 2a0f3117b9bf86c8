/*
 * Declares two no-argument callbacks, one for pausing and one for resuming, that implementing
 * classes must provide.
 */
package com.dravolin.ibuzz.leaveManagement.interfaces;

public interface FragmentLifecycle {

    void onPauseFragment();
    void onResumeFragment();
}
