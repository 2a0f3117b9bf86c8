/*
 * Backs an ExpandableListView of fee installments. Each group is a Heads row showing its month, or
 * its heads text, and its total. Its children are the name and amount labels of the Child stored
 * in listMap under that month. When the fee or razorpay flag is on, each group shows a checkbox:
 * checking one selects every installment up to it and unchecking clears all of them. Each change
 * updates PaytmSingleton's schedule list and the static PayFeeActivity.date, then hands the heads
 * list back through ExpandableListCallBack.
 */
package com.dravolin.ibuzz.revampedFee.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.Utilities.Utils;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.revampedFee.models.HeadLabelDetail;
import com.dravolin.ibuzz.revampedFee.models.expandableList.Child;
import com.dravolin.ibuzz.revampedFee.models.expandableList.ExpandableListWrapper;
import com.dravolin.ibuzz.revampedFee.models.expandableList.Heads;
import com.dravolin.ibuzz.revampedFee.paytm.PaytmSingleton;
import com.dravolin.ibuzz.revampedFee.ui.PayFeeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableFeeScheduleAdapter extends BaseExpandableListAdapter {


    private Context _context;

    /**
     * Group rows in display order; order matters because checking selects by position prefix.
     */
    List<Heads> headsList;
    private AppType appType;
    private String pckgName;
    private List<String> data;
    private PaytmSingleton paySing;
    /**
     * The sch values of the checked prefix, rebuilt on each check and handed to PaytmSingleton.
     */
    private List<String> checkedSchedules;
    private int dataSize, fee;
    private Child size;
    String payType,razorpay;
    boolean isManageCheckStatusRunning = false;
    /**
     * Keyed by Heads.getMonth(); each head's month needs an entry, or getChildrenCount and
     * getChildView throw on the null lookup.
     */
    Map<String, Child> listMap;
    ExpandableListCallBack callBack;

    /**
     * Copies the wrapper's heads and map into the adapter's own collections, so a later clear() in
     * the update method leaves the wrapper's collections intact.
     */
    public ExpandableFeeScheduleAdapter(Context context, int fee, ExpandableListWrapper expandableListWrapper,
                                        String payType, String razorpay, ExpandableListCallBack callBack) {
        this._context = context;

        //instantiate variables
        if(this.headsList ==null) {
            this.headsList = new ArrayList<>();
            this.headsList.addAll(expandableListWrapper.getHeadList());
            checkedSchedules = new ArrayList<>();
            checkedSchedules.clear();
        }
        if(this.listMap==null){
            this.listMap =  new HashMap<>();
            listMap.putAll(expandableListWrapper.getmMap());
        }
        this.payType=payType;
        this.callBack = callBack;
        this.fee = fee;
        this.razorpay=razorpay;


    }



    @Override
    public int getGroupCount() {
        return headsList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listMap.get(headsList.get(groupPosition).getMonth()).getLabelList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headsList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole Child for the group, whatever childPosition is; getChildView then
        // picks the label at childPosition from it.
        return listMap.get(headsList.get(groupPosition).getMonth());
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled view is given, so every view below is rebound on
        // each call to drop another group's leftover state.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_expandable_fee_head_view, parent, false);
            pckgName = this._context.getPackageName();
        }

        TextView tvName = convertView.findViewById(R.id.textView1);
        TextView tvValue = convertView.findViewById(R.id.textView2);

        LinearLayout line = convertView.findViewById(R.id.line);
        CheckBox cb =convertView.findViewById(R.id.checkBox);


        // Example: fee 0 with razorpay "1" (any case) shows the checkbox; fee 0 with any other
        // razorpay value hides it. razorpay must not be null here.
        if( (fee==1)||(razorpay.equalsIgnoreCase("1"))){
            cb.setVisibility(View.VISIBLE);
            // The new listener is attached before setChecked below, so that call fires it for this
            // group; the early return on a matching model state keeps this rebinding from changing
            // the selection.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ignore events where the model already has this check state.
                    try {
                        if (headsList.get(groupPosition).isChecked() == isChecked)
                            return;
                    } catch (IndexOutOfBoundsException e) {
                    }

                    Heads clickedHead = (Heads) getGroup(groupPosition);

                    if (isChecked) {
                        Log.d("startdate", clickedHead.getSch_start());
                        // The clicked head's schedule start date goes into the static
                        // PayFeeActivity.date on check, and an empty string on uncheck.
                        PayFeeActivity.date = clickedHead.getSch_start();
                    } else {
                        Log.d("startdate1", clickedHead.getSch_start());
                        PayFeeActivity.date = "";
                    }
                    Log.w("TAG", "onCheckedChange() invoked with STATUS : " + isChecked);
                    manageHeadListCheckStatus(groupPosition, isChecked);

                    // Redraws all groups so the other checkboxes show the prefix selection just
                    // made in the model.
                    notifyDataSetChanged();
                }
            });

            if (headsList.get(groupPosition).isChecked()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }
        else{
            cb.setVisibility(View.GONE);
        }

        line.setVisibility(View.VISIBLE);
        Heads details = (Heads) getGroup(groupPosition);
        // Falls back to the heads text when month is empty; month must not be null.
        tvName.setText((details.getMonth().isEmpty()) ?
                details.getHeads() : details.getMonth());
        String currency_type = LocalPreferenceManager.getInstance().getStringPreference("currency","");
        // Example: currency "USD" with total 500 shows "USD 500"; with no stored currency it shows
        // "Rs. 500".
        if (currency_type.length() > 0 && currency_type != null && !currency_type.isEmpty()) {
            tvValue.setText(currency_type + " " + details.getTotal());
        } else {
            tvValue.setText("Rs. "+details.getTotal());
        }
        tvName.setTypeface(null, Typeface.BOLD);
        tvValue.setTypeface(null, Typeface.BOLD);

        return convertView;

    }

    /**
     * Check: clears checkedSchedules, then for each index from 0 to groupPosition, capped at the
     * list size, marks that head checked, adds its sch and passes the same list to the singleton.
     * With 5 heads, checking group 2 marks heads 0, 1 and 2 and gives [sch0, sch1, sch2]; later
     * heads are not touched.
     */
    private void manageHeadListCheckStatus(int groupPosition, boolean isChecked) {
        if (isChecked) {
            paySing = PaytmSingleton.getInstance();
            checkedSchedules.clear();
            // check every installment up to and including the clicked one
            for (int i = 0, size = headsList.size(); i <= groupPosition && i < size; i++) {
                headsList.get(i).setChecked(isChecked);
                checkedSchedules.add(headsList.get(i).getSch());
                paySing.setSportsData(checkedSchedules);
            }
        } else {
            // Uncheck walks from the last head to the first and unchecks every checked head, not
            // only the clicked one. For each, it removes the singleton entry at that index when in
            // range, then clears the singleton. With heads 0 to 2 checked, unchecking any one
            // clears all three.
            for (int j1 = headsList.size() - 1; j1 >= 0; j1--) {
                if (headsList.get(j1).isChecked()) {

                    headsList.get(j1).setChecked(false);
                    data = paySing.getSportsData();
                    if (data != null && j1 < data.size())
                        data.remove(j1);
                    paySing.clear();
                }
            }
        }

        // Runs after every change, check or uncheck, with the live heads list.
        callBack.awareActivityOfCheckInstallments(headsList);

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Children reuse the group row layout with the checkbox hidden; text is 12sp when the
        // portrait_only bool resource is true, else 20sp.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_expandable_fee_head_view, parent, false);
        }

        Child size = (Child) getChild(groupPosition, childPosition);
        TextView tvName = convertView.findViewById(R.id.textView1);
        TextView tvValue = convertView.findViewById(R.id.textView2);
        CheckBox cb =convertView.findViewById(R.id.checkBox);
        LinearLayout line = convertView.findViewById(R.id.line);

        if(_context.getResources().getBoolean(R.bool.portrait_only)) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        else{
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        }

        tvName.setText(((HeadLabelDetail) size.getLabelList().get(childPosition)).getName());
        tvValue.setText(((HeadLabelDetail) size.getLabelList().get(childPosition)).getAmount());

        // The typeface is loaded from assets on every bind.
        Typeface typeface = Typeface.createFromAsset(_context.getAssets(), "Helvetica-Normal.ttf");
        tvName.setTypeface(typeface);
        tvValue.setTypeface(typeface);
        // Names are indented 25dp, turned into pixels. The divider is shown only under the second
        // label (childPosition 1), with the same indent, and its parent must be a ConstraintLayout
        // for the cast to work.
        int paddingPx = Utils.dpToPx(25, _context);
        tvName.setPadding(paddingPx, 0, 0, 0);


            if(childPosition==1) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line.getLayoutParams();
                params.leftMargin = paddingPx;
                line.setLayoutParams(params);
                line.setVisibility(View.VISIBLE);
            }
            else
            line.setVisibility(View.GONE);

        cb.setVisibility(View.GONE);
        return convertView;

    }

    /**
     * Refills the existing list and map in place and redraws. Check states come from the new
     * heads; checkedSchedules, the singleton and fee are not reset here.
     */
    public void updateFeeExpandableAdapterDataSet(ExpandableListWrapper expandableListWrapper, String payType, String razorpay) {
        headsList.clear();
        listMap.clear();
        this.headsList.addAll(expandableListWrapper.getHeadList());
        listMap.putAll(expandableListWrapper.getmMap());
        this.payType = payType;
        this.razorpay=razorpay;
        notifyDataSetChanged();


    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Lets the host learn which installments are checked after each checkbox change.
     */
    public interface ExpandableListCallBack {

        void awareActivityOfCheckInstallments(List<Heads> headsList);

    }
}
