/*
 * Drives an expandable list of fee data from one FEEUserData, in one of three modes chosen by the
 * caller through the public flags. With isPayment it lists payments under a header row; with
 * isSchedule it shows five detail rows for the payment at paymentIndex, the last of them in a
 * receipt layout. Otherwise it shows five rows for the selected fee schedule, where row 0 expands
 * into a pick list of schedules and row 4 into the parts of its total. The selection lives in each
 * FeeSchedules.isSelected flag, which updateSelectedSchedule writes and getSelectedScheduleIndex
 * reads, while isScheduleOpen and isTotalOpen decide whether those two rows have children.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEUserData;
import com.dravolin.ibuzz.apis.interfaces.fee.FeeSchedules;

import java.util.ArrayList;
import java.util.Arrays;

public class FeeListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The caller's object itself is kept, so selection flags are written straight into its
     * fee_schedule entries.
     */
    public FEEUserData dataSource;
    public Boolean isSchedule = false;
    public Boolean isFeeSchedule = false;
    public Boolean isScheduleOpen = false;
    public Boolean isTotalOpen = false;
    public Boolean isPayment = false;
    /**
     * Index into dataSource.payment of the payment shown in isSchedule mode.
     */
    public int paymentIndex = 0;


    /**
     * Row titles for the default mode, by group position 0 to 4.
     */
    public ArrayList<String> headerTitles = new ArrayList(Arrays.asList("Payment Schedule","Fee Schedule","Fee Payment Start Date",
            "Fee Payment End Date","Total"));
    /**
     * Row titles for isSchedule mode; each pairs by position with the value at the same index of
     * the chosen payment's getpaymentdetails() list.
     */
    public ArrayList<String> paymentscheduleHeader = new ArrayList(Arrays.asList("Schedule","Payment Date","Total","Payment Type","Receipt"));


    public FeeListAdapter(Context context, FEEUserData dataList) {
        this.context = context;
        this.dataSource = dataList;
    }

    public static class ViewHolder {


    }

        /**
         * In payment mode the count is one more than the number of payments, to leave room for the
         * header at position 0: three payments give 4 groups. In the other modes it is 5 whenever
         * any fee schedule exists, and 0 for an empty list.
         */
        @Override
        public int getGroupCount(){
        if(isPayment){
            if(dataSource.payment.size() > 0){
                return dataSource.payment.size()+1;
            }else{
                return 0;
            }
        }else{
            if(dataSource.fee_schedule.size() > 0){
                if(isSchedule){
                    return 5;
                }else{
                    return 5;
                }
            }else{
                return 0;
            }
        }

    }

    /**
     * Only the default mode has children. Group 0 lists every schedule while isScheduleOpen is
     * set, and group 4 lists the entries of the selected schedule's total map while isTotalOpen is
     * set.
     */
    @Override
    public int getChildrenCount(int i) {
        if(isPayment){
            return 0;
        }else if(isSchedule){
            return 0;
        }else{
            if(i == 0){

                if(isScheduleOpen){
                    return dataSource.fee_schedule.size();
                }else{
                    return 0;
                }

            }else if(i == 4){

                if(isTotalOpen){
                    return dataSource.fee_schedule.get(getSelectedScheduleIndex()).total.size();
                }else{
                    return 0;
                }

            }else {
                return 0;
            }

        }

    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {

        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    /**
     * Ids equal positions, so a row keeps its id only while the list order stays the same.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {

        int layoutId = (isSchedule && groupPosition == 4) ? R.layout.download_receipt_item
                : (isFeeSchedule && groupPosition == 5) ? R.layout.paynow_item : R.layout.fee_list_header;
        if (view == null || !Integer.valueOf(layoutId).equals(view.getTag())) {

            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The view is chosen by layout when inflated and tagged with that layout. A recycled
            // view whose tag does not match the layout for this position is inflated again.
            if(isSchedule && groupPosition == 4){
                view = layoutInflater.inflate(R.layout.download_receipt_item, null);
            }else if(isFeeSchedule && groupPosition == 5){
                view = layoutInflater.inflate(R.layout.paynow_item, null);
            } else{
                view = layoutInflater.inflate(R.layout.fee_list_header, null);
            }
            view.setTag(layoutId);

        }if(isSchedule && groupPosition == 4){


        }else if(isFeeSchedule && groupPosition == 5){
            ConstantsFile.print("hhhh","hhh"+groupPosition);
            Button pay_btn = (Button)view.findViewById(R.id.pay_btn);
            pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });

        }else{
            ConstantsFile.print("ssss","sss"+groupPosition);

            TextView header_title = (TextView) view
                    .findViewById(R.id.header_title);
            TextView header_subtitle = (TextView)view
                    .findViewById(R.id.header_subtitle);
            TextView date_textView = (TextView)view
                    .findViewById(R.id.date_textView);
            ImageView arrow_icon = (ImageView)view.findViewById(R.id.arrow_icon);
            RelativeLayout content_view = (RelativeLayout)view.findViewById(R.id.content_view);
            header_subtitle.setTextColor(Color.GRAY);

            // Payment rows show schedule and date side by side with a forward arrow; row 0 carries
            // the column labels and row n shows payment n - 1, so row 1 is the first payment.
            if(isPayment){
                arrow_icon.setImageResource(R.drawable.click_forward);
                content_view.setPadding(0, 0, 0, 20);
                arrow_icon.setVisibility(View.VISIBLE);
                date_textView.setVisibility(View.VISIBLE);
                header_subtitle.setVisibility(View.GONE);

                if(groupPosition == 0){

                    header_title.setText("Schedule");
                    date_textView.setText("Payment Date");

                } else {

                    header_title.setText(dataSource.payment.get(groupPosition-1).schedule);
                    date_textView.setText(dataSource.payment.get(groupPosition-1).payment_date);

                }

            }else if(isSchedule){

                header_subtitle.setVisibility(View.VISIBLE);
                date_textView.setVisibility(View.GONE);

                if(groupPosition == 4){
                    header_subtitle.setBackgroundColor(Color.parseColor("#60ABEE"));
                    header_subtitle.setTextColor(Color.parseColor("#000000"));
                }else{
                    header_subtitle.setBackgroundColor(Color.parseColor("#00000000"));
                    header_subtitle.setTextColor(Color.parseColor("#808080"));
                }

                header_title.setText(paymentscheduleHeader.get(groupPosition));

                // Needs at least groupPosition + 1 entries in that payment's details list.
                header_subtitle.setText(dataSource.payment.get(paymentIndex).getpaymentdetails().get(groupPosition));
                arrow_icon.setVisibility(View.GONE);

            }else{

                header_subtitle.setVisibility(View.VISIBLE);
                date_textView.setVisibility(View.GONE);

                // Padding is reset here because a recycled header may still have the bottom
                // padding of 20 set in payment mode.
                content_view.setPadding(0, 0, 0, 0);
                header_title.setText(headerTitles.get(groupPosition));


                // Arrows mark the two expandable rows, 0 and 4.
                if(groupPosition == 0 || groupPosition == 4){
                    arrow_icon.setVisibility(View.VISIBLE);
                }else{
                    arrow_icon.setVisibility(View.GONE);
                }


                // Every value comes from the selected schedule, or from schedule 0 when none is
                // selected; row 4 shows the total map's "Total" entry, which reads as "null" if
                // that key is missing.
                if(groupPosition == 0){
                    header_subtitle.setText(dataSource.fee_schedule.get(getSelectedScheduleIndex()).fee_schedule_month);
                }else if(groupPosition == 1){
                    header_subtitle.setText(dataSource.fee_schedule.get(getSelectedScheduleIndex()).fee_schedule);
                }else if(groupPosition == 2){
                    header_subtitle.setText(dataSource.fee_schedule.get(getSelectedScheduleIndex()).fee_payment_start_date);
                }else if(groupPosition == 3){
                    header_subtitle.setText(dataSource.fee_schedule.get(getSelectedScheduleIndex()).fee_payment_end_date);
                }else{
                    header_subtitle.setText(String.valueOf(dataSource.fee_schedule.get(getSelectedScheduleIndex()).total.get("Total")));

                }
            }


        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        // A child view is reused without a tag check, because every child uses the fee_list_item
        // layout.
        if (view == null) {
            // inflate the layout
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fee_list_item, null);
        }

        TextView date = (TextView)view.findViewById(R.id.date);
        TextView tapText = (TextView)view.findViewById(R.id.tap_text);
        ImageView selected_fee_icon = (ImageView)view.findViewById(R.id.selected_fee_icon);
        RelativeLayout main_layout = (RelativeLayout)view.findViewById(R.id.main_layout);

        // Group 0 children form the schedule pick list: the selected one shows the selected icon
        // and no hint, and the rest show "Tap to select".
        if(i == 0) {

            main_layout.setPadding(0, 0, 0, 0);
            date.setText(dataSource.fee_schedule.get(i1).fee_schedule_month);

            if(i1 == getSelectedScheduleIndex()){
                tapText.setText("");
                selected_fee_icon.setVisibility(View.VISIBLE);
            }else{
                tapText.setText("Tap to select");
                selected_fee_icon.setVisibility(View.GONE);
            }

        }else{

                // In the total breakdown, child 6 gets 40 of bottom padding and the others none.
                // Keys and values are matched by index i1, so getTotalKeys() and getTotalValues()
                // must list the entries in the same order.
                if(i1 == 6){
                    main_layout.setPadding(0, 0, 0, 40);
                }else{
                    main_layout.setPadding(0, 0, 0, 0);
                }
                date.setText(dataSource.fee_schedule.get(getSelectedScheduleIndex()).getTotalKeys().get(i1));
                selected_fee_icon.setVisibility(View.GONE);
                tapText.setText(""+dataSource.fee_schedule.get(getSelectedScheduleIndex()).getTotalValues().get(i1));

        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Marks only the schedule at index as selected and clears the rest; an index outside the list
     * clears them all. For four schedules, index 2 gives the flags false, false, true, false.
     */
    public void updateSelectedSchedule(int index){

        int n1 = 0;
        for(FeeSchedules s : dataSource.fee_schedule){

            if(n1 == index){
                dataSource.fee_schedule.get(n1).isSelected = true;
            }else{
                dataSource.fee_schedule.get(n1).isSelected = false;
            }

            n1++;
        }
    }

    /**
     * Returns the position of the first selected schedule, or 0 when none is selected, so after
     * updateSelectedSchedule(9) on four schedules the views fall back to schedule 0.
     */
    public int getSelectedScheduleIndex(){

        int n = 0;
        for(FeeSchedules s : dataSource.fee_schedule){

            if(s.isSelected){
                return n;
            }

            n++;
        }

        return 0;

    }
}
