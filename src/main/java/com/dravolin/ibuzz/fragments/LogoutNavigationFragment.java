/*
 * A navigation entry of type LogOut that inflates the logout layout and records a screen-open
 * tracking event. It has no other behaviour.
 */
package com.dravolin.ibuzz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class LogoutNavigationFragment extends NavigationFragment {

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.LogOut;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.nav_fragment_logout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the application context for the event, and assumes the fragment is attached, since
        // getActivity would otherwise return null.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "LogoutNavFragment");
    }
}
