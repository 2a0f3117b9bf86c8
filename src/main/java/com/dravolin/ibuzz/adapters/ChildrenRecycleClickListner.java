/*
 * Receives a tapped row's view, its TransportData entry and its layout position.
 */
package com.dravolin.ibuzz.adapters;

import android.view.View;

import com.dravolin.ibuzz.apis.interfaces.Transport.TransportData;

public interface ChildrenRecycleClickListner {
    public void recyclerViewListClicked(View v, TransportData users, int position);
}
