/*
 * Collects one fee payment for a student: reads the student, payment modes, banks, dues and total
 * from the launching Intent, shows them, and lets the user pick a payment mode and bank before
 * submitting. onCreate runs view lookup, listeners, Intent reading, toolbar, display and the row
 * list in that order, because setData needs both the spinners and the lists made in initVariables.
 * Picking a payment mode recomputes the admin charge and the shown total. hitCollectApi later
 * reads that total back from tvTotal, together with the selected bank and mode ids. A successful
 * collect call opens the returned URL in a viewer and closes the screen.
 */
package com.dravolin.ibuzz.feeCollection.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.feeCollection.adapter.FeePaymentAdapter;
import com.dravolin.ibuzz.feeCollection.feeInterface.FeeInterface;
import com.dravolin.ibuzz.feeCollection.model.AddCollectFeeModel;
import com.dravolin.ibuzz.feeCollection.model.AddPaymentModel;
import com.dravolin.ibuzz.feeCollection.model.BankModel;
import com.dravolin.ibuzz.feeCollection.model.CollectFeeResponseModel;
import com.dravolin.ibuzz.feeCollection.model.CommonDataModel;
import com.dravolin.ibuzz.feeCollection.model.DueDataModel;
import com.dravolin.ibuzz.feeCollection.model.FeeSingleton;
import com.dravolin.ibuzz.feeCollection.model.HeadModel;
import com.dravolin.ibuzz.feeCollection.model.PayModeDetailsModel;
import com.dravolin.ibuzz.feeCollection.model.PaymentModeModel;
import com.dravolin.ibuzz.feeCollection.model.RequestCollectFeeModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click listener; setListeners registers this instance for the add-more, collect,
 * back and payment-date views, and onClick dispatches on the view id.
 */
public class FeePaymentActivity extends StandaloneActivity implements View.OnClickListener {
    private FeePaymentAdapter feeAdapter;
    private TextView tvAddMore, tvName, tvAdmNo, tvDate, tvClass, tvType, tvAdvanceAmount, tvTotal, tvAdmin, tvCollect, tvTitle;
    private EditText tvRefNo, tvBranch;
    /**
     * Holds this activity itself; it serves as the click listener and as the context for the
     * adapters.
     */
    private FeePaymentActivity context;
    private RecyclerView rvData;
    /**
     * Student details, payment modes and banks, taken from the "common_data" extra.
     */
    private APIResponse<CommonDataModel> extraData;
    /**
     * Shared FeeSingleton that keeps the payment rows, so the add-more handler can rebuild the
     * list from it.
     */
    private FeeSingleton studentInstance;
    /**
     * bankId is written only by the bank spinner's listener, and fineType and fineName come from
     * Intent extras.
     */
    private String studentId, year, item, listdata, bankId, fineType, fineName;
    private ImageView ivCross;
    private DueDataModel dueData;
    /**
     * Percentage-based charge for the chosen mode; it is written only when a mode with admin
     * charges is picked while totalAmount is nonzero, and it is sent as admin_charges.
     */
    private double adminCharges;
    private ArrayList<AddPaymentModel> alData;
    private EditText etAmount;
    private String itemPayMode;
    private RelativeLayout rlToolbar;
    private Spinner spPaymentMode;
    private LinearLayout llAdmin;
    private java.util.ArrayList<String> arrayList, arPaymentMode;
    private ArrayList<BankModel> banks;
    private Gson gson;
    private java.util.ArrayList<String> bankName;
    /**
     * totalAmount plus adminCharges, shown while an admin-charge mode is selected.
     */
    private double totalAmountPercent;
    /**
     * Key of the selected payment mode, sent as pay_mode.
     */
    private String payModeId;
    private LocalPreferenceManager localInstance;
    private boolean bAdmin = false;
    private ArrayList<HeadModel> headList;
    /**
     * Base amount from the "total_amount" extra; it is 0 when the extra is absent.
     */
    private Double totalAmount;
    private long total;
    private EditText etPaymentDate;
    private Calendar myCalendar;
    private DatePickerDialog datePickerDialog;
    /**
     * Today's date, used as the date picker's starting selection.
     */
    private int yearCal, month, dayOfMonth;
    private Spinner spBankName;
    /**
     * Payment rows backing feeAdapter.
     */
    private ArrayList<AddPaymentModel> arPaymentModel;
    private AddPaymentModel addPaymentModel;
    private ArrayList<PaymentModeModel> paymentMode;
    private ImageView ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_payment2);
        MixPanelEvents.appScreenOpenEvent(this.getApplicationContext(), "FeePaymentActivity");
        context = this;
        // Locks the screen to portrait only when the portrait_only boolean resource is true for
        // the current configuration.
        if (context.getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        // initViews must run first, since the later steps call methods on the views it looks up.
        initViews();
        setListeners();
        initVariables();
        setToolBar();
        setData();
        setAdapter();

    }

    /**
     * Fills the header views, then copies the mode labels and bank names into the spinner lists
     * before the spinner adapters are built from those lists.
     */
    private void setData() {
        tvName.setText(extraData.getData().getStudentDetails().getStudentName());
        tvAdmNo.setText(extraData.getData().getStudentDetails().getAdmissionNumber());
        tvDate.setText(CommonMethods.CurrentDate());
        tvAdvanceAmount.setText("0");
        tvClass.setText(extraData.getData().getStudentDetails().getEnrollGradeDisplay() + " " + extraData.getData().getStudentDetails().getDisplayableSection());
        // Shows the Double's text form, for example 1500.0; hitCollectApi parses this text back
        // into a number.
        tvTotal.setText(totalAmount + "");
        // The payment type comes from the stored "payment_type" preference, and hitCollectApi
        // sends this text as payment_type.
        tvType.setText(LocalPreferenceManager.getInstance().getStringPreference("payment_type"));
        paymentMode = extraData.getData().getPaymentModes();
        for (PaymentModeModel paymentModeModel : paymentMode) {
            arPaymentMode.add(paymentModeModel.getLabel());
        }
        banks = extraData.getData().getBanks();
        for (BankModel bankModel : banks) {
            bankName.add(bankModel.getName());
        }
        // Android calls each spinner's selection listener once the first item is laid out, so the
        // pay-mode listener can later overwrite tvTotal and etAmount with an admin-charge total.
        setBankSpinner();
        setPayModeSpinner();
        etAmount.setText(totalAmount + "");
    }

    /**
     * Builds the first blank payment row, offering every mode and bank, and stores the row list in
     * FeeSingleton.
     */
    private void setAdapter() {
        addPaymentModel = new AddPaymentModel();
        addPaymentModel.setReferenceNo("");
        addPaymentModel.setBranch("");
        addPaymentModel.setDate("");
        addPaymentModel.setAmount(total);
        addPaymentModel.setPaymentMode(paymentMode);
        addPaymentModel.setBankList(banks);
        arPaymentModel.add(addPaymentModel);
        studentInstance.setSportsData(arPaymentModel);
        feeAdapter = new FeePaymentAdapter(context, arPaymentModel);
    }

    /**
     * The lists must exist before setData appends labels to them.
     */
    private void initVariables() {
        arrayList = new java.util.ArrayList<>();
        arPaymentMode = new java.util.ArrayList<>();
        bankName = new java.util.ArrayList<>();
        arPaymentModel = new ArrayList<>();
        localInstance = LocalPreferenceManager.getInstance();
        gson = new Gson();
        studentInstance = FeeSingleton.getInstance();
        // Unchecked cast of a Serializable extra; the launcher must put an APIResponse of
        // CommonDataModel under this key.
        extraData = (APIResponse<CommonDataModel>) getIntent().getSerializableExtra("common_data");
        dueData = (DueDataModel) getIntent().getSerializableExtra("due_data");
        studentId = getIntent().getStringExtra("student_id");
        year = getIntent().getStringExtra("year");
        fineType = getIntent().getStringExtra("spinner_item");
        fineName = getIntent().getStringExtra("fine");
        totalAmount = getIntent().getDoubleExtra("total_amount", 0);
        // Due heads, sent unchanged as heads in the collect request.
        headList = dueData.getResponse().getData().getDues().getHeads();
    }

    private void setListeners() {
        tvAddMore.setOnClickListener(context);
        tvCollect.setOnClickListener(context);
        ivBack.setOnClickListener(context);
        etPaymentDate.setOnClickListener(context);
    }

    private void initViews() {
        tvAddMore = (TextView) findViewById(R.id.tvAddMore);
        tvName = (TextView) findViewById(R.id.tvName);
        tvAdmNo = (TextView) findViewById(R.id.tvAdmNo);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvClass = (TextView) findViewById(R.id.tvClass);
        tvType = (TextView) findViewById(R.id.tvType);
        tvAdvanceAmount = (TextView) findViewById(R.id.tvAdvanceAmount);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        tvCollect = (TextView) findViewById(R.id.tvCollect);
        tvAdmin = (TextView) findViewById(R.id.tvAdmin);
        llAdmin = (LinearLayout) findViewById(R.id.llAdmin);
        spPaymentMode = (Spinner) findViewById(R.id.spPaymentMode);
        tvRefNo = (EditText) findViewById(R.id.tvRefNo);
        tvBranch = (EditText) findViewById(R.id.tvBranch);
        etPaymentDate = (EditText) findViewById(R.id.etPaymentDate);
        etAmount = (EditText) findViewById(R.id.etAmount);
        spBankName = (Spinner) findViewById(R.id.spBankName);
        rlToolbar = (RelativeLayout) findViewById(R.id.rlToolbar);
        ivBack = (ImageView) findViewById(R.id.ivBack);
    }

    private void setToolBar() {
        // ivBack is looked up again here; setToolBar runs after initViews and only restyles it.
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText(getResources().getString(R.string.feePayment));
        rlToolbar.setBackgroundColor(context.getResources().getColor(R.color.navyBlue));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddMore:
                // Clears the list, refills it from the rows held in FeeSingleton, and appends a
                // new blank row whose amount is 0.
                arPaymentModel.clear();
                addPaymentModel = new AddPaymentModel();
                addPaymentModel.setReferenceNo("");
                addPaymentModel.setBranch("");
                addPaymentModel.setDate("");
                addPaymentModel.setAmount(0L);
                addPaymentModel.setPaymentMode(paymentMode);
                addPaymentModel.setBankList(banks);
                arPaymentModel.addAll(studentInstance.getSportsData());
                arPaymentModel.add(addPaymentModel);
                // feeAdapter is created in setAdapter, which onCreate calls after setData.
                feeAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCollect:
                hitCollectApi();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.etPaymentDate:
                showCalender();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the collect request from the form, the Intent data and the selections, then posts it.
     * Any exception while the request is being built hides the progress dialog and is only logged.
     */
    private void hitCollectApi() {
        showPd(true);
        FeeInterface feeInterface = null;
        try {
            PayModeDetailsModel payModeDetailsModel = new PayModeDetailsModel();

            // Cheque or DD details come from the text fields; bank and mode come from the ids the
            // spinner listeners last stored.
            payModeDetailsModel.setBank_branch(tvBranch.getText().toString());
            payModeDetailsModel.setCheque_dd_date(etPaymentDate.getText().toString());
            payModeDetailsModel.setCheque_dd_number(tvRefNo.getText().toString());
            payModeDetailsModel.setDeposited_bank(bankId);
            payModeDetailsModel.setPay_mode(payModeId);

            AddCollectFeeModel addCollectFeeModel = new AddCollectFeeModel();
            addCollectFeeModel.setSchool_id(getActiveUser().getSchoolId());
            // The payment date is always today's date, while the picked date goes only into
            // cheque_dd_date.
            addCollectFeeModel.setPayment_date(CommonMethods.CurrentDate());
            addCollectFeeModel.setStudent_id(studentId);
            addCollectFeeModel.setPayment_type(tvType.getText().toString());

            // Unless fineName equals "Collect Fine" (case ignored), the due fine is added to the
            // shown total. For example, "1500.0" with a fine of 50 is sent as "1550.0"; with
            // "Collect Fine" the total text is sent as it stands.
            if(!fineName.equalsIgnoreCase("Collect Fine"))
            { addCollectFeeModel.setAmount((Double.parseDouble(tvTotal.getText().toString()) + dueData.getResponse().getData().getDues().getFine())+ ""); }
            else
            {  addCollectFeeModel.setAmount(tvTotal.getText().toString()); }

            // Sent as the Double's text form, for example "20.0", or "0.0" when no admin charge
            // was computed.
            addCollectFeeModel.setAdmin_charges(adminCharges + "");
            addCollectFeeModel.setYear(year);
            addCollectFeeModel.setFine(dueData.getResponse().getData().getDues().getFine());
            addCollectFeeModel.setFine_option(fineType);
            addCollectFeeModel.setDue_date(dueData.getResponse().getData().getDues().getDueDate());
            addCollectFeeModel.setPay_mode_details(payModeDetailsModel);
            addCollectFeeModel.setHeads(headList);


            RequestCollectFeeModel requestCollectFeeModel = new RequestCollectFeeModel();
            requestCollectFeeModel.setRequest(addCollectFeeModel);
            Log.d("headModeldata", headList.toString());
            Log.d("bankmodeldata", banks.toString());
            Log.d("studentId", studentId);
            Log.d("requestCollectFeeModel", requestCollectFeeModel.toString());
            // The fee service carries the current session token.
            feeInterface = ServiceGenerator.createFeeService(FeeInterface.class, UserSession.getInstance().getToken());
            // The request runs on a new thread, and its callbacks are delivered on the main thread
            // so they can touch views and finish the activity.
            feeInterface.collectFee(requestCollectFeeModel)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<CollectFeeResponseModel>>() {

                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // The progress dialog is hidden on both completion and error, so it
                            // never stays up after the call ends.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);
                        }


                        @Override
                        public void onNext(APIResponse<CollectFeeResponseModel> feeCategoryModelApiResponse) {

                            // Only a response code of "200" opens the receipt URL and closes the
                            // screen. Any other code leaves the form open.
                            if (feeCategoryModelApiResponse != null && feeCategoryModelApiResponse.response.code.equalsIgnoreCase("200")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(feeCategoryModelApiResponse.getData().getUrl()));
                                // The application context starts the viewer, outside this screen's task, so it needs a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                IBuzzApplication.context.startActivity(intent);
                                finish();
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            Log.d("insidexceptionValue", e.toString());
            showPd(false);
        } catch (Exception e) {
            Log.d("exceptionValue", e.toString());
            showPd(false);
        }
    }

    /**
     * Maps the selected bank name back to its id by a case-insensitive name match; if two banks
     * share a name, the last match wins.
     */
    private void setBankSpinner() {

        //Creating the ArrayAdapter instance having the bank name list
        SpinnerAdapter adapter = new SpinnerAdapter(context,
                R.layout.row_student_record_list, R.id.tv, bankName);

        spBankName.setAdapter(adapter);
        spBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                item = spBankName.getItemAtPosition(position).toString();
                for (BankModel bankModel : banks) {
                    if (item.equalsIgnoreCase(bankModel.getName())) {
                        bankId = bankModel.getId();
                    }
                }
                Log.d("ITEMVALUEE", item);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * On each mode change, clears the reference fields and enables them only for modes whose show
     * flag is 1. It then recomputes the admin charge and the displayed total.
     */
    private void setPayModeSpinner() {

        //Creating the ArrayAdapter instance having the payment mode list
        SpinnerAdapter adapter = new SpinnerAdapter(context,
                R.layout.row_student_record_list, R.id.tv, arPaymentMode);

        spPaymentMode.setAdapter(adapter);
        spPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                itemPayMode = spPaymentMode.getItemAtPosition(position).toString();
                // Clearing the fields stops details typed for one mode from being sent with
                // another.
                tvRefNo.setText("");
                tvBranch.setText("");
                etPaymentDate.setText("");

                for (PaymentModeModel paymentModeModel : paymentMode) {
                    if (itemPayMode.equalsIgnoreCase(paymentModeModel.getLabel())) {
                        payModeId = paymentModeModel.getKey();
                        tvRefNo.setEnabled(paymentModeModel.getShow() == 1 ? true : false);
                        tvBranch.setEnabled(paymentModeModel.getShow() == 1 ? true : false);
                        etPaymentDate.setEnabled(paymentModeModel.getShow() == 1 ? true : false);
                        etPaymentDate.setFocusable(paymentModeModel.getShow() == 1 ? true : false);
                        // Example: totalAmount 1000 and a percentage of 2 give adminCharges 0.02 ×
                        // 1000 = 20.0 and a total of 1020.0, shown in tvTotal, etAmount and the
                        // admin row.
                        if(paymentModeModel.getAdminCharges() == 1){
                            // With a zero total, nothing is recomputed and the previous display
                            // stays.
                            if (totalAmount != 0) {
                                double myNum = Double.parseDouble(totalAmount + "");
                                adminCharges = (paymentModeModel.getAdminChargesPercentage() / 100.0) * myNum;
                                totalAmountPercent = adminCharges + totalAmount;
                                tvTotal.setText(totalAmountPercent + "");
                                etAmount.setText(totalAmountPercent + "");
                                llAdmin.setVisibility(View.VISIBLE);
                                tvAdmin.setText(adminCharges + "");
                                Log.d("percentageAmount", adminCharges + "");
                            }
                        }else {
                            tvTotal.setText(totalAmount + "");
                            etAmount.setText(totalAmount + "");
                            llAdmin.setVisibility(View.GONE);
                        }
                    }
                }

                Log.d("ITEMVALUEE", itemPayMode);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Opens a date picker that starts on today's date and writes the picked date into
     * etPaymentDate.
     */
    private void showCalender() {
        myCalendar = Calendar.getInstance();
        yearCal = myCalendar.get(Calendar.YEAR);
        month = myCalendar.get(Calendar.MONTH);
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months are zero-based, hence the +1. The text is day/month/year
                // without zero padding, so day 5 with monthOfYear 2 starts as "5/3/".
                etPaymentDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }


        }, yearCal, month, dayOfMonth);

        datePickerDialog.show();
    }
}
