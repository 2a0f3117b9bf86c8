/*
 * Supplies two ViewPager pages, the fee schedule at position 0 and receipts at position 1. Each is
 * inflated, its inner views are handed to the host through FeePagerCallBack, and the page is added
 * to the container. The host fills and drives those views; this adapter only creates and removes
 * pages.
 */
package com.dravolin.ibuzz.revampedFee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dravolin.ibuzz.R;

public class FeePagerAdapter extends PagerAdapter {
    Context context;
    FeePagerCallBack callBack;
    String schoolId;

    public FeePagerAdapter(Context context, String schoolId, FeePagerCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.schoolId = schoolId;
    }

    @Override
    public int getCount() {
        // The count stays 2 for every school, even when page 0 is skipped below.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View currentView = null;
        switch (position) {
            case 0:  //Schedule view
                // For the school id in this check, page 0 is not inflated or added, passListView
                // is not called and instantiateItem returns null.
                if(!schoolId.equalsIgnoreCase("299507")) {
                    currentView = inflater.inflate(R.layout.each_pg_fee_nav_pager, container, false);
                    ExpandableListView listView = currentView.findViewById(R.id.listView);
                    LinearLayout extraFeeParentLay = currentView.findViewById(R.id.extraFeeParentLay);
                    TextView errorTv = currentView.findViewById(R.id.errorTv);
                    // The host receives the views before the page is attached to the container.
                    callBack.passListView(listView,extraFeeParentLay,errorTv);
                    container.addView(currentView);
                }
                break;

            case 1: //Receipt views
                currentView = inflater.inflate(R.layout.lay_fee_payments_tab, container, false);
                ProgressBar pBar = currentView.findViewById(R.id.pBar);
                TextView errorTextView = currentView.findViewById(R.id.errorTextView);
                RecyclerView recyclerView = currentView.findViewById(R.id.recyclerView);
                //assign layout manager to receipts recycler views
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                callBack.passReceiptRecyclerView(recyclerView,pBar,errorTextView);
                container.addView(currentView);
                break;
        }
        // The returned view is the key object that isViewFromObject matches by identity and
        // destroyItem removes.
        return currentView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    //callback to pass the fee schedule and receipt views to the host
    public interface FeePagerCallBack {
        /**
         * Called each time page 0 is created, with its list, extra-fee container and error text.
         */
        void passListView(ExpandableListView listView, LinearLayout extraFeeParentLay,TextView errorTv);
        /**
         * Called each time page 1 is created, with its list, progress bar and error text.
         */
        void passReceiptRecyclerView(RecyclerView recyclerView, ProgressBar pBar, TextView errorTextView);
    }
}
