/*
 * Builds the rows of a visitor request list and drives each visit's check-in and check-out. A
 * row's state comes from the visitor's in and out times, and its action buttons appear only for
 * visits dated today. Check-in first asks for a card number in a dialog, keeps it in a shared
 * field and sends it with the current time. Check-out sends only the current time. The owning
 * AllRequestfragment shows and hides progress, reloads requests after a successful call and
 * receives edit taps.
 */
package com.dravolin.ibuzz.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.CheckInRequestApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.CheckInRequestService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.CheckoutRequestService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.VisitorRequest;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.AllRequestfragment;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.visitorModel.CardNewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllRequestAdapter extends BaseAdapter {
    /**
     * Positions index this list, and each row's buttons carry their position as a tag to find the
     * visitor again.
     */
    public ArrayList<VisitorRequest> visitors = new ArrayList<>();

    private Context context;
    LayoutInflater inflater;
    /**
     * Card number typed in the check-in dialog. It is kept here between the dialog click and
     * createMap, and every callback of the check-in request resets it to empty.
     */
    String txt_input_card_numbers="";
    AllRequestfragment fragment;
    public AllRequestAdapter(Context context, AllRequestfragment fragment) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rows are recycled through the ViewHolder tag, so every text and visibility must be set on
     * each bind. That is why each status branch below sets all three time and card fields and both
     * buttons.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View rowView = view;
        final ViewHolder viewHolder;
        if (rowView == null) {
            viewHolder = new ViewHolder();

            rowView = inflater.inflate(R.layout.request_item, null);

            viewHolder.name = (TextView) rowView.findViewById(R.id.name);
            viewHolder.persons = (TextView) rowView.findViewById(R.id.contact);
            viewHolder.mobile = (TextView) rowView.findViewById(R.id.type);
            viewHolder.intime = (TextView) rowView.findViewById(R.id.in_time);
            viewHolder.card_number = (TextView) rowView.findViewById(R.id.card_number);
            viewHolder.outtime = (TextView) rowView.findViewById(R.id.checkout);
            viewHolder.venue = (TextView) rowView.findViewById(R.id.purpose);
            viewHolder.outTimeLabel = (TextView) rowView.findViewById(R.id.checkout_label);
            viewHolder.checkoutBtn = (Button) rowView.findViewById(R.id.checkout_btn);
            viewHolder.meetingdate = (TextView) rowView.findViewById(R.id.meeting_date);
            viewHolder.meetingtime = (TextView) rowView.findViewById(R.id.meeting_time);
            viewHolder.contactPerson = (TextView) rowView.findViewById(R.id.contact_person);
            viewHolder.reqCode = (TextView) rowView.findViewById(R.id.code_value);
            viewHolder.editBtn = (Button) rowView.findViewById(R.id.edit_btn);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // The tags are refreshed on each bind, so a recycled row's buttons point at its current
        // position.
        viewHolder.checkoutBtn.setTag(position);
   viewHolder.editBtn.setTag(position);
        VisitorRequest visitor = visitors.get(position);
        viewHolder.name.setText(visitor.name);
        viewHolder.venue.setText(visitor.venue);
        viewHolder.mobile.setText(visitor.mobile_number);
        viewHolder.persons.setText(visitor.no_of_person);
        viewHolder.contactPerson.setText(visitor.contact_person);
        viewHolder.reqCode.setText(visitor.code);

        // Status 0 means no in_time yet, 1 means checked in with no out_time, and 2 means both
        // times are present. For example, in_time "10:15" with an empty out_time gives 1.
        int status = visitor.in_time.equals("") ? 0 : (visitor.out_time.equals("") ? 1 : 2);
        viewHolder.meetingdate.setText(visitor.date);
        viewHolder.meetingtime.setText(visitor.time);
        // Today's date in dd/MM/yyyy form is compared as text with visitor.date. Buttons appear
        // only when the two strings match exactly.
        String dateadd= new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        Log.i( "cvcvc", "cvcvcv "+dateadd+" cvcvc "+visitor.date);
        switch (status) {
            // Not yet arrived. On the visit day the action button reads Check In and edit is
            // offered; on any other day both buttons are hidden.
            case 0:
                if((dateadd.equals(visitor.date)))
                {
                    viewHolder.intime.setText("-");
                    viewHolder.outtime.setText("-");
                    viewHolder.card_number.setText("-");
                    viewHolder.checkoutBtn.setText("Check In");
                    viewHolder.checkoutBtn.setVisibility(View.VISIBLE);
                    viewHolder.editBtn.setVisibility(View.VISIBLE);

                }
                else {
                    viewHolder.intime.setText("-");
                    viewHolder.outtime.setText("-");
                    viewHolder.card_number.setText("-");
                    viewHolder.checkoutBtn.setVisibility(View.GONE);
                    viewHolder.editBtn.setVisibility(View.GONE);
                }



                break;
            // Checked in. On the visit day the button reads Check Out and the card number is
            // shown; on other days only the in time is shown.
            case 1:
                if((dateadd.equals(visitor.date))) {
                    viewHolder.intime.setText(visitor.in_time);
                    viewHolder.outtime.setText("-");
                    // Shows the card number stored with this visitor's request.
                    viewHolder.card_number.setText(visitor.card);
                    viewHolder.checkoutBtn.setText("Check Out");
                    viewHolder.checkoutBtn.setVisibility(View.VISIBLE);
                    viewHolder.editBtn.setVisibility(View.VISIBLE);


                }
                else {
                    viewHolder.intime.setText(visitor.in_time);
                    viewHolder.outtime.setText("-");
                    viewHolder.card_number.setText("-");
                    viewHolder.checkoutBtn.setVisibility(View.GONE);
                    viewHolder.editBtn.setVisibility(View.GONE);
                }
                break;
            // Both branches show the same thing: a finished visit displays its times and offers no
            // action.
            case 2:
                if((dateadd.equals(visitor.date))) {
                    viewHolder.intime.setText(visitor.in_time);
                    viewHolder.outtime.setText(visitor.out_time);
                    viewHolder.card_number.setText("-");
                    viewHolder.checkoutBtn.setVisibility(View.GONE);
                    viewHolder.editBtn.setVisibility(View.GONE);
                }
                else {
                    viewHolder.intime.setText(visitor.in_time);
                    viewHolder.outtime.setText(visitor.out_time);
                    viewHolder.card_number.setText("-");
                    viewHolder.checkoutBtn.setVisibility(View.GONE);
                    viewHolder.editBtn.setVisibility(View.GONE);
                }
                break;
        }






// Passes the tagged position to the fragment's openEditRequest.
viewHolder.editBtn.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        fragment.openEditRequest(position);
    }
});



        viewHolder.checkoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is recomputed from the visitor at click time. Status 2 has no case
                // because its button is hidden.
                int position = (int) v.getTag();
                VisitorRequest visitor = visitors.get(position);
                int status = visitor.in_time.equals("") ? 0 : (visitor.out_time.equals("") ? 1 : 2);
                switch (status) {
                    case 0:
                        CustomDailog( position);


                        break;
                    case 1:
                        markRequestCheckOut(position);
                        break;
                }
            }
        });
        return rowView;
    }

    /**
     * Caches a row's views so getView looks them up only once per inflated row.
     */
    public static class ViewHolder {
        ImageView profilePic;
        TextView name;
        TextView type;
        TextView persons;
        TextView mobile;
        TextView intime;
        TextView card_number;
        TextView outtime;
        TextView venue;
        TextView outTimeLabel;
        Button checkoutBtn;
        TextView meetingdate;
        TextView meetingtime;
        TextView contactPerson;
        TextView reqCode;
        Button editBtn;

    }


    /**
     * Builds the check-in body from three values: the visitor id, the current time as 24-hour
     * HH:mm (for example 14:05) and the card number from the dialog. The card number is empty if
     * nothing was typed.
     */
    public Map<String,String> createMap(VisitorRequest visitor)
    {
        Map<String,String> map = new HashMap<String,String>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String dateTime = simpleDateFormat.format(new Date());

        map.put("id",visitor.id);
        map.put("in_time",dateTime);
        map.put("card_number",txt_input_card_numbers);
        return map;


    }

    /**
     * Sends the check-in. On success it reloads the fragment's requests, shows a toast and redraws
     * the rows. The card number field is cleared on completion, error and success alike, so the
     * next dialog starts from empty.
     */
    private void markRequestCheckIn(final int position) {
        fragment.showProgress(true);

        try {
            CheckInRequestService service = ServiceGenerator.createService(CheckInRequestService.class, UserSession.getInstance().getToken());
        Log.i("print id : ", "id is  relation is zzzzz : "+ createMap(visitors.get(position)));



            service.getData(createMap(visitors.get(position)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CardNewModel>() {
                                   @Override
                                   public void onCompleted() {
                                       Log.i("hello", "Visitors Data fetched!");
                                       fragment.showProgress(false);
                                   txt_input_card_numbers="";


                                   }

                                   @Override
                                   public void onError(Throwable e) {
                           txt_input_card_numbers="";
                                       Log.e("hello", "Visitors Events Fetch Error all requestadapter: " + e.getMessage(), e);
                                       fragment.showProgress(false);
                                   }

                                   @Override
                                   public void onNext(CardNewModel response) {


                                       fragment.fetchAllRequests();
                                   txt_input_card_numbers="";
                                       Toast.makeText(context,"Check In Successfully",Toast.LENGTH_SHORT).show();
notifyDataSetChanged();

                                   }
                               }

                    );


        } catch (IllegalStateException e) {
            fragment.showProgress(false);
        } catch (Exception e) {
            fragment.showProgress(false);
        }




    }

    /**
     * Sends the visitor id with the current HH:mm time as out_time. On success the fragment
     * reloads its requests. Progress is hidden by onCompleted, by onError or by the catch blocks.
     */
    private void markRequestCheckOut(int position) {
        fragment.showProgress(true);
        try {
            Map<String, String> map = new HashMap<String, String>();
            VisitorRequest visitor = visitors.get(position);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String dateTime = simpleDateFormat.format(new Date());

            map.put("id", visitor.id);
            map.put("out_time", dateTime);
            CheckoutRequestService service = ServiceGenerator.createService(CheckoutRequestService.class, UserSession.getInstance().getToken());
            service.getData(map)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckInRequestApiResponse>() {
                                   @Override
                                   public void onCompleted() {
                                       Log.i("hello", "Visitors Data fetched!");
                                       fragment.showProgress(false);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Log.e("hello", "Visitors Events Fetch Errorall requestadapter2: " + e.getMessage(), e);
                                       fragment.showProgress(false);
                                   }

                                   @Override
                                   public void onNext(CheckInRequestApiResponse response) {

                                       fragment.fetchAllRequests();

                                   }
                               }

                    );


        } catch (IllegalStateException e) {
            fragment.showProgress(false);
        } catch (Exception e) {
            fragment.showProgress(false);
        }

    }
    /**
     * Shows a dialog that asks for the card number. Its button stores the trimmed text and starts
     * check-in for the same position. Closing the dialog by touching outside it sends nothing.
     */
    private void CustomDailog(final int position) {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.checkin_cardnumber_dialog, null);

        final EditText txt_input_card_number = view.findViewById(R.id.txt_input_cardnumber);
        Button btn_chk = view.findViewById(R.id.btn_chk);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        btn_chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value must be stored before markRequestCheckIn runs, because createMap reads
                // it from this field.
                txt_input_card_numbers = txt_input_card_number.getText().toString().trim();
                markRequestCheckIn(position);
                alertDialog.dismiss();


            }
        });


        alertDialog.show();

    }



}
