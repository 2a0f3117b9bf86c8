/*
 * Hands the user off to a store listing as soon as the host activity is created, by firing an
 * ACTION_VIEW intent for a fixed store URL. The inflated transport layout stays behind it.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;

public class FoundationSchoolTransportationFragment extends NavigationFragment {

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_fragment_transport, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try{
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // URL; the catch turns any such failure into a long toast and a stack trace.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.yellow.live"));
            startActivity(intent);
        }
        catch (Exception e){
            Toast.makeText(getContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


}
