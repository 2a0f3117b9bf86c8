/*
 * Shows one student's fee dues and payment receipts in a two-page pager, and starts an online
 * payment for the schedules the user selects. onCreate reads a FeeDetail from the launching
 * intent, builds the views and fills the header, then wires the pager, whose adapter calls back
 * with the fee list view and the receipt recycler view for this activity to fill. Radio buttons,
 * one per payment option, swap the fee list data, and each check change inside that list
 * recomputes payAmt and isPayNowBtnEnable through managePayBtn. Tapping Pay first sends a
 * client-version request, and its reply routes payAmt either to a web page built from
 * Urls.RAZORPAY_URL or to PaytmGatewayHelper. CallVolley and onStartTransaction separately share
 * orderid, customerid and CHECKSUMHASH1 to run a Paytm SDK transaction.
 */
package com.dravolin.ibuzz.revampedFee.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.activities.HelpSupportActivity;
import com.dravolin.ibuzz.activities.PaymentWebViewActivity;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.interfacea.GroupsInterface;
import com.dravolin.ibuzz.revampedFee.FeeWebServices;
import com.dravolin.ibuzz.revampedFee.adapters.ExpandableFeeScheduleAdapter;
import com.dravolin.ibuzz.revampedFee.adapters.FeePagerAdapter;
import com.dravolin.ibuzz.revampedFee.adapters.ReceiptsAdapter;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.models.PaymentOption;
import com.dravolin.ibuzz.revampedFee.models.expandableList.ExpandableListWrapper;
import com.dravolin.ibuzz.revampedFee.models.expandableList.Heads;
import com.dravolin.ibuzz.revampedFee.models.receipts.PaymentWrapper;
import com.dravolin.ibuzz.revampedFee.models.receipts.ReceiptsApiResponse;
import com.dravolin.ibuzz.revampedFee.parsers.ExpandableListFramer;
import com.dravolin.ibuzz.revampedFee.paytm.PaytmGatewayHelper;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.makeramen.roundedimageview.RoundedImageView;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayFeeActivity extends StandaloneActivity {


    ViewPager viewPager;
    TextView grade, name, feeSchedule, paymentTv,
            paymentsTab, feeScheduleTab, payBtn;
    private TextView tvTitle;
    ExpandableListView lvFeePager;
    RadioGroup paymentOptionsRg;
    /**
     * Fee model for the one student shown. It is read once in onCreate, and many methods then use
     * it for dues, gateway flags, session and student id.
     */
    FeeDetail childFeeDetail;
    RoundedImageView childImg;
    private ExpandableFeeScheduleAdapter expandLvAdapter;
    /**
     * Fee list data framed from the dues and keyed by radio button id. Key 1 is shown first as the
     * one-time option, and notifyExpandableAdapter looks up the checked button's id here. Stays
     * null until the pager adapter calls passListView.
     */
    private HashMap<Integer, ExpandableListWrapper> expandableListWrapperMap;
    private ReceiptsApiResponse receiptsRes;
    private ReceiptsAdapter receiptsAdapter;
    private PaymentWrapper receiptWrapper;
    FeePagerAdapter pagerAdapter;
    private ImageView ivBack, ivSupport;
    /**
     * Tag of the checked payment-option radio button. It is compared with KEY_ONE_TIME_PAY to
     * decide whether the extra fee layout is handled or the pay listener is attached again.
     */
    String checkedPayType;
    /**
     * Static, so every instance of this activity sees the same value. forceUpdateData puts it both
     * into the payment URL and into requestCheckSum.
     */
    public static String date = "";
    /**
     * Pay-type value passed with the initial fee list and compared against the checked radio
     * button's tag.
     */
    public static String KEY_ONE_TIME_PAY = "onetime";
    /**
     * Gates payBtnListener. inItViews sets it false, and managePayBtn sets it from whether a
     * leading run of installments is checked.
     */
    boolean isPayNowBtnEnable = true;
    /**
     * Amount to pay. It starts as the one-time total in onCreate, and managePayBtn replaces it
     * with the sum of the leading checked installments, or 0.
     */
    double payAmt;
    PaytmGatewayHelper paytmGatewayHelper;
    /**
     * Extra fee layout handed over by the pager adapter in passListView. It is null until then,
     * which manageExtraFeeLay checks before touching it.
     */
    LinearLayout extraFeeLay;
    private String pckgName,currentAppType,appUpdateurl;
    private Window window;
    private AppType appType;
    /**
     * CallVolley sets all three and onStartTransaction reads them, so the transaction carries the
     * same order and customer ids that the checksum was requested for.
     */
    String orderid,customerid,CHECKSUMHASH1;

    /**
     * Request code passed to requestPermissions for receipt downloads and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQ_CODE_EXTERNAL_STORAGE_PERM = 1;

    // Listeners for the extra fee (bus / misc.) buttons; they do nothing at present.
    private View.OnClickListener busPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    private View.OnClickListener miscPayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    /**
     * Pay button handler. While isPayNowBtnEnable is false only a toast is shown; otherwise
     * forceUpdateData runs the payment flow. manageExtraFeeLay can remove this listener through
     * disableBtn, and choosing the one-time option attaches it again.
     */
    private View.OnClickListener payBtnListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (isPayNowBtnEnable)
                forceUpdateData();
            else
                Toast.makeText(PayFeeActivity.this, "Please Select Installments ", Toast.LENGTH_SHORT).show();

        }
    };
    String callbackUrl = "https://securegw-stage.paytm.in/theia/paytmCallback?ORDER_ID=";
    /**
     * verifyCheckSum is the CALLBACK_URL value both in CallVolley's checksum request and in
     * onStartTransaction's parameters.
     */
    String verifyCheckSum = "http://192.168.43.36/Paytm_App_Checksum_Kit_PHP/verifyChecksum.php";
    String generateCheckSumUrl = "http://192.168.43.36/Paytm_App_Checksum_Kit_PHP/generateChecksum.php";

    public static final String PARAM_GROUP_ID = "groupId";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_fee_activity);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "PayFeeActivity");
        // The orientation is locked to portrait only when the portrait_only boolean resource is
        // true.
        if (getResources().getBoolean(R.bool.portrait_only)) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        Log.e("payfee", "aa");
        // If reading the extras throws IndexOutOfBoundsException, onCreate returns here, before
        // any view, helper or listener below is set up.
        try {


            // Set the status bar colour.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(PayFeeActivity.this.getResources().getColor(R.color.themeGrayColor));

            // childFeeDetail must be set before inItViews and bindDataToViews run, because they
            // and the listeners below read it directly.
            childFeeDetail = getChildDetailFromIntentExtras();
            int i = childFeeDetail.getPaytm_enabled();
            String j = childFeeDetail.getHdfc_rozarpay_enabled();
            Log.d("razorenabled", j);
        } catch (IndexOutOfBoundsException e) {

            return;

        }

        // Order matters. inItViews finds the views that bindDataToViews fills and that the
        // listeners below attach to. bindDataToViews also adds the radio buttons, checks the first
        // one and starts the pager.
        inItViews();
        bindDataToViews();
        setToolBar();

        // Receives the result of payments started through PaytmGatewayHelper in forceUpdateData.
        // On success the activity sets FEE_REQ_CODE as its result and closes; on failure it only
        // shows a toast and stays open.
        paytmGatewayHelper = new PaytmGatewayHelper(this, new PaytmGatewayHelper.PaytmCallBack() {
            @Override
            public void onPaytmResponse(boolean status, String message) {

                if (status) {
                    Toast.makeText(PayFeeActivity.this, "Payment SuccessFull", Toast.LENGTH_SHORT).show();
                    setResult(RevampedFeeNavFrag.FEE_REQ_CODE);
                    finish();

                } else
                    Toast.makeText(PayFeeActivity.this, "Payment UnSuccessFull", Toast.LENGTH_SHORT).show();
            }

        });
        // Default amount before any installment is selected; managePayBtn later overwrites it.
        payAmt = childFeeDetail.getOneTimeTotFee();
        //to know when user switches between installment options.
        paymentOptionsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // checkedRb is a button created in addRadioBtnsToRg, so its id is a payment option
                // id and its tag is that option's key.
                RadioButton checkedRb = group.findViewById(checkedId);

                //checkedPayType will contain values like "ibuzz_total_fee",etc.
                // These values come from webServices.
                checkedPayType = checkedRb.getTag() + "";

                //change list data & notify adapter.
                notifyExpandableAdapter(checkedId, checkedPayType);

                //based on selected payment I will determine visibility of exclusive fee lay.
                if (!checkedPayType.equals(KEY_ONE_TIME_PAY))
                    manageExtraFeeLay();
                else
                    payBtn.setOnClickListener(payBtnListener);
            }
        });

        // Without dues there is nothing to pay, so the button is hidden instead of getting a
        // listener.
        if (childFeeDetail.getDues() != null)
            payBtn.setOnClickListener(payBtnListener);
        else {

            payBtn.setVisibility(View.GONE);
        }

        // The button is also hidden when no gateway is enabled: the paytm flag is 0 and both
        // string flags are "0". manageTabsBgAndPayBtnVisibility applies the reverse test when page
        // 0 is shown again.
        if ((childFeeDetail.getPaytm_enabled() == 0) && (childFeeDetail.getHdfc_rozarpay_enabled().equalsIgnoreCase("0")) && (childFeeDetail.getRazorpay_enabled().equalsIgnoreCase("0")))
            payBtn.setVisibility(View.GONE);
        setListenersToTabs();
    }

    private void setToolBar() {
        tvTitle = ((TextView) findViewById(R.id.tvTitle));
        ivBack = ((ImageView) findViewById(R.id.ivBack));
        // The back arrow only finishes this activity, returning to whatever launched it.
        ivBack.setBackgroundResource(R.drawable.white_back);


        tvTitle.setText(getResources().getString(R.string.fee));
        ivBack.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    public FeeDetail getChildFeeDetail() {

        return childFeeDetail;
    }

    /**
     * Acts only once passListView has supplied the layout and an installment option is chosen.
     * When the student has a nonzero bus fee, the bus button becomes active, the misc button and
     * the main pay button lose their listeners and turn grey, and the layout is shown.
     */
    private void manageExtraFeeLay() {

        if (extraFeeLay == null)
            return;

        if (!checkedPayType.equals(KEY_ONE_TIME_PAY)) {
            TextView payForBusTv = extraFeeLay.findViewById(R.id.busFeePayBtn);
            TextView payForMiscTv = extraFeeLay.findViewById(R.id.miscFeePayBtn);
            if (shouldShowBusPayBtn()) {
                enableBtn(payForBusTv, busPayListener);
                disableBtn(payForMiscTv);
                disableBtn(payBtn);
                extraFeeLay.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Makes a TextView act as an enabled button by attaching the listener and painting it feeBlue.
     */
    private void enableBtn(TextView payForBusTv, View.OnClickListener clickListener) {
        payForBusTv.setOnClickListener(clickListener);
        payForBusTv.setBackgroundColor(getResources().getColor(R.color.feeBlue));
    }

    /**
     * The reverse of enableBtn: with no listener, taps do nothing, and darkStudioGrey marks the
     * view as disabled.
     */
    private void disableBtn(TextView payBtn) {
        payBtn.setOnClickListener(null);
        payBtn.setBackgroundColor(getResources().getColor(R.color.darkStudioGrey));
    }

    /**
     * A bus fee of 0 means there is no separate bus payment.
     */
    private boolean shouldShowBusPayBtn() {
        return childFeeDetail.getPay_bus_fee() != 0;
    }

    /**
     * Looks up the logged-in user in the default Realm by the session's user id. Returns null when
     * there is no session or no stored user with that id; setPagerAdapter and forceUpdateData call
     * getSchoolId on the result directly.
     */
    @Override
    public User getActiveUser() {
        if (UserSession.getInstance() == null)
            return null;
        String activeUserId = UserSession.getInstance().getUserId();
        return Realm.getDefaultInstance().where(User.class).
                equalTo("id", activeUserId).findFirst();

    }

    /**
     * Swaps the fee list to the wrapper framed for the checked option, then recomputes the pay
     * button from that wrapper's heads. passListView must already have built
     * expandableListWrapperMap and expandLvAdapter, and checkedId must be a key of the map.
     */
    private void notifyExpandableAdapter(int checkedId, String checkedPayType) {

        ExpandableListWrapper expandableListWrapper = expandableListWrapperMap.get(checkedId);
        expandLvAdapter.updateFeeExpandableAdapterDataSet(expandableListWrapper, "" + checkedPayType,childFeeDetail.getHdfc_rozarpay_enabled());
        managePayBtn(expandableListWrapperMap.get(checkedId).getHeadList());
    }

    private void bindDataToViews() {

        //I will first extract user or child details from db and
        // then populate tabs(actual fee items,receipts).

        //if only one payment option then no point in displaying rg
        //payment options here are something like IInd Installment etc..
        if (childFeeDetail.getDues() != null && childFeeDetail.getDues().keySet().size() > 1) {
            paymentOptionsRg.setVisibility(View.VISIBLE);

            addRadioBtnsToRg();
        }
        // Name, class and avatar come from the sync database. If no user is found there, the
        // header keeps its layout defaults.
        User synUser = CommonMethods.querySyncDbForUserId(childFeeDetail.getStudent_id());

        if (synUser != null) {

            name.setText(synUser.getName());
            grade.setText(synUser.getClassName());
            if (synUser.hasAvatar()) {

                // Picasso shows default_avatar until the avatar URL has loaded.
                Picasso.get().load(synUser.getAvatarUrl())
                        .placeholder(R.drawable.default_avatar).into(childImg);
            }
        }

        setPagerAdapter();

        // The help icon opens HelpSupportActivity and finishes this screen, so going back from
        // help does not return here.
        ivSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PayFeeActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Creates the pager adapter once; later calls only refresh it. The adapter hands back its
     * pages' views through FeePagerCallBack, and this activity fills them.
     */
    private void setPagerAdapter() {

        if (pagerAdapter == null) {
            pagerAdapter = new FeePagerAdapter(this,
                    getActiveUser().getSchoolId(), new FeePagerAdapter.FeePagerCallBack() {
                @Override
                public void passListView(final ExpandableListView expandableListView, LinearLayout extraFeeLay, TextView textView) {

                    ExpandableListFramer expandableListFramer = new ExpandableListFramer();

                    // Dues are framed into one wrapper per payment option, keyed like the radio
                    // ids. A null result means there is no fee data, so the empty text is shown
                    // instead of a list.
                    expandableListWrapperMap = expandableListFramer.frameModelForExpandableList(childFeeDetail.getDues(), getActiveUser().getSchoolId().toString());

                    if (expandableListWrapperMap == null) {
                        textView.setVisibility(View.VISIBLE);
                        return;
                    }
                    textView.setVisibility(View.GONE);
                    PayFeeActivity.this.extraFeeLay = extraFeeLay;
                    // The list starts on the wrapper under key 1, shown as the one-time option.
                    // The extra fee layout is kept for manageExtraFeeLay.
                    setExpandableFeeAdapter(expandableListView, expandableListWrapperMap.get(1), KEY_ONE_TIME_PAY);

                }

                //to show data related to receipts in custom recycler view
                @Override
                public void passReceiptRecyclerView(RecyclerView recyclerView, ProgressBar loader, TextView errorText) {

                    // Receipts are fetched only when the adapter asks for that page's views.
                    hitReceiptsApiVolley(recyclerView, loader, errorText);
                }
            });

            viewPager.setAdapter(pagerAdapter);

            //check if pager has scrolled, so that I can change tabs background etc.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    manageTabsBgAndPayBtnVisibility(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else
            pagerAdapter.notifyDataSetChanged();
    }

    private void setReceiptsAdapter(RecyclerView recyclerView, ProgressBar loader, TextView errorText) {

        // The loader is hidden first, so it disappears whether data or the empty message follows.
        loader.setVisibility(View.GONE);

        // A missing response and a response with a null or empty payments list both show
        // no_data_available and leave the list untouched.
        if (receiptsRes == null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.no_data_available));
            return;
        } else if (receiptsRes != null && (receiptsRes.getData().getPayments() == null
                || receiptsRes.getData().getPayments().size() == 0)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.no_data_available));
            return;
        }
        errorText.setVisibility(View.GONE);


        // The receipt adapter is built once with this receiptsRes. Later calls only notify it and
        // do not pass it the newer response.
        if (receiptsAdapter == null) {
            receiptsAdapter = new ReceiptsAdapter(this, receiptsRes, new ReceiptsAdapter.ReceiptsAdapterCallback() {
                @Override
                public void onPdfIconClick(String fileName, String amountPaid) {
                    String studentId = childFeeDetail.getStudent_id();
                    String session = childFeeDetail.getCurrent_session();
                    // The PDF address is RECEIPT_PDF_DOWNLOAD_URL followed by
                    // studentId/session/fileName.
                    String pdfUrl = Urls.RECEIPT_PDF_DOWNLOAD_URL + studentId + "/" + session + "/" + fileName;
                    Log.e("pdUrl : ", pdfUrl);
                    // If either storage permission is missing, both are requested and the method
                    // returns. The user must tap again after granting for the download to start.
                    if (!CommonMethods.verifyPermissions(PayFeeActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(PayFeeActivity.this, PERMISSIONS_STORAGE,
                                REQ_CODE_EXTERNAL_STORAGE_PERM);
                        return;
                    } else {
                        Toast.makeText(PayFeeActivity.this, "Download in Progress. Please check your App folder in Downloads to access the file", Toast.LENGTH_SHORT).show();
                        Utilities.downloadFile(pdfUrl, PayFeeActivity.this, ".pdf");
                    }

                }
            });

            recyclerView.setAdapter(receiptsAdapter);
        } else
            receiptsAdapter.notifyDataSetChanged();
    }

    /**
     * Permissions requested for saving receipt PDFs; onPdfIconClick checks the same pair.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_CODE_EXTERNAL_STORAGE_PERM:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Required permissions not granted.",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Requests receipts for the student, the active user and the session through FeeWebServices.
     * The response callback stores receiptsRes and fills the recycler view. A null along the way,
     * such as no active user, ends in the NullPointerException catch, so no request is sent and
     * the loader stays visible.
     */
    private void hitReceiptsApiVolley(final RecyclerView recyclerView, final ProgressBar loader, final TextView errorText) {

        try {
            String studentId = childFeeDetail.getStudent_id();
            String userId = ConstantsFile.getActiveUser().getId();
            String schoolSession = childFeeDetail.getCurrent_session();

            FeeWebServices webServices = new FeeWebServices();

            webServices.hitFeeReceiptsApi(PayFeeActivity.this, studentId, userId, schoolSession,
                    new VolleyResponseInterface() {
                        @Override
                        public void onResponse(BaseModel responseModel, String response) {

                            // The cast relies on hitFeeReceiptsApi parsing its reply into a
                            // ReceiptsApiResponse.
                            receiptsRes = (ReceiptsApiResponse) responseModel;

                            setReceiptsAdapter(recyclerView, loader, errorText);

                        }
                    });
        } catch (NullPointerException e) {
            e.getMessage();
            return;
        }
    }

    /**
     * Builds a new fee list adapter on each call. The visibility flag is 1 if razorpay is "1",
     * else if hdfc is "1", else it copies the paytm flag. For example, paytm 0, hdfc "0" and
     * razorpay "1" give 1, while all three off give 0. A NullPointerException, for example from a
     * null flag string, leaves the list without an adapter.
     */
    private void setExpandableFeeAdapter(ExpandableListView expandableListView, ExpandableListWrapper expandableList,
                                         String checkedPayType) {

        try {
            Log.d("rzorkey", childFeeDetail.getHdfc_rozarpay_enabled() + "");

            int paytmVisibility = childFeeDetail.getPaytm_enabled() == 1 ? 1 : 0;
            int HDFCRazorVisibility = childFeeDetail.getHdfc_rozarpay_enabled().equalsIgnoreCase("1") ? 1 : paytmVisibility;
            int visibility = childFeeDetail.getRazorpay_enabled().equalsIgnoreCase("1") ? 1 : HDFCRazorVisibility;

            expandLvAdapter = new ExpandableFeeScheduleAdapter(this, visibility, expandableList,
                    checkedPayType,childFeeDetail.getHdfc_rozarpay_enabled() ,new ExpandableFeeScheduleAdapter.ExpandableListCallBack() {
                @Override
                public void awareActivityOfCheckInstallments(List<Heads> installments) {

                    // Each check change inside the fee list arrives here and recomputes the amount
                    // and the pay button state.
                    managePayBtn(installments);
                }

            });

            expandableListView.setAdapter(expandLvAdapter);
            // A colour resource is used as the drawable between child rows.
            expandableListView.setChildDivider(getResources().getDrawable(R.color.white));

        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Sums the totals of checked installments from the start of the list and stops at the first
     * unchecked one, so only a leading run counts. For example, checked 1000, checked 500,
     * unchecked 700, checked 300 gives 1500. A positive sum sets payAmt and enables the button. A
     * zero sum, including an unchecked first item or an empty list, sets payAmt to 0, disables the
     * button and shows Select Schedules.
     */
    private void managePayBtn(List<Heads> installments) {
        pckgName = getApplicationContext().getPackageName();

        isPayNowBtnEnable = true;
        payAmt = childFeeDetail.getOneTimeTotFee();
        payBtn.setText("Pay Now \u20B9 " + payAmt);
        payBtn.setBackground(getResources().getDrawable(R.drawable.bg_fee_blue_solid_round_edges));

        // Sum the checked installments up to the first unchecked one.
        float hostelFee = 0;
        for (Heads go : installments) {
            if (!go.isChecked()) {
                break;
            }
            hostelFee += go.getTotal();
        }
        if (hostelFee > 0) {
            // payAmt is a double, so a sum of 1500 is labelled Pay Now ₹ 1500.0.
            payAmt = hostelFee;
            isPayNowBtnEnable = true;
            payBtn.setText("Pay Now \u20B9 " + payAmt);
            payBtn.setBackground(getResources().getDrawable(R.drawable.bg_fee_blue_solid_round_edges));


        } else {
            payAmt = 0;
            isPayNowBtnEnable = false;
            payBtn.setBackgroundColor(getResources().getColor(R.color.darkStudioGrey));
            payBtn.setText("Select Schedules");

        }

    }

    /**
     * Adds one radio button per payment option. The tag carries the option key, later read back as
     * checkedPayType, and the id is the option id used as the key into expandableListWrapperMap.
     * Checking the first button before addView lets RadioGroup record it as its checked id when
     * the button is added.
     */
    private void addRadioBtnsToRg() {

        //similar to looping through my childDuesList and displaying payment
        // options.
        boolean isFirst = true;
        for (PaymentOption paymentOption : childFeeDetail.getPayment_options()) {

            RadioButton rb = new RadioButton(PayFeeActivity.this);
            //setting the tag as refId for each rb. refIds are of the nature ibuzz_total_fee,etc..
            rb.setTag(paymentOption.getKey());
            rb.setText(paymentOption.getLabel());
            rb.setTypeface(getFont());

            rb.setId(paymentOption.getId());
            setRbButtonTint(rb);
            if(isFirst == true){
                rb.setChecked(true);
                isFirst = false;
            }
            paymentOptionsRg.addView(rb);

        }
    }

    private FeeDetail getChildDetailFromIntentExtras() {

        int positionOfFee = getIntent().getIntExtra(RevampedFeeNavFrag.MODEL_POS, 0);
        // The FeeDetail arrives as a Serializable extra under FEE_RES_MODEL_KEY;
        // getSerializableExtra returns null when the extra is absent.
        return (FeeDetail) getIntent().getSerializableExtra(RevampedFeeNavFrag.FEE_RES_MODEL_KEY);

    }

    /**
     * feeSchedule and feeScheduleTab are found by the same id, as are paymentTv and paymentsTab,
     * so each pair is one view.
     */
    private void inItViews() {
        viewPager = (ViewPager) findViewById(R.id.feeViewPager);
        grade = (TextView) findViewById(R.id.grade);
        name = (TextView) findViewById(R.id.name);
        childImg = (RoundedImageView) findViewById(R.id.childImg);
        lvFeePager = findViewById(R.id.listView);
        feeSchedule = findViewById(R.id.feeScheduleTab);
        paymentTv = findViewById(R.id.paymentsTab);
        paymentOptionsRg = findViewById(R.id.paymentOptionsRg);
        feeScheduleTab = findViewById(R.id.feeScheduleTab);
        paymentsTab = findViewById(R.id.paymentsTab);
        feeSchedule.setTypeface(getFont());
        paymentTv.setTypeface(getFont());
        payBtn = findViewById(R.id.payBtn);
        payBtn.setVisibility(View.VISIBLE);
        // The pay button starts visible and slides up, but taps only show a toast until
        // managePayBtn enables it.
        isPayNowBtnEnable = false;
        Animation slideUpAnimation = AnimationUtils.loadAnimation(PayFeeActivity.this, R.anim.bottom_up);
        payBtn.startAnimation(slideUpAnimation);
        ivSupport = (ImageView) findViewById(R.id.ivPin);


    }

    /**
     * Loads the font from assets on every call; it is used for the tab labels and for each radio
     * button.
     */
    public Typeface getFont() {
        return Typeface.createFromAsset(getAssets(), "Helvetica-Normal.ttf");
    }

    public void setRbButtonTint(RadioButton rb) {

        // valueOf gives a single-colour list, so the radio circle is feeBlue whether checked or
        // not.
        ColorStateList colorStateList = ColorStateList.valueOf(getResources().
                getColor(R.color.feeBlue));
        rb.setButtonTintList(colorStateList);
    }

    /**
     * Position 0 is the fee schedule page. The radio group fades in, the fee tab gets the solid
     * style, and the pay button returns only when dues exist and at least one gateway flag is on.
     * Any other position is the receipts page: the radio group fades out and the pay button is
     * hidden.
     */
    private void manageTabsBgAndPayBtnVisibility(int position) {

        if (position == 0) {
            paymentOptionsRg.animate().alpha(1).setDuration(300).start();

            feeScheduleTab.setBackground(getResources().getDrawable(R.drawable.bg_fee_blue_solid_tab));
            feeScheduleTab.setTextColor(PayFeeActivity.this.getResources().getColor(R.color.white));
            paymentsTab.setBackground(getResources().getDrawable(R.drawable.bg_fee_blue_stroke));
            paymentsTab.setTextColor(PayFeeActivity.this.getResources().getColor(R.color.black));

            if (this.childFeeDetail.getDues() != null && (this.childFeeDetail.getPaytm_enabled() == 1 || this.childFeeDetail.getHdfc_rozarpay_enabled().equalsIgnoreCase("1") || this.childFeeDetail.getRazorpay_enabled().equalsIgnoreCase("1"))) {
                payBtn.setVisibility(View.VISIBLE);
            }
        } else {
            paymentOptionsRg.animate().alpha(0).setDuration(300).start();
            paymentsTab.setBackground(getResources().getDrawable(R.drawable.bg_fee_blue_solid_tab));
            feeScheduleTab.setBackground(getResources().getDrawable(R.drawable.bg_fee_blue_stroke));
            feeScheduleTab.setTextColor(PayFeeActivity.this.getResources().getColor(R.color.black));
            paymentsTab.setTextColor(PayFeeActivity.this.getResources().getColor(R.color.white));
            payBtn.setVisibility(View.GONE);
        }
    }

    //to change pager items when user clicks on tabs.
    private void setListenersToTabs() {
        feeScheduleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageTabsBgAndPayBtnVisibility(0);
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // applies the same styling again.
                viewPager.setCurrentItem(0);
            }
        });
        paymentsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageTabsBgAndPayBtnVisibility(1);
                viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * Requests a checksum from url and, if the reply parses, starts the SDK transaction. The raw
     * reply is also shown in a toast. A reply that is not JSON stops after the stack trace, so no
     * transaction starts. Failures to build or queue the request are shown as a toast.
     */
    public void CallVolley(final String url) {
        try {
            RequestQueue requestQueue = BaseWebservice.getRequestQueue(this);
            Random r = new SecureRandom();
            // This is string concatenation, not addition: ORDER, then 100000 or 200000, then 0 to
            // 99999, each appended as text. For example, 200000 and 4217 give ORDER2000004217.
            // customerid follows the same pattern, for example CUST100009.
            String orderId = "ORDER" + (1 + r.nextInt(2)) * 100000 + r.nextInt(100000);
            orderid = orderId;
            customerid = "CUST" + (1 + r.nextInt(2)) * 10000 + r.nextInt(10000);
            Log.e("callback", verifyCheckSum);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show();

                        //To Convert this response into JSONObject and Get the Key CHECKSUMHASH
                        JSONObject obj = new JSONObject(response.toString());


                        // A reply without the CHECKSUMHASH key still leads to onStartTransaction,
                        // with CHECKSUMHASH1 set from the else branch.
                        if (obj.has("CHECKSUMHASH")) {
                            CHECKSUMHASH1 = obj.getString("CHECKSUMHASH");
                        } else {
                            CHECKSUMHASH1 = "";
                        }


                        Log.d("TestCheck", "LocalCheckSum : " + (obj.has("CHECKSUMHASH") ? obj.getString("CHECKSUMHASH") : ""));
                        onStartTransaction();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();

                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("MID", "YOUR_PAYTM_MID");
                    params.put("ORDER_ID", orderid);
                    params.put("CUST_ID", customerid);
                    params.put("INDUSTRY_TYPE_ID", "Retail");
                    params.put("CHANNEL_ID", "WAP");
                    params.put("TXN_AMOUNT", "1.00");
                    params.put("WEBSITE", "APPSTAGING");
                    params.put("CALLBACK_URL", verifyCheckSum);
                    Log.e("MAP", params.toString());
                    return params;
                }

            };
            requestQueue.add(stringRequest);
            stringRequest.setShouldCache(false);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "--" + e, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds the SDK order from the same values CallVolley posted plus the returned CHECKSUMHASH1,
     * so it must run only after that response has arrived. Of the callbacks, only a transaction
     * response, a back press and a cancel give the user feedback; the others are empty.
     */
    public void onStartTransaction() {

        // Uses the Paytm staging environment.
        PaytmPGService Service = PaytmPGService.getStagingService();

        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("CALLBACK_URL", verifyCheckSum);
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("CHECKSUMHASH", CHECKSUMHASH1);
        paramMap.put("CUST_ID", customerid);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail");
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", orderid);
        paramMap.put("TXN_AMOUNT", "1.00");
        paramMap.put("WEBSITE", "APPSTAGING");

        PaytmOrder Order = new PaytmOrder(paramMap);

        Service.initialize(Order, null);
        // The two true arguments are passed unchanged to startPaymentTransaction, with this
        // activity as the host.
        Service.startPaymentTransaction(this, true, true,
                new PaytmPaymentTransactionCallback() {

                    @Override
                    public void someUIErrorOccurred(String inErrorMessage) {
                    }

                    @Override
                    public void onTransactionResponse(Bundle inResponse) {

                        Log.d("TestCheck", "Payment Transaction is successful " + inResponse);

                        Log.d("LOG", "Payment Transaction is successful " + inResponse);
                        Toast.makeText(getApplicationContext(), "Payment Transaction response " + inResponse.toString(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void networkNotAvailable() {
                    }

                    @Override
                    public void clientAuthenticationFailed(String inErrorMessage) {
                    }

                    @Override
                    public void onErrorLoadingWebPage(int iniErrorCode,
                                                      String inErrorMessage, String inFailingUrl) {
                    }

                    @Override
                    public void onBackPressedCancelTransaction() {
                        Toast.makeText(PayFeeActivity.this, "Back pressed. Transaction cancelled", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                        Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
                        Toast.makeText(getBaseContext(), "Payment Transaction Failed ", Toast.LENGTH_LONG).show();
                    }

                });


    }

    /**
     * Shows progress, sends the client-version request on a new thread and handles the reply on
     * the main thread. A payment starts only from onNext with a non-null response; errors, and
     * exceptions thrown while setting up the call, only hide the progress.
     */
    private void forceUpdateData() {
        showPd(true);
        try {
            String versionName = "1.12.5";

            Log.d("versionName", versionName + "");
            ServiceGenerator.createServiceForgot(GroupsInterface.class)
                    .getForceUpdate(createForceUpdtae(versionName))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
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
                        public void onNext(APIResponse<String> response) {
                            if (response != null) {


                                // One school id takes a separate branch. It rechecks
                                // isPayNowBtnEnable, puts the active user's school id into the web
                                // URL, and passes a different mode argument to requestCheckSum
                                // than other schools do.
                                if (getActiveUser().getSchoolId().equalsIgnoreCase("299593")) {
                                    if (isPayNowBtnEnable) {
                                        if (childFeeDetail.getRazorpay_enabled().equalsIgnoreCase("1")) {
                                            Intent i = new Intent(PayFeeActivity.this, PaymentWebViewActivity.class);
                                            // The URL is RAZORPAY_URL followed by session/school
                                            // id/student id/date/payAmt; the other branch uses the
                                            // user id in the second slot.
                                            i.putExtra("url", Urls.RAZORPAY_URL + childFeeDetail.getCurrent_session() + "/" + ConstantsFile.getActiveUser().getSchoolId() + "/" + childFeeDetail.getStudent_id() + "/" + date + "/" + payAmt);
                                            startActivity(i);
                                        } else {
                                            paytmGatewayHelper.requestCheckSum("" + payAmt, "", "ANNUAL_FEE", date);
                                        }
                                    }
                                } else {
                                    if (childFeeDetail.getRazorpay_enabled().equalsIgnoreCase("1")) {
                                        Intent i = new Intent(PayFeeActivity.this, PaymentWebViewActivity.class);
                                        i.putExtra("url", Urls.RAZORPAY_URL + childFeeDetail.getCurrent_session() + "/" + ConstantsFile.getActiveUser().getId() + "/" + childFeeDetail.getStudent_id() + "/" + date + "/" + payAmt);
                                        startActivity(i);
                                    } else {
                                        // Without razorpay, the amount goes to PaytmGatewayHelper,
                                        // whose callback in onCreate reports the result.
                                        paytmGatewayHelper.requestCheckSum("" + payAmt, "paytm_card", "ANNUAL_FEE", date);
                                    }
                                }
                            }
                        }
                    });
        } catch (IllegalStateException e) {
            Log.d("iseexception", e.toString());
            showPd(false);
        } catch (Exception e) {
            Log.d("eexception", e.toString());
            showPd(false);
        }

    }

    /**
     * The first matching substring wins, in the order tested, and any unmatched package name maps
     * to IBUZZ. appType then sets currentAppType, so a package name containing sns yields
     * Anroide/13.0.0/1.12.5/sns as client_vesion.
     */
    public Map<String, String> createForceUpdtae(String version) {

        pckgName = getApplicationContext().getPackageName();
        if (pckgName.contains("rjs"))
            appType = AppType.RAMJAS;
        else if (pckgName.contains("abwa"))
            appType = AppType.ABWA;
        else if (pckgName.contains("sns"))
            appType = AppType.SNS;
        else if (pckgName.contains("pggs"))
            appType = AppType.PGGS;
        else if (pckgName.contains("andrews"))
            appType = AppType.ANDREWS;
        else if (pckgName.contains("vch"))
            appType = AppType.VCH;
        else if (pckgName.contains("sales"))
            appType = AppType.SALES;
        else if (pckgName.contains("greenwood"))
            appType = AppType.GREENWOOD;
        else if (pckgName.contains("winmore"))
            appType = AppType.WINMORE;
        else if (pckgName.contains("lahs"))
            appType = AppType.LAHS;
        else if (pckgName.contains("littleangels"))
            appType = AppType.LAS;
        else if (pckgName.contains("ghps"))
            appType = AppType.GHPS;
        else if (pckgName.contains("jamboree"))
            appType = AppType.JAMBOREE;
        else if (pckgName.contains("teachlive"))
            appType = AppType.TEACHLIVE;
        else
            appType = AppType.IBUZZ;
        appType(appType);

        Map<String, String> queryStringMap = new HashMap<String, String>();
        // The query key is sent exactly as spelled here, client_vesion.
        queryStringMap.put("client_vesion", "Anroide/13.0.0/" + version + "/" + currentAppType);
        Log.d("apptypee", "Anroide/13.0.0/" + version + "/" + currentAppType);
        return queryStringMap;
    }

    /**
     * Sets currentAppType, which createForceUpdtae reads, and appUpdateurl. RAMJAS, VCH and SALES
     * have no case, so for them both fields keep their previous values.
     */
    public void appType(AppType type) {
        switch (type) {
            case IBUZZ:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz";
                currentAppType = "ibuzz";
                break;
            case SNS:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.sns";
                currentAppType = "sns";
                break;

            case LAS:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.littleangels";
                currentAppType = "las";
                break;

            case LAHS:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.lahs";
                currentAppType = "lahs";
                break;

            case GHPS:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.ghps";
                currentAppType = "ghps";
                break;

            case PGGS:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.pggs.app";
                currentAppType = "pggs";
                break;
            case ANDREWS:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.andrews";
                currentAppType = "andrews";
                break;
            case WINMORE:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.winmore.debug";
                currentAppType = "winmore";
                break;
            case JAMBOREE:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.jamboree";
                currentAppType = "jamb";
                break;
            case GREENWOOD:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.greenwoods";
                currentAppType = "greenwood";
                break;
            case ABWA:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.abwabuzz";
                currentAppType = "abwa";
                break;
            case TEACHLIVE:
                appUpdateurl = "https://play.google.com/store/apps/details?id=com.dravolin.ibuzz.teachliveu";
                currentAppType = "teachlive";
                break;
        }
    }
}
