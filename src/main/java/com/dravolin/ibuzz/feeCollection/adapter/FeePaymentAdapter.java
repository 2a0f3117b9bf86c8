/*
 * Backs the list of payment rows with one AddPaymentModel per row, using the same list object the
 * caller passes in, so removing a row through the cross icon also removes it from the caller's
 * list. Each bind fills the row's payment-mode and bank spinners from that model, copies the row's
 * current field text into one CollectModel shared by every row, and wires the date picker, mode
 * selection and remove handlers. Whether the reference field is editable rests on a single
 * RefreshLayoutModel for the whole adapter. Choosing a mode whose show value is 1 sets that flag,
 * the shown code never clears it, and every later bind reads it.
 */
package com.dravolin.ibuzz.feeCollection.adapter;

import android.app.DatePickerDialog;
import android.graphics.Movie;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.AddPaymentModel;
import com.dravolin.ibuzz.feeCollection.model.BankModel;
import com.dravolin.ibuzz.feeCollection.model.CollectModel;
import com.dravolin.ibuzz.feeCollection.model.PaymentModeModel;
import com.dravolin.ibuzz.feeCollection.model.RefreshLayoutModel;
import com.dravolin.ibuzz.feeCollection.ui.FeePaymentActivity;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RecyclerView adapter for the payment entry rows of the fee payment screen.
 */
public class FeePaymentAdapter extends RecyclerView.Adapter<FeePaymentAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    ArrayList<Post> groupPostModels;
    public FeePaymentActivity context;
    private int[] images;
    private List<Movie> moviesList;
    private String[] strNames;
    private LeaveCountModel leaveCountModel;
    private boolean isGroupNameRenderingEnabled;
    private int listPosition;
    /**
     * Row models. The cross icon removes entries from this list in place, and getItemCount reads
     * its size directly.
     */
    private ArrayList<AddPaymentModel> arPaymentModel;
    /**
     * Spinner label lists, replaced on every bind. setCustomHeadSpinner builds its adapter from
     * arList, so it sees whatever the most recent bind produced.
     */
    private ArrayList<String> arList;
    private ArrayList<String> arBank;
    private ArrayList<BankModel> banks;
    public OnClick onClick;
    /**
     * One instance for the whole adapter rather than one per row, so a mode chosen in any row
     * changes how every row bound later treats its reference field. It also keeps the label of the
     * last selected mode.
     */
    private RefreshLayoutModel refreshLayoutModel;
    /**
     * Set to true together with the shared flag and read by the bind-time log line.
     */
    private boolean editablee = false;
    GrouppostLocationInterface mLocationinterface;
    /**
     * Hold the current date while the picker opens; showCalender overwrites them on every open.
     */
    private int year, month, dayOfMonth;
    private Calendar myCalendar;
    /**
     * Shared by all rows. Each bind and each mode selection writes into it, so it holds the values
     * of the row touched last, not a record per row.
     */
    private CollectModel collectModel;


    /**
     * The lists created here are placeholders; onBindViewHolder replaces both before any spinner
     * uses them.
     */
    public FeePaymentAdapter(FeePaymentActivity context, ArrayList<AddPaymentModel> arPaymentModel) {
        this.context = context;
        this.arPaymentModel = arPaymentModel;
        arList = new ArrayList<String>();
        arBank = new ArrayList<String>();
        collectModel = new CollectModel();
        refreshLayoutModel = new RefreshLayoutModel();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fee_payment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // Runs on every bind, and nothing in this adapter re-enables it, so the bank spinner shows
        // its selection but the user cannot change it.
        viewHolder.spBankName.setEnabled(false);
        viewHolder.spBankName.setClickable(false);

        // Fresh lists per bind so rebinding does not repeat the spinner entries
        arList = new ArrayList<String>();
        arBank = new ArrayList<String>();

        // Final so the selection listener can capture it; the listener maps a chosen label back to
        // its model through this list.
        final ArrayList<PaymentModeModel> paymentModel = arPaymentModel.get(position).getPaymentMode();
        for (PaymentModeModel model : paymentModel) {
            arList.add(model.getLabel());
        }


        for (BankModel model : arPaymentModel.get(position).getBankList()) {
            arBank.add(model.getName());
        }
        // The spinner shows one name per BankModel, in bank-list order.
        SpinnerAdapter adapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arBank);
        viewHolder.spBankName.setAdapter(adapter);

        // Reattached on each bind so the picker writes into the holder that currently shows this
        // row.
        viewHolder.etPaymentDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showCalender(viewHolder);
            }
        });

        SpinnerAdapter adapter1 = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arList);
        viewHolder.spPaymentMode.setAdapter(adapter1);
        collectModel.setCheque_dd_number(viewHolder.tvBranch.getText().toString());
        collectModel.setCheque_dd_number(viewHolder.tvRefNo.getText().toString());
        collectModel.setCheque_dd_date(viewHolder.etPaymentDate.getText().toString());
        // After setAdapter with at least one bank, the selected item is position 0, so this
        // records the first bank name of the list.
        collectModel.setDeposited_bank(viewHolder.spBankName.getSelectedItem().toString());


        // The reference field follows the adapter-wide flag, so once any row has turned it on,
        // every row bound later gets an editable field whatever its own mode.
        if (refreshLayoutModel.isEdtable()) {
            viewHolder.tvRefNo.setFocusable(true);
            viewHolder.tvRefNo.setEnabled(true);
            viewHolder.tvRefNo.setClickable(true);
        } else {
            viewHolder.tvRefNo.setFocusable(false);
            viewHolder.tvRefNo.setEnabled(false);
            viewHolder.tvRefNo.setClickable(false);
        }
        // Besides user choices, the spinner reports its initial selection after the new adapter is
        // laid out, so this also runs for the first mode on each bind.
        viewHolder.spPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The text is a label. The loop below compares it ignoring case, so if two modes
                // have labels that differ only in case, both match and the later one's key wins.
                String item = viewHolder.spPaymentMode.getItemAtPosition(pos).toString();
                refreshLayoutModel.setSpValue(item);
                for (PaymentModeModel model : paymentModel) {
                    if (item.equalsIgnoreCase(model.getLabel())) {
                        Log.d("insideadapterr", item + " " + model.getLabel() + " " + model.getShow());
                        collectModel.setPay_mode(model.getKey());
                        // Payment modes flagged with show == 1 need a reference number
                        if (model.getShow() == 1) {
                            Log.d("insideclickk", "");
                            // Read before the flag is set so the check below can tell the first
                            // turn-on from a repeat.
                            boolean wasEditable = refreshLayoutModel.isEdtable();
                            editablee = true;
                            refreshLayoutModel.setEdtable(true);
                            viewHolder.tvRefNo.setFocusable(true);
                            viewHolder.tvRefNo.setEnabled(true);
                            viewHolder.tvRefNo.setClickable(true);
                            // The payload makes the rebind a partial update, but onBindViewHolder
                            // ignores payloads and rebinds the whole row. That resets the spinner
                            // adapter and fires the selection listener again, so the update is only
                            // requested when the editable flag first turns on.
                            if (!wasEditable) {
                                notifyItemChanged(viewHolder.getAdapterPosition(), refreshLayoutModel);
                            }
                        }
                    }
                }
                Log.e("spinneritem", item);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Log.e("bValue", String.valueOf(editablee));

        viewHolder.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row always stays: with one entry the tap does nothing, and with three
                // entries it drops to two.
                if (arPaymentModel.size() > 1) {
                    // The position is read at tap time instead of using the bound position,
                    // because earlier removals shift rows without rebinding them.
                    arPaymentModel.remove(viewHolder.getAdapterPosition());
                    FeePaymentAdapter.this.notifyItemRemoved(viewHolder.getAdapterPosition());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return arPaymentModel.size();
    }


    /**
     * Builds a payment-mode spinner from the current arList. When the chosen label matches a mode
     * whose show value is 1, it enables the reference field. Unlike the bind-time listener, it
     * leaves the shared flag and collectModel untouched, and any exception during setup is
     * swallowed.
     */
    private void setCustomHeadSpinner(Spinner spMonth, final ArrayList<PaymentModeModel> paymentModel, MyViewHolder viewHolder) {

        try {
            SpinnerAdapter monthAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, arList);
            spMonth.setAdapter(monthAdapter);

            spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    String item = spMonth.getItemAtPosition(pos).toString();

                    for (PaymentModeModel model : paymentModel) {

                        if (item.equalsIgnoreCase(model.getLabel())) {
                            Log.d("insideadapterr", item + " " + model.getLabel() + " " + model.getShow());
                            if (model.getShow() == 1) {
                                Log.d("insideclickk", "");
                                viewHolder.tvRefNo.setFocusable(true);
                                viewHolder.tvRefNo.setEnabled(true);
                                viewHolder.tvRefNo.setClickable(true);
                            }
                        }
                    }
                    Log.e("spinneritem", item);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception m) {

        }
    }

    /**
     * Argument-free click callback, exposed through the public onClick field.
     */
    public interface OnClick {
        void click();

    }

    /**
     * Opens a date picker themed with MyDialogTheme and preset to the current date; the chosen
     * date goes only into this holder's date field.
     */
    private void showCalender(final MyViewHolder viewHolder) {

        myCalendar = Calendar.getInstance();
        year = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(context, R.style.MyDialogTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // DatePicker months count from zero, hence the plus one, and nothing is
                        // zero-padded: dayOfMonth 5 with monthOfYear 2 gives 5/3 followed by the
                        // year.
                        viewHolder.etPaymentDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                }, year, month, dayOfMonth).show();
    }

    /**
     * Looks up the row's views once per inflated row so that later binds can reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCross;
        Spinner spPaymentMode;
        EditText tvRefNo, tvBranch, etPaymentDate, etAmount;
        Spinner spBankName;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivCross = (ImageView) itemView.findViewById(R.id.ivCross);
            spPaymentMode = (Spinner) itemView.findViewById(R.id.spPaymentMode);
            tvRefNo = (EditText) itemView.findViewById(R.id.tvRefNo);
            tvBranch = (EditText) itemView.findViewById(R.id.tvBranch);
            etPaymentDate = (EditText) itemView.findViewById(R.id.etPaymentDate);
            etAmount = (EditText) itemView.findViewById(R.id.etAmount);
            spBankName = (Spinner) itemView.findViewById(R.id.spBankName);

        }
    }


}
