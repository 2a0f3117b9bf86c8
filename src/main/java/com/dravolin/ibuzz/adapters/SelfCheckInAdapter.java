/*
 * Shows checked-in visitors in a list, lets the user narrow them by name prefix, and sends a
 * checkout request when a row's button is tapped. visitors is what the rows render and allVisitors
 * is the unfiltered source. The Filter reads allVisitors on a worker thread and swaps visitors on
 * the UI thread, while updateAdapter resets both to one new list. A tap reads the row position
 * stored in the button tag, builds a request map with createMap, and posts it through a Retrofit
 * service built with the session token. On success the adapter moves the ViewPager to page index 2
 * and fires the generic callback.
 */
package com.dravolin.ibuzz.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInUsers;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkout.VisitorCheckoutApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.selfCheckIn.SelfCheckInVisitors;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.CheckoutFragment;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.interfacea.GenericCallbackInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * List adapter for checked-in visitors with a per-row checkout button and a name-prefix filter.
 * The filter narrows visitors from the full list kept in allVisitors; the matching names also go
 * to arrayListNames.
 */
public class SelfCheckInAdapter extends BaseAdapter implements Filterable {
    /**
     * The list the rows render; getCount and getView read it, and it may hold a filter result
     * rather than the full list.
     */
    public ArrayList<CheckedInUsers> visitors;
    private Context context;
    GenericCallbackInterface mGenericInterface;
    LayoutInflater inflater;
    /**
     * Replaced each time getView inflates a new row, so saveCheckedInUsers shows and dismisses the
     * dialog created for the most recently inflated row.
     */
    ProgressDialog mProgressDialog;
    /**
     * Names of the currently shown visitors, rebuilt in publishResults; it stays null until the
     * first filter pass completes.
     */
    private List<String> arrayListNames;
    private ArrayList<CheckedInUsers> allVisitors;
    private ViewPager viewPager;
    CheckoutFragment fragment;

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call; it keeps no state of its own, so each instance
        // reads the adapter's current allVisitors.
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread after performFiltering; values is always the
                // ArrayList<CheckedInUsers> built there, so the unchecked cast holds.
                visitors = (ArrayList<CheckedInUsers>) results.values;
                arrayListNames = new ArrayList<String>();
                for (CheckedInUsers visitor : visitors) {
                    arrayListNames.add(visitor.name);
                }
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                List<String> FilteredArrayNames = new ArrayList<String>();
                ArrayList<CheckedInUsers> filteredVisitors = new ArrayList<CheckedInUsers>();

                // keep visitor names that start with the typed text, ignoring case
                constraint = constraint.toString().toLowerCase();
                // Runs on a worker thread while reading allVisitors, which updateAdapter can
                // replace on the UI thread.
                for (int i = 0; i < allVisitors.size(); i++) {
                    String dataNames = allVisitors.get(i).name;
                    // Lowercasing both sides makes the match ignore case: typing "AN" keeps
                    // "Anita" and "andrew" but not "Susan", and an empty constraint keeps every
                    // visitor because every string starts with the empty string.
                    if (dataNames.toLowerCase().startsWith(constraint.toString())) {
                        FilteredArrayNames.add(dataNames);
                        filteredVisitors.add(allVisitors.get(i));
                    }
                }
                // count and values come from the same list, so publishResults installs a list
                // whose size matches the reported count.
                results.count = filteredVisitors.size();
                results.values = filteredVisitors;
                Log.e("VALUES", FilteredArrayNames.toString());
                return results;
            }
        };
        return filter;
    }

    public static class ViewHolder {
        ImageView profilePic;
        TextView name, type, mobile, in_time, purpose, checkoutBtn, outtime, cardNo, outTimeLabel;

    }


    /**
     * visitors and allVisitors start as the same list object; a filter pass later points visitors
     * at a fresh list and leaves allVisitors as the full source.
     */
    public SelfCheckInAdapter(ArrayList<CheckedInUsers> visitors, Context context, GenericCallbackInterface mGenericInterface, ViewPager viewPager) {
        this.visitors = visitors;
        this.allVisitors = visitors;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mGenericInterface = mGenericInterface;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return visitors.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context.getResources();
        final ViewHolder mViewHolder;
        // Only a freshly inflated row looks up its views and gets a new progress dialog; a
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_self_checkin, null);
            mProgressDialog = new ProgressDialog(context);

            mViewHolder.profilePic = convertView.findViewById(R.id.profile_image);
            mViewHolder.name = convertView.findViewById(R.id.name);
            mViewHolder.type = convertView.findViewById(R.id.type);
            mViewHolder.mobile = convertView.findViewById(R.id.contact);
            mViewHolder.in_time = convertView.findViewById(R.id.in_time);
            mViewHolder.purpose = convertView.findViewById(R.id.purpose);
            mViewHolder.checkoutBtn = convertView.findViewById(R.id.checkout_btn);

            convertView.setTag(mViewHolder);

        } else {

            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The position is stored on every bind, so a recycled row's button reports the row it
        // shows now, not the one it was first inflated for.
        mViewHolder.checkoutBtn.setTag(position);

        final CheckedInUsers visitorsVisitors = visitors.get(position);
        mViewHolder.purpose.setText(visitorsVisitors.purpose_of_visit);
        mViewHolder.name.setText(visitorsVisitors.name);
        mViewHolder.type.setText(visitorsVisitors.visitor_type);
        mViewHolder.mobile.setText(visitorsVisitors.mobile_number);
        mViewHolder.in_time.setText(visitorsVisitors.student_admission_number);

        // Each bind replaces the previous listener; the listener reads the position back from the
        // tag at click time.
        mViewHolder.checkoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();
                saveCheckedInUsers(position, mViewHolder);
            }
        });

        // An empty URL falls back to the bundled default avatar; any other value is loaded by
        // Glide with the shared request options from Utilities.
        if (visitorsVisitors.profile_image_url.equals("")) {
            mViewHolder.profilePic.setImageResource(R.drawable.default_avatar);
        } else {
            Glide.with(context).load(visitorsVisitors.profile_image_url).apply(Utilities.getoptions()).into(mViewHolder.profilePic);
        }

        return convertView;
    }

    /**
     * Replaces both the shown and the full list with the same new list, so any active filter
     * result is dropped until the next filter pass.
     */
    public void updateAdapter(ArrayList<CheckedInUsers> responses) {
        visitors = responses;
        allVisitors = responses;
        notifyDataSetChanged();
    }

    /**
     * Builds the checkout form fields from one visitor. in_time is the device's current time in
     * 24-hour HH:mm form, so a tap at 2:05 pm sends "14:05". checkin_log_id carries the visitor's
     * id, and several fields go out as empty strings.
     */
    public Map<String, String> createMap(CheckedInUsers users) {
        Map<String, String> map = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String date = dateFormat.format(new Date());

        map.put("visit_purpose", users.purpose_of_visit);
        map.put("profile_image", users.profile_image_url);
        map.put("mobile_number", users.mobile_number);
        map.put("adhaar_card_number", "");
        map.put("visitor_name", users.name);
        map.put("student_id", "");
        map.put("checkin_user_id", "");
        map.put("visitor_type", users.visitor_type);
        map.put("in_time", date);
        map.put("self_checkin", "0");
        map.put("checkin_log_id", users.id);

        return map;
    }

    /**
     * Shows a non-cancelable progress dialog, then sends the checkout request for
     * visitors.get(index). The request runs on a new thread and its result arrives on the main
     * thread, where both the success and the error path dismiss the dialog. index must still be
     * valid in visitors at tap time.
     */
    private void saveCheckedInUsers(final int index, final ViewHolder mViewHolder) {

        // Building service using Retrofit
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Fetching Data...");
        mProgressDialog.show();

        try {
            SelfCheckInVisitors client = ServiceGenerator.createService(SelfCheckInVisitors.class, UserSession.getInstance().getToken());

            Observable<VisitorCheckoutApiResponse> call2 = client.getData(createMap(visitors.get(index)));
            call2.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VisitorCheckoutApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            mProgressDialog.dismiss();
                            Log.e("hello", "Visitors Events Fetch Error checkedinUserlistadapet: " + e.getMessage(), e);
                        }

                        @Override
                        public void onNext(final VisitorCheckoutApiResponse response) {
                            mProgressDialog.dismiss();
                            // A successful checkout opens page index 2 of the ViewPager, and the
                            // callback fires only when one was supplied.
                            viewPager.setCurrentItem(2);
                            if (mGenericInterface != null) {
                                mGenericInterface.onGenericCallBack();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            // An exception thrown while the service or the call is being created, before any
            // subscription runs, ends up here and only dismisses the dialog.
            mProgressDialog.dismiss();
        } catch (Exception e) {
            mProgressDialog.dismiss();
        }
    }
}
