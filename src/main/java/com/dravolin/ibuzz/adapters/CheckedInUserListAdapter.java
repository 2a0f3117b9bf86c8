/*
 * Shows checked-in visitors with their details and lets staff check one out from the row. Tapping
 * a row's checkout button posts the visitor id and the current time to the checkout service; on
 * success the GenericCallbackInterface passed in is told, so its owner can react. The PDF area of
 * a row hands the visitor id to the OnClick callback. A filter is offered that collects matching
 * visitor names into arrayListNames.
 */
package com.dravolin.ibuzz.adapters;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInUsers;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkout.VisitorCheckoutApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkout.VisitorCheckoutService;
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

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckedInUserListAdapter extends BaseAdapter implements Filterable {
    private static final int REQ_CODE_EXTERNAL_STORAGE_PERM = 1;
    GenericCallbackInterface mGenericInterface;
    private Context context;
    ProgressDialog mProgressDialog;
    CheckoutFragment fragment;
    LayoutInflater inflater;
    private String schoolId;
    /**
     * These are the rows shown by getCount and getView; updateAdapter swaps in a new list and
     * redraws.
     */
    public ArrayList<CheckedInUsers> visitors;
    /**
     * Receives the matching names produced by the filter in publishResults.
     */
    private List<String> arrayListNames;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * mGenericInterface may be null, in which case a successful checkout triggers no callback;
     * onClick is used without a null check when the PDF area is tapped.
     */
    public CheckedInUserListAdapter(ArrayList<CheckedInUsers> visitors, Context context, GenericCallbackInterface mGenericInterface, String schoolId, OnClick onClick) {
        this.visitors = visitors;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mGenericInterface = mGenericInterface;
        this.schoolId = schoolId;
        this.onClick = onClick;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            arrayListNames = (List<String>) results.values;
            notifyDataSetChanged();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            ArrayList<String> FilteredArrList = new ArrayList<String>();

            // The query and each name are lowercased and compared by prefix, so "ra" matches
            // "Rahul" but not "Kiran".
            charSequence = charSequence.toString().toLowerCase();
            for (int i = 0; i < visitors.size(); i++) {
                String data = visitors.get(i).name;
                if (data.toLowerCase().startsWith(charSequence.toString())) {
                    FilteredArrList.add(data);
                }
            }
            // set the Filtered result to return
            results.count = FilteredArrList.size();
            results.values = FilteredArrList;
            Log.e("VALUES", results.values.toString());
            return results;
        }
    };
}

    /**
     * Receives the id of the visitor whose PDF area was tapped.
     */
    public interface OnClick{
        void onclick(String id);
    }

    public OnClick onClick;

    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        context.getResources();
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.checkout_item_new, null);
            // mProgressDialog is one field that is replaced whenever a fresh row is inflated, so
            // saveCheckedInUsers shows the dialog from the most recently inflated row.
            mProgressDialog=new ProgressDialog(context);
            holder.profilePic = view.findViewById(R.id.profile_image);
            holder.name = view.findViewById(R.id.name);
            holder.type = view.findViewById(R.id.type);
            holder.mobile = view.findViewById(R.id.contact);
            holder.intime = view.findViewById(R.id.in_time);
            holder.outtime = view.findViewById(R.id.checkout);
            holder.purpose = view.findViewById(R.id.purpose);
            holder.outTimeLabel = view.findViewById(R.id.checkout_label);
            holder.cardNo = view.findViewById(R.id.cardNo);
            holder.checkoutBtn = view.findViewById(R.id.checkout_btn);
            holder.llPdf = view.findViewById(R.id.llPdf);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        // The position goes in the button's tag so the click handler reads the row's current
        // position, because recycled views are rebound to other positions.
        holder.checkoutBtn.setTag(position);
        final CheckedInUsers visitor = visitors.get(position);
        holder.purpose.setText(visitor.purpose_of_visit);
        holder.name.setText(visitor.name);
        holder.type.setText(visitor.visitor_type);
        holder.mobile.setText(visitor.mobile_number);
        holder.intime.setText(visitor.in_time);
        holder.outtime.setText(visitor.out_time);
        holder.cardNo.setText(visitor.card_number);

        holder.checkoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (Integer) view.getTag();
                saveCheckedInUsers(pos);
            }
        });

        // The visitor captured here is the one bound in this pass; rebinding the row sets a new
        // listener with the new visitor.
        holder.llPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //visitor id
                onClick.onclick(visitor.id);
            }
        });
        // An empty URL shows the bundled default avatar, and any other value is loaded by Glide
        // with the shared options from Utilities; profile_image_url must be non-null.
        if(visitor.profile_image_url.equals("")) {
            holder.profilePic.setImageResource(R.drawable.default_avatar);
        } else {
        Glide.with(context)
                .load(visitor.profile_image_url)
                .apply(Utilities.getoptions())
                .into(holder.profilePic);
        }
        // An empty out_time marks a visitor still inside, so the checkout button shows and the
        // out-time fields hide; once out_time is set, the reverse applies.
        if(visitor.out_time.equals("")){
          holder.outTimeLabel.setVisibility( View.GONE );
          holder.outtime.setVisibility( View.GONE);
          holder.checkoutBtn.setVisibility( View.VISIBLE);
        }else {
            holder.checkoutBtn.setVisibility( View.GONE);
            holder.outTimeLabel.setVisibility( View.VISIBLE );
            holder.outtime.setVisibility( View.VISIBLE );
        }
        return view;
    }

    /**
     * The adapter keeps the given list as it is and redraws from it.
     */
    public void updateAdapter(ArrayList<CheckedInUsers> visitors){
        this.visitors = visitors;
        notifyDataSetChanged();
    }
    
    /**
     * The time is the device's current time in its default zone, as 24-hour hours and minutes, so
     * 2:05 PM becomes "14:05"; no date is sent.
     */
    public Map<String, String> createMap(CheckedInUsers users){
        Map<String, String> params = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String currentDateandTime = sdf.format(new Date());
        Log.d("visitor id", users.id);
        Log.d("checkout time", currentDateandTime);
        params.put("id", users.id);
        params.put("checkout_time", currentDateandTime);
        return params;
    }

    /**
     * The dialog is made non-cancelable so it stays up until a response or error arrives. The
     * request runs on a new thread and its results come back on the main thread; onNext and
     * onError both dismiss the dialog, while onCompleted only logs. Any exception thrown while
     * building the request also dismisses it.
     */
    private void saveCheckedInUsers(int pos) {
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Fetching Data...");
        mProgressDialog.show();
        try {
            // The current session token is handed to ServiceGenerator when the service is built.
            String token = UserSession.getInstance().getToken();
            VisitorCheckoutService service = ServiceGenerator.createService(VisitorCheckoutService.class, token);
            // pos comes from the button tag, so it indexes visitors as the list stood when the row
            // was last bound.
            Map<String, String> map = createMap(visitors.get(pos));
            service.getData(map)
                    .subscribeOn(Schedulers.newThread())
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
                        public void onNext(VisitorCheckoutApiResponse visitorsRollCallApiResponse) {
                            mProgressDialog.dismiss();
                            // The callback is optional; a null interface skips the notification.
                            if(mGenericInterface!=null){
                              mGenericInterface.onGenericCallBack();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            mProgressDialog.dismiss();
        }
    }

    public static class ViewHolder{
        ImageView profilePic;
        TextView name;
        TextView type;
        TextView mobile;
        TextView intime;
        TextView outtime;
        TextView purpose;
        TextView outTimeLabel;
        TextView cardNo;
        Button checkoutBtn;
        LinearLayout llPdf;

    }
}
