/*
 * Drives a Paytm payment for the hosting PayFeeActivity in three steps. First, requestCheckSum
 * asks the server for a checksum and order parameters. Its callback stores the reply and calls
 * onStartTransaction to open the Paytm production payment flow, and a successful transaction is
 * then passed to sendPaytmResToServer to be saved on the server. The checksum reply kept in
 * generateCheckSumResModel is the state shared by all three steps. The PaytmCallBack given to the
 * constructor hears only about a saved success; failures show up as toasts or log lines.
 */
package com.dravolin.ibuzz.revampedFee.paytm;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.paytm.model.CheckSumModel;
import com.dravolin.ibuzz.revampedFee.paytm.model.GateWayResModel;
import com.dravolin.ibuzz.revampedFee.paytm.model.PaytmGateWayModel;
import com.dravolin.ibuzz.revampedFee.paytm.model.SaveTransDataModel;
import com.dravolin.ibuzz.revampedFee.ui.PayFeeActivity;
import com.dravolin.ibuzz.revampedFee.ui.RazorPayPaymentActivity;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;
import java.util.List;

public class PaytmGatewayHelper {

    public static final String PAYMENT_KEY_PAYTM_CARD = "paytm_card";
    public static final String PAYMENT_KEY_NETBANKING = "paytm_netbanking";
    String Tag = "PaytmGatewayHelper";
    PayFeeActivity context;


    /**
     * Set only in requestCheckSum's response handler; onStartTransaction and sendPaytmResToServer
     * read it without a null check, so they must run after a checksum reply has arrived.
     */
    PaytmGateWayModel generateCheckSumResModel;
    private List<String> alData;
    private String listData;
    private PaytmSingleton paySingleton;
    /**
     * Invoked only from sendPaytmResToServer, and only with true.
     */
    PaytmCallBack callBack;

    /**
     * The activity serves as dialog and toast context, as the source of the child's FeeDetail, and
     * as the launcher of the Paytm and RazorPay screens.
     */
    public PaytmGatewayHelper(PayFeeActivity context, PaytmCallBack paytmCallBack) {
        this.context = context;
        this.callBack = paytmCallBack;
    }


    /**
     * Shows a non-cancelable dialog and sends the amount, plus the session, school and student ids
     * from the activity's current FeeDetail, to get a checksum. When the reply carries a mid, it
     * starts the transaction with the same amount string.
     */
    public void requestCheckSum(String amount, String orderId, String custId, String callbackUrl){

        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Please wait");
        pd.setCancelable(false);
        pd.show();

        final FeeDetail childFeeDetail = context.getChildFeeDetail();
        final String finalAmt;

        // An amount ending in ".0" gains a zero, so "150.0" becomes "150.00", while "150.5" and
        // "150" pass unchanged; this string is used for both the checksum request and TXN_AMOUNT.
        if(amount.endsWith(".0")){
            finalAmt = amount + "0";
        }else{
            finalAmt = amount;
        }


        PaytmRequestHandler paytmRequestHandler = new PaytmRequestHandler();
        paytmRequestHandler.getChechSum(context, childFeeDetail.getCurrent_session(),childFeeDetail.getSchool_id(),childFeeDetail.getStudent_id(),finalAmt,custId,orderId,callbackUrl,childFeeDetail.getHdfc_rozarpay_enabled(),new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel model, String msg) {
                // The dialog is dismissed before the result is checked, so it closes on every
                // reply.
                pd.dismiss();
                if(model  != null ){

                    CheckSumModel checkSumModel = (CheckSumModel) model;
                    generateCheckSumResModel = checkSumModel.getData();


                    // A reply with a null mid ends the flow silently, with no toast and no payment
                    // screen.
                    if(generateCheckSumResModel.getMid() != null ){
                        if(childFeeDetail.getHdfc_rozarpay_enabled().equalsIgnoreCase("1")){
                            onStartTransaction(finalAmt);
                        }else {
                            onStartTransaction(finalAmt);
                        }

                    }

                }
                else {
                    Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Opens RazorPayPaymentActivity from the hosting activity.
     */
    public void startPayment(String amt){
        Intent intent = new Intent(context, RazorPayPaymentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the Paytm order parameters from the stored checksum reply, fixing CHANNEL_ID to WAP
     * and taking TXN_AMOUNT from the argument, then starts the transaction on Paytm's production
     * service.
     */
    public void onStartTransaction(String amt) {
        PaytmPGService Service = PaytmPGService.getProductionService();

        HashMap<String, String> paramMap = new HashMap<String, String>();
        Log.d("mercuniqno",generateCheckSumResModel.getMerc_unq_ref());

        paramMap.put("MOBILE_NO", generateCheckSumResModel.getMobileNum());
        paramMap.put("EMAIL", generateCheckSumResModel.getEmail());
        paramMap.put("CALLBACK_URL", generateCheckSumResModel.getCallbackUrl());
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("CHECKSUMHASH", generateCheckSumResModel.getCheckSum());
        paramMap.put("CUST_ID", generateCheckSumResModel.getCustId());
        paramMap.put("INDUSTRY_TYPE_ID", generateCheckSumResModel.getIndustryType());
        paramMap.put("MID", generateCheckSumResModel.getMid());
        paramMap.put("ORDER_ID", generateCheckSumResModel.getOrderId());
        paramMap.put("TXN_AMOUNT", amt);
        paramMap.put("WEBSITE", generateCheckSumResModel.getWebsite());
        paramMap.put("MERC_UNQ_REF", generateCheckSumResModel.getMerc_unq_ref());

        Log.e("paytmParams ", ": "+paramMap.toString());

        PaytmOrder Order = new PaytmOrder(paramMap);
        Service.initialize(Order,null);
        Service.startPaymentTransaction(context, true, true,
                new PaytmPaymentTransactionCallback() {

                    // Only onTransactionResponse can lead to callBack; the other handlers just log
                    // or show a toast.
                    @Override
                    public void someUIErrorOccurred(String inErrorMessage) {
                        Log.e(Tag, " someUIErrorOccurred : " + inErrorMessage);
                    }

                    @Override
                    public void onTransactionResponse(Bundle inResponse) {
                        // STATUS is read from the bundle; only TXN_SUCCESS goes on to the server,
                        // and any other status shows RESPMSG, with a fixed hint when it reads
                        // Invalid checksum.
                        String status = (String) inResponse.get("STATUS");

                        if (status.equalsIgnoreCase("TXN_SUCCESS")){
                            sendPaytmResToServer(inResponse);
                        }
                        else {
                            if (inResponse.get("RESPMSG").toString().equalsIgnoreCase("Invalid checksum")) {
                                Toast.makeText(context, "Invalid checksum, Please update to the latest version of the app", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(context, inResponse.get("RESPMSG").toString(), Toast.LENGTH_LONG).show();
                            }

                        }

                        Log.d(Tag, "STATUS : " + status + " ,Payment Transaction is successful " + inResponse);

                    }

                    @Override
                    public void networkNotAvailable() {
                        // Network loss is both logged and shown to the user as a toast.
                        Log.e(Tag, " networkNotAvailable()");
                        Toast.makeText(context, "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show();

                    }


                    @Override
                    public void clientAuthenticationFailed(String inErrorMessage) {
                        Log.d(Tag, " clientAuthenticationFailed " + inErrorMessage);

                    }

                    @Override
                    public void onErrorLoadingWebPage(int iniErrorCode,
                                                      String inErrorMessage, String inFailingUrl) {
                        // Web page load errors are only logged, with their code.
                        Log.e(Tag, " onErrorLoadingWebPage code : " + iniErrorCode);
                    }

                    @Override
                    public void onBackPressedCancelTransaction() {
                        Toast.makeText(context, "Back pressed. Transaction cancelled", Toast.LENGTH_LONG).show();
                    }

                    // The cancel details in inErrorMessage are logged, but the toast shows a fixed
                    // text.
                    @Override
                    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                        Log.d(Tag, "Payment Transaction Failed " + inErrorMessage);
                        Toast.makeText(context, "Payment Transaction Canceled() ", Toast.LENGTH_LONG).show();


                    }

                });
    }


    /**
     * Shows a non-cancelable dialog and sends the Paytm result bundle, with the stored transaction
     * id, order id and mid, for the server to save.
     */
    public void sendPaytmResToServer(Bundle inResponse){


            final ProgressDialog pd = new ProgressDialog(context);
            pd.setMessage("Please wait");
            pd.setCancelable(false);
            pd.show();

            PaytmRequestHandler paytmRequestHandler = new PaytmRequestHandler();
            paytmRequestHandler.sendGateWayRes(context, inResponse, generateCheckSumResModel.getTxtTranID(), generateCheckSumResModel.getOrderId(), generateCheckSumResModel.getMid(), new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel model, String msg) {
                pd.dismiss();
                // A null model only logs; no toast is shown and callBack is not called.
                if(model  != null ){
                    Log.d("razorResponse","True");

                    SaveTransDataModel saveTransDataModel = (SaveTransDataModel) model;
                    SaveTransDataModel.ResponseModel data = saveTransDataModel.getResponse();

                    // Success requires code "200" exactly and a message equal to Success ignoring
                    // case; any other reply is dropped silently.
                    if(data.getCode().equals("200") && data.getMessage().equalsIgnoreCase("Success")){
                        callBack.onPaytmResponse(true, "");
                    }

                }else{
                    Log.w("Response","False");
                }

            }
        });

    }

    private void function(Bundle inResponse){
        String txnId = inResponse.getString("TXNID");
        String txnAmount = inResponse.getString("TXNAMOUNT");
        String paymentmode = inResponse.getString("PAYMENTMODE");
        String currency = inResponse.getString("CURRENCY");
        String txnDate = inResponse.getString("TXNDATE");
        String status = inResponse.getString("STATUS");
        String respcode = inResponse.getString("RESPCODE");
        String respMsg = inResponse.getString("RESPMSG");
        String gatwayname = inResponse.getString("GATEWAYNAME");
        String banktxnId = inResponse.getString("BANKTXNID");
        String bankName = inResponse.getString("BANKNAME");
        String chesum = inResponse.getString("CHECKSUMHASH");
        String School_id = ConstantsFile.getActiveUser().getSchoolId();
        GateWayResModel gateWayResModel = new GateWayResModel();
        gateWayResModel.setOrderId(generateCheckSumResModel.getOrderId()).
                setMid(generateCheckSumResModel.getMid()).
                setTxnId(txnId).
                setTxnAmmount(txnAmount).
                setPaymentMode(paymentmode).
                setCurrency(currency).
                setTxnDate(txnDate).
                setStatus(status).
                setRespCode(respcode).
                setRespMsg(respMsg).
                setGatewayName(gatwayname).
                setBankTxnId(banktxnId).
                setBankName(bankName).
                setCheckSumhash(chesum).
                setIsValidChecksum("TRUE").
                setSchoolId(School_id).
                setPaymentKey(PAYMENT_KEY_NETBANKING);

    }

    /**
     * Implemented by the caller to learn that a Paytm payment was saved by the server; msg is
     * passed as an empty string.
     */
    public interface PaytmCallBack {
        void onPaytmResponse(boolean success, String msg);
    }

}
