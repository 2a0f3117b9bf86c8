/*
 * Shows a student's fee dues for one schedule and prepares them for payment, letting staff switch
 * schedules, add a custom fee item and choose whether the fine is collected. Each time the screen
 * resumes, fetchCommonData loads schedules, paid schedules, custom heads, fine options and student
 * details, picks the first schedule and passes its due date to hitDuesApi, which fills the totals
 * and builds the head list adapter. The schedule, fine and custom head dialogs report back through
 * click(ScheduleModel), fineclick and hitAddCustomHeadApi, and each of these either reloads dues
 * or recomputes the shared total from headList and fine. The Collect button forwards the loaded
 * responses, total and chosen fine option to FeePaymentActivity and closes this screen.
 */
package com.dravolin.ibuzz.feeCollection.ui;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.feeCollection.adapter.CollectFeeAdapter;
import com.dravolin.ibuzz.feeCollection.adapter.CollectFeeSpinnerAdapter;
import com.dravolin.ibuzz.feeCollection.adapter.FeeScheduleDialogAdapter;
import com.dravolin.ibuzz.feeCollection.adapter.FineAdapter;
import com.dravolin.ibuzz.feeCollection.feeInterface.FeeInterface;
import com.dravolin.ibuzz.feeCollection.model.CollectFeeModel;
import com.dravolin.ibuzz.feeCollection.model.CommonDataModel;
import com.dravolin.ibuzz.feeCollection.model.CustomHeadModel;
import com.dravolin.ibuzz.feeCollection.model.DueDataModel;
import com.dravolin.ibuzz.feeCollection.model.FineOptionsModel;
import com.dravolin.ibuzz.feeCollection.model.HeadModel;
import com.dravolin.ibuzz.feeCollection.model.PaidScheduleModel;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.feeCollection.service.FeeCollectionService;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentsRecord.adapter.SpinnerAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for its own views and as the callback target for three adapters:
 * schedule picks, head edits and removals, and fine option picks.
 */
public class CollectFeeActivity extends StandaloneActivity implements View.OnClickListener, FeeScheduleDialogAdapter.OnClick, CollectFeeAdapter.OnClick, CollectFeeAdapter.OnRemoveClick, FineAdapter.OnFineClick {
    /**
     * Read only by setSpinner, which copies these titles into arrayList.
     */
    public static final String[] titlesStatus = {"Draft", "Published"};
    /**
     * The activity itself, set in onCreate before any adapter or dialog is built with it.
     */
    private CollectFeeActivity context;
    private View tvCancel, tvAdd;
    /**
     * Each open method builds a fresh Dialog on every call and keeps it here so the matching
     * callback can dismiss it later.
     */
    private Dialog dialog, Scheduledialog, finedialog;
    private TextView CustomFee, tvSpinner, tvSchedule, tvFineKey, tvFeeDue;
    private RecyclerView rvData, rvScheduleData;
    private Spinner spMonth;
    private EditText etDescription, etAmount;
    private ArrayList<String> arrayList;
    /**
     * Fine option values in the same order as fineList; the first entry is the default label shown
     * in spFine.
     */
    private ArrayList<String> arName;
    /**
     * Names of already paid schedules, compared against schedule names to hide the collect and
     * custom fee buttons.
     */
    private ArrayList<String> arPaid;
    private TextView tvFeeFine;
    private ArrayList<FineOptionsModel> fineList;

    /**
     * item holds the text last picked in spMonth; customHeadId is the id of the custom head whose
     * name matched it, and it is sent when a custom head is added.
     */
    private String item, customHeadId;
    private TextView tvCollect, spFine;
    private TextView tvActualAmount;
    private TextView tvTitle;
    private EditText etPaymentDate;
    private RelativeLayout rlToolbar;
    private ArrayList<HeadModel> headList;
    /**
     * Taken from the common data keys and handed unchanged to CollectFeeAdapter.
     */
    private Integer headEditableKey;
    private TextView tvName, tvAddmisNo, tvClass, tvTotal, tvDueDate, tvAmountDue, tvAmountPaid, tvBalanceAmount;
    private ImageView ivBack;
    /**
     * Due date of the selected schedule; hitAddCustomHeadApi parses it with the yyyy-MM-dd
     * pattern, so it must keep that form.
     */
    private String dueDate;
    private ArrayList<CustomHeadModel> customHeads;
    private String studentId;
    private String year;
    private LinearLayout llSpinner;
    private ArrayList<ScheduleModel> scheduleList;
    private ArrayList<PaidScheduleModel> paidSchedules;
    /**
     * Kept whole so it can be forwarded as an extra to FeePaymentActivity.
     */
    private APIResponse<CommonDataModel> commonDataApiResponse;
    private LinearLayout ll, llFeeFine;
    /**
     * fine comes from the dues response; total starts as the server total and is later rebuilt as
     * the sum of head amounts, plus fine when the Collect Fine option is chosen.
     */
    private double fine, total;
    /**
     * Set only in fineclick, so it stays null until a fine option is picked and is forwarded as
     * spinner_item.
     */
    private String fineKey;
    private String itemFineSpinner;
    /**
     * Last dues response, forwarded unchanged when fees are collected.
     */
    private DueDataModel dueModel;
    /**
     * Names of customHeads in the same order, used as the custom head spinner's entries.
     */
    private ArrayList<String> customNameHeads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_fee);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "CollectFeeActivity");
        context = this;
        // A boolean resource lets each device configuration decide whether the screen is locked to
        // portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        // Views are looked up first because setListeners and initVariables use them; data loading
        // waits for onResume, which runs after getExtras has set year and studentId.
        initViews();
        setListeners();
        initVariables();
        getExtras();
        setToolBar();

    }

    private void getExtras() {
        // Both extras are passed straight to the common data, dues and add head calls.
        year = getIntent().getStringExtra("year");
        studentId = getIntent().getStringExtra("student_id");

    }

    private void initViews() {
        rvData = findViewById(R.id.rvData);
        CustomFee = findViewById(R.id.CustomFee);
        tvCollect = findViewById(R.id.tvCollect);
        llFeeFine = findViewById(R.id.llFeeFine);
        tvFeeFine = findViewById(R.id.tvFeeFine);
        spFine = findViewById(R.id.spFine);
        tvSpinner = findViewById(R.id.tvSpinner);
        rlToolbar = findViewById(R.id.rlToolbar);
        tvName = findViewById(R.id.tvName);
        tvAddmisNo = findViewById(R.id.tvAddmisNo);
        tvClass = findViewById(R.id.tvClass);
        tvTotal = findViewById(R.id.tvTotal);
        tvDueDate = findViewById(R.id.tvDueDate);
        tvAmountDue = findViewById(R.id.tvAmountDue);
        etPaymentDate = findViewById(R.id.etPaymentDate);
        tvAmountPaid = findViewById(R.id.tvAmountPaid);
        tvActualAmount = findViewById(R.id.tvActualAmount);
        tvBalanceAmount = findViewById(R.id.tvBalanceAmount);
        llSpinner = findViewById(R.id.llSpinner);
        ivBack = findViewById(R.id.ivBack);
        tvSchedule = findViewById(R.id.tvSchedule);
        tvFineKey = findViewById(R.id.tvFineKey);
        tvFeeDue = findViewById(R.id.tvFeeDue);
    }

    /**
     * llSpinner's click listener is attached in initVariables instead of here.
     */
    private void setListeners() {
        CustomFee.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        spFine.setOnClickListener(this);
    }

    private void initVariables() {
        arrayList = new ArrayList<>();
        arName = new ArrayList<>();
       customNameHeads = new ArrayList<>();
        llSpinner.setOnClickListener(this);
        arPaid = new ArrayList<>();
        customHeads = new ArrayList<>();

        // This school labels the fine as a surcharge
        if (getActiveUser().getSchoolId().equalsIgnoreCase("299508")){
            tvFineKey.setText("Surcharge");
        } else {
            tvFineKey.setText("Fine");
        }
    }

    /**
     * Builds a new adapter on every dues refresh from the current headList; its edit and remove
     * callbacks come back to click() and removeClick().
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(context));
        rvData.setAdapter(new CollectFeeAdapter(context, headList, headEditableKey, customHeads, dueDate, studentId, year));
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks from the custom fee button, collect button, back arrow, schedule
        // selector and fine selector.
        switch (view.getId()) {
            case R.id.CustomFee:
                openDialog();
                break;
            case R.id.tvCollect:
                // Everything the payment screen needs travels as extras; fine carries the label
                // shown in spFine rather than an amount.
                Intent intent = new Intent(context, FeePaymentActivity.class);
                intent.putExtra("common_data", commonDataApiResponse);
                intent.putExtra("due_data", dueModel);
                intent.putExtra("student_id", studentId);
                intent.putExtra("total_amount", total);
                intent.putExtra("year", year);
                intent.putExtra("spinner_item", fineKey);
                intent.putExtra("fine", spFine.getText().toString());
                startActivity(intent);
                // Closes this screen so leaving the payment screen does not come back to it.
                finish();
                break;
            case R.id.ivBack:
                this.finish();
                break;

            case R.id.llSpinner:
                // tvSpinner is only filled after a successful common data load, so an empty label
                // means schedules are not available yet.
                if (!tvSpinner.getText().toString().isEmpty())
                openScheduleDialog();
                else{
                    Toast.makeText(context, "Please Select Schedule", Toast.LENGTH_LONG).show();
                }
                break;
            // Last case in the switch, so the missing break has no effect.
            case R.id.spFine:
                openFineDialog();
        }
    }


    /**
     * Builds the custom head dialog; its spinner lists customNameHeads, and Add passes the typed
     * amount and description text to hitAddCustomHeadApi.
     */
    public void openDialog() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.collect_fee_dialog);
        Window window = dialog.getWindow();
        tvCancel = dialog.findViewById(R.id.tvCancel);
        tvAdd = dialog.findViewById(R.id.tvAdd);
        spMonth = dialog.findViewById(R.id.spMonth);
        etAmount = dialog.findViewById(R.id.etAmount);
        etDescription = dialog.findViewById(R.id.etDescription);
        setCustomHeadSpinner();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hitAddCustomHeadApi(etAmount.getText().toString(), etDescription.getText().toString());
            }
        });
        // Widens the dialog to the full screen width with a height that fits its content.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Lists scheduleList together with the paid names in arPaid; a pick returns through
     * click(ScheduleModel), which dismisses this dialog.
     */
    public void openScheduleDialog() {
        Scheduledialog = new Dialog(context);
        Scheduledialog.setContentView(R.layout.fee_schedule_dialog);
        Window window = Scheduledialog.getWindow();
        rvScheduleData = Scheduledialog.findViewById(R.id.rvScheduleData);
        rvScheduleData.setLayoutManager(new LinearLayoutManager(context));
        if (scheduleList != null && !scheduleList.isEmpty()) {
            rvScheduleData.setAdapter(new FeeScheduleDialogAdapter(context, scheduleList, arPaid));
        }
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        Scheduledialog.show();
    }

    /**
     * Reuses the schedule dialog layout and the rvScheduleData field to list fineList options; a
     * pick returns through fineclick, which dismisses finedialog.
     */
    public void openFineDialog() {
        finedialog = new Dialog(context);
        finedialog.setContentView(R.layout.fee_schedule_dialog);
        Window window = finedialog.getWindow();
        rvScheduleData = finedialog.findViewById(R.id.rvScheduleData);
        rvScheduleData.setLayoutManager(new LinearLayoutManager(context));
        if (scheduleList != null && !scheduleList.isEmpty()) {
            rvScheduleData.setAdapter(new FineAdapter(context, fineList));
        }
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        finedialog.show();
    }

    /**
     * Fills spMonth with scheduleList through CollectFeeSpinnerAdapter and records the chosen text
     * in item; each call appends both titles to arrayList again.
     */
    private void setSpinner() {
        for (int i = 0; i < titlesStatus.length; i++) {
            arrayList.add(titlesStatus[i]);
        }
        CollectFeeSpinnerAdapter collectFeeSpinnerAdapter = new CollectFeeSpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, scheduleList, arName);
        spMonth.setAdapter(collectFeeSpinnerAdapter);
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                item = spMonth.getItemAtPosition(i).toString();
                Log.d("ITEMVALUEE", item);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * spMonth must already be taken from the custom head dialog, as openDialog does before calling
     * this; any exception is swallowed so the dialog still opens.
     */
    private void setCustomHeadSpinner() {
        try {
            SpinnerAdapter customHeadSpinnerAdapter = new SpinnerAdapter(context, R.layout.row_student_record_list, R.id.tv, customNameHeads);
            spMonth.setAdapter(customHeadSpinnerAdapter);
            spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    item = spMonth.getItemAtPosition(i).toString();
                    // Matches the picked name back to its id case-insensitively; when two heads
                    // share a name the last one wins, and when none match customHeadId keeps its
                    // earlier value.
                    for (CustomHeadModel customHeadModel : customHeads) {
                        if (item.equalsIgnoreCase(customHeadModel.getName())) {
                            customHeadId = customHeadModel.getId();
                        }
                    }

                    Log.e("spinneritem", item);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * ivBack is looked up again but is the same view, so the listener from setListeners stays
     * attached.
     */
    private void setToolBar() {
        tvTitle = findViewById(R.id.tvTitle);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);

        tvTitle.setText(getResources().getString(R.string.collection));
        rlToolbar.setBackgroundColor(getResources().getColor(R.color.navyBlue));
    }

    /**
     * Runs the request on a new thread and delivers results on the main thread; the custom head
     * lists are cleared first so repeated resumes do not repeat names.
     */
    private void fetchCommonData() {
        showPd(true);
        try {
            Log.d("schoolid", getActiveUser().getSchoolId());
            Log.d("yearr", year);
            Log.d("stuIdd", studentId);
            customNameHeads.clear();
            customHeads.clear();
            FeeInterface apiService = ServiceGenerator.createFeeService(FeeInterface.class, UserSession.getInstance().getToken());
            apiService.getCommonData(getActiveUser().getSchoolId(), year, studentId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<CommonDataModel>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<CommonDataModel> responseCommonData) {
                    if (responseCommonData != null) {
                        commonDataApiResponse = responseCommonData;
                        // Only a 200 code fills the screen; other codes keep the response object
                        // but leave every view as it was.
                        if (responseCommonData.response.code.equalsIgnoreCase("200")) {
                            scheduleList = responseCommonData.getData().getSchedule();
                            paidSchedules = responseCommonData.getData().getPaidSchedules();
                            // Replaces the cleared list with the server's list, which is what
                            // setCustomHeadSpinner later matches names against.
                            customHeads = responseCommonData.getData().getCustomHeads();
                            for (CustomHeadModel customHeadModel : customHeads) {
                                customNameHeads.add(customHeadModel.getName());
                            }
                            for (PaidScheduleModel paidSchedule : paidSchedules) {
                                arPaid.add(paidSchedule.getName());

                            }
                            Log.d("paidschedule", ""+arName.size());
                            tvName.setText(responseCommonData.getData().getStudentDetails().getStudentName());
                            tvAddmisNo.setText(responseCommonData.getData().getStudentDetails().getAdmissionNumber());
                            tvClass.setText(responseCommonData.getData().getStudentDetails().getEnrollGradeDisplay() + " " + responseCommonData.getData().getStudentDetails().getDisplayableSection());
                            headEditableKey = responseCommonData.getData().getKeys().getFeeHeadNotEditableEnabled();
                            fineList = responseCommonData.getData().getFine_options();
                            for (FineOptionsModel fine : fineList) {
                                arName.add(fine.getValue().toString());
                            }
                            // The first schedule and first fine option become the defaults, so
                            // both lists need at least one entry here.
                            tvSpinner.setText(scheduleList.get(0).getName().toString());
                            spFine.setText(arName.get(0).toString());
                            // When the default schedule is already paid, collecting and adding
                            // custom fees are hidden.
                            if (arPaid.contains(scheduleList.get(0).getName())) {
                                tvCollect.setVisibility(View.GONE);
                                CustomFee.setVisibility(View.GONE);
                            } else {
                                tvCollect.setVisibility(View.VISIBLE);
                                CustomFee.setVisibility(View.VISIBLE);
                            }
                            // The default schedule's due date becomes the shared dueDate and
                            // drives the first dues request.
                            dueDate = scheduleList.get(0).getDueDate();
                            hitDuesApi(dueDate);
                        }
                    }
                }
            });
        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    /**
     * Asks the Volley based service for dues up to the given due date, also sending today's date
     * from CommonMethods.CurrentDate.
     */
    private void hitDuesApi(String duedate) {
        showPd(true);
        try {
            Log.d("currentdate", CommonMethods.CurrentDate());
            FeeCollectionService mService = new FeeCollectionService();
            mService.hitDueApi(context, year, studentId, duedate, CommonMethods.CurrentDate(), new VolleyResponseInterface() {
                @Override
                public void onResponse(BaseModel responseBaseModel, String errorCode) {
                    if (responseBaseModel != null) {
                        showPd(false);
                        // Resets both values before reading, so a response that sets no fine
                        // leaves fine at zero instead of keeping the previous schedule's fine.
                        total=0;
                        fine=0;
                        DueDataModel responseDueData = (DueDataModel) responseBaseModel;

                        if (responseDueData != null) {
                            dueModel = responseDueData;
                            Log.d("responsedataa", responseDueData.toString());
                            headList = responseDueData.getResponse().getData().getDues().getHeads();
                            tvDueDate.setText(responseDueData.getResponse().getData().getDues().getDueDate());
                            fine = responseDueData.getResponse().getData().getDues().getFine();
                            // The server total is shown as is; it is only rebuilt from head
                            // amounts later by click() and fineclick().
                            total = responseDueData.getResponse().getData().getDues().getTotal();
                            tvTotal.setText("" + total);
                            tvAmountDue.setText("" + total);
                            tvAmountPaid.setText("" + responseDueData.getResponse().getData().getDues().getPaidTillDate());
                            tvActualAmount.setText("" + responseDueData.getResponse().getData().getDues().getDueTillDate());
                            tvBalanceAmount.setText("" + responseDueData.getResponse().getData().getDues().getBalance());
                            // The payment date field always starts at today's date on each dues
                            // refresh.
                            etPaymentDate.setText(CommonMethods.CurrentDate());
                            tvSchedule.setText(responseDueData.getResponse().getData().getDues().getSchedule());
                            // Falls back to a plain Fee due label when the response has no
                            // schedule name.
                            tvFeeDue.setText(responseDueData.getResponse().getData().getDues().getSchedule() != null ? "Fee due: " + responseDueData.getResponse().getData().getDues().getSchedule() : "Fee due");
                            // A missing or empty head list leaves whichever adapter was set before
                            // in place.
                            if (headList != null && headList.size() != 0) {
                                setAdapter();

                            }
                            tvFeeFine.setText("" + responseDueData.getResponse().getData().getDues().getFine());
                            // The fine row appears only when the fine is not exactly zero.
                            if (fine == 0) {
                                llFeeFine.setVisibility(View.GONE);
                            } else {
                                llFeeFine.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(context, "No Data Found", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The progress indicator is cleared in both branches, so it closes
                        // whenever any response arrives.
                        showPd(false);
                        Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads common data and dues every time the screen comes back to the foreground, not
        // only on first start.
        fetchCommonData();
    }

    @Override
    public void click(ScheduleModel scheduleModel) {
        if (paidSchedules != null && paidSchedules.size() != 0) {

            boolean paid = false;
            for (PaidScheduleModel paidSchedulesModel : paidSchedules) {
                if (paidSchedulesModel.getName().equalsIgnoreCase(scheduleModel.getName())) {

                    // The receipt address comes from the matching paid schedule's URL.
                    Intent receiptIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paidSchedulesModel.getUrl()));
                    // The application context starts the viewer, outside this screen's task, so it needs a new task.
                    receiptIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IBuzzApplication.context.startActivity(receiptIntent);
                    finish();
                    paid = true;
                    break;
                }
            }
            if (!paid) {
                dueDate=scheduleModel.getDueDate();
                tvCollect.setVisibility(View.VISIBLE);
                CustomFee.setVisibility(View.VISIBLE);
                // Picking an unpaid schedule resets the fine label to the first option and shows
                // the collect and custom fee buttons again.
                spFine.setText(arName.get(0).toString());
                hitDuesApi(scheduleModel.getDueDate());
            }

        } else {

            // With no paid schedules at all, only the dues are reloaded; the buttons and fine
            // label stay as they were.
            dueDate = scheduleModel.getDueDate();
            hitDuesApi(scheduleModel.getDueDate());
        }
        // Runs in every branch, including after finish() in the paid branch.
        tvSpinner.setText(scheduleModel.getName());
        Scheduledialog.dismiss();
    }

    /**
     * Sends a new custom fee item for the current schedule; a dueDate that is null or not in
     * yyyy-MM-dd form throws inside the try, so the progress indicator is cleared and nothing is
     * sent.
     */
    private void hitAddCustomHeadApi(String amount, String description) {
        showPd(true);
        try {
            String original = dueDate;
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(original);
            // The same date goes out in two forms: payment_date keeps yyyy-MM-dd while
            // misc_fee_date is rewritten as dd/MM/yyyy.
            String newdate = new SimpleDateFormat("dd/MM/yyyy").format(date);

            CollectFeeModel model = new CollectFeeModel();
            model.setMisc_fee_des(description);
            model.setSchool_id(getActiveUser().getSchoolId());
            model.setPayment_date(dueDate);
            model.setStudent_id(studentId);
            // Uses the id set when a name was picked in the custom head spinner.
            model.setMisc_fee_head(customHeadId);
            model.setMisc_fee_date(newdate);
            model.setMisc_fee_amnt(amount);
            model.setYear(year);
            FeeInterface apiService = ServiceGenerator.createFeeService(FeeInterface.class, UserSession.getInstance().getToken());
            apiService.addHead(model).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<APIResponse<String>>() {
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
                    showPd(false);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    showPd(false);
                }

                @Override
                public void onNext(APIResponse<String> addHeadApi) {
                    if (addHeadApi != null) {
                        // Only a 200 code closes the dialog and reloads dues so the new item
                        // appears; other codes leave the dialog open with no message.
                        if (addHeadApi.response.code.equalsIgnoreCase("200")) {

                            Toast.makeText(context, "Successfully Added", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            hitDuesApi(dueDate);
                        }

                    }
                }
            });

        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    @Override
    public void click() {
        total = 0;
        Log.d("totalamountt","" +total);
        for (HeadModel headModel : headList) {
            total = total + headModel.getAmount();
        }
        if (fine != 0) {
            if (spFine.getText().toString().equalsIgnoreCase("Collect Fine")) {
                total = total + fine;
                Log.d("totall", "" + total);
                Log.d("fineee", ""+ fine);
            } else {
                Log.d("totalll", "" + total);
            }
        }

        tvTotal.setText("" + total);
        tvAmountDue.setText("" + total);

    }

    @Override
    public void removeClick() {
        hitDuesApi(dueDate);
    }

    @Override
    public void fineclick(FineOptionsModel fineModel) {
        fineKey = fineModel.getKey();
         total = 0;
        for (HeadModel headModel : headList) {
            total = total + headModel.getAmount();
        }
        if (fineModel.getValue().equalsIgnoreCase("Collect Fine")) {
            Log.d("totallforspinner", "" + total);
            total = total + fine;
            tvTotal.setText("" + total);
            Log.d("totallafterspinner",""+ total);
            tvAmountDue.setText(String.valueOf(total));
        } else {
            Log.d("totallsecond","" + total);
            tvAmountDue.setText(String.valueOf(total));
            tvTotal.setText(String.valueOf(total));
        }
        // The label is updated after the total so later calls to click() see the new choice when
        // they decide whether to add the fine.
        spFine.setText(fineModel.getValue().toString());
        finedialog.dismiss();
    }
}
