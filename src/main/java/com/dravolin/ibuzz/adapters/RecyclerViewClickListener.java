/*
 * Callback for a view click that reports the tapped school list item.
 */
package com.dravolin.ibuzz.adapters;

import android.view.View;

import com.dravolin.ibuzz.SchoolListModel;

public interface RecyclerViewClickListener {
    public void recyclerViewListClicked(View v, SchoolListModel itemModel);
}
