/*
 * Builds JSON bodies for a fee payment flow and posts each one through the inherited
 * jsonObjectPostHeaderReq with the login token header. The reply reaches the caller's
 * VolleyResponseInterface after a parser maps it to a model. getChechSum prepares a payment,
 * sendRzotpayGateWayRes and sendGateWayRes report a finished one, and hitTestSaveTransactionApi
 * posts a ready-made body. The three builder methods nest their fields under a "request" key.
 * sendGateWayRes also reads the list held in PaytmSingleton, which must be set before it runs.
 */
package com.dravolin.ibuzz.revampedFee.paytm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.revampedFee.paytm.parsers.GenerateCheckSumParser;
import com.dravolin.ibuzz.revampedFee.paytm.parsers.SaveTransParser;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PaytmRequestHandler extends BaseWebservice {

    /**
     * Scratch values for sendGateWayRes, which resets them and refills them from PaytmSingleton on
     * each call; no other method reads them.
     */
    private List<String> alData;
    private String listData;
    private PaytmSingleton paySingleton;


    /**
     * When from_payment is "1", school_id, an empty callback and market code SCH_FEE go to
     * FEE_GENERATE_RAZORPAY; any other value sends the gateway callback address and marketCode to
     * FEE_GENERATE_CHECKSUM. A JSONException or NullPointerException, for example from a null
     * orderId or from_payment, is printed and swallowed, and if it happens before the post,
     * nothing is sent.
     */
    public void getChechSum(Context context, String orderId, String device_id,
                            String student_id, String txnAmmount,
                            String marketCode, String paymentKey,
                            String year, String from_payment, VolleyResponseInterface volleyResponseInterface) {

        JSONObject parentObj = new JSONObject();
        JSONObject object = new JSONObject();

        try {
            String userId = UserSession.getInstance().getUserId();
            object.put("user_id", UserSession.getInstance().getUserId());
            object.put("student_id", student_id);
            // Packs the ids into one double-underscore-delimited string and turns each hyphen in
            // orderId into three underscores: device "12", user "7", student "33", order "ab-cd"
            // and year "Y" give parent_online_payment_annual_v2__12__7__33__ab___cd__Y.
            object.put("txtAcctNo", "parent_online_payment_annual_v2__" + device_id
                    + "__" + userId + "__" + student_id + "__" + orderId.replace("-", "___") + "__"
                    + year);

            object.put("txtTxnAmount", txnAmmount);
            object.put("paymentKey", paymentKey);
            if (from_payment.equalsIgnoreCase("1")) {
                object.put("school_id", device_id);
                object.put("CALLBACK_URL", "");
                object.put("txtMarketCode",  "SCH_FEE");
            } else {
                object.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=");
                object.put("txtMarketCode", marketCode);
            }
            parentObj.put("request", object);

            if (from_payment.equalsIgnoreCase("1")) {
                jsonObjectPostHeaderReq(context, Urls.FEE_GENERATE_RAZORPAY,
                        parentObj, new GenerateCheckSumParser(), getLoginTokenHeader(), volleyResponseInterface);
            } else {
                jsonObjectPostHeaderReq(context, Urls.FEE_GENERATE_CHECKSUM,
                        parentObj, new GenerateCheckSumParser(), getLoginTokenHeader(), volleyResponseInterface);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a finished payment on the other gateway path: status is always "Paid", paymentKey
     * and market code are fixed, currency is empty, and td becomes txtTranID. A JSONException
     * stops the post.
     */
    public void sendRzotpayGateWayRes(Context context, String user_id, String student_id, String school_id,
                                      String td, String rzp_order_id, String paytm_mid, String amount, String rzp_pay_id,
                                      VolleyResponseInterface volleyResponseInterface) {

        JSONObject object = new JSONObject();

        try {
            object.put("user_id", user_id);
            object.put("student_id", student_id);
            object.put("school_id", school_id);
            object.put("txtTranID", td);
            object.put("paymentKey", "razorpay-hdfc");
            object.put("txtMarketCode", "SCH_FEE");
            object.put("currency", "");
            object.put("order_id", rzp_order_id);
            object.put("MID", paytm_mid);
            object.put("amount", amount);
            object.put("status", "Paid");
            object.put("razorpay_payment_id", rzp_pay_id);

            JSONObject parentObj = new JSONObject();
            parentObj.put("request", object);
            jsonObjectPostHeaderReq(context, Urls.SAVE_FEE_RAZORTRANSACTION,
                    parentObj, new SaveTransParser(), getLoginTokenHeader(), volleyResponseInterface);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the result Bundle into a JSONObject, then re-reads twelve named keys into a new body
     * for SAVE_FEE_TRANSACTION. If any of those keys is missing, get or getString throws
     * JSONException, which is printed, and nothing is posted.
     */
    public void sendGateWayRes(Context context, Bundle data, String tnxTranId, String orderId, String paytmMerchandId,
                               VolleyResponseInterface volleyResponseInterface) {

        JSONObject object = new JSONObject();
        listData = null;
        alData = null;
        paySingleton = PaytmSingleton.getInstance();
        alData = paySingleton.getSportsData();
        // The singleton's list must be non-null, because this join is outside the try and a null
        // list throws NullPointerException. For example, ["a","b"] gives "a,b" and an empty list
        // gives an empty string.
        listData = TextUtils.join(",", alData);

        JSONObject resObj = new JSONObject();
        Set<String> keys = data.keySet();

        try {

            for (String key : keys) {
                // JSONObject.put removes a key whose value is null, so a null Bundle value counts
                // as absent and makes the reads below fail.
                resObj.put(key, data.get(key));
            }

            // The "" + prefix turns each value into text whatever its type, so a numeric amount
            // 100.5 becomes "100.5".
            String txnId = "" + resObj.getString("TXNID");
            String txnAmmount = "" + resObj.get("TXNAMOUNT");
            String paymentMode = "" + resObj.get("PAYMENTMODE");
            String currency = "" + resObj.get("CURRENCY");
            String txnDate = "" + resObj.get("TXNDATE");
            String status = "" + resObj.get("STATUS");
            String respCode = "" + resObj.get("RESPCODE");
            String respMsg = "" + resObj.get("RESPMSG");
            String getGateName = "" + resObj.get("GATEWAYNAME");
            String bankTxnId = "" + resObj.get("BANKTXNID");
            String bankName = "" + resObj.get("BANKNAME");
            String checkSum = "" + resObj.get("CHECKSUMHASH");

            // The school id comes from the active user, not from the Bundle or the parameters.
            String school_id = ConstantsFile.getActiveUser().getSchoolId();

            object.put("ORDERID", orderId);
            object.put("MID", paytmMerchandId);
            object.put("TXNID", txnId);
            object.put("TXNAMOUNT", txnAmmount);
            object.put("PAYMENTMODE", paymentMode);
            object.put("CURRENCY", currency);
            object.put("TXNDATE", txnDate);
            object.put("STATUS", status);
            object.put("RESPCODE", respCode);
            object.put("RESPMSG", respMsg);
            object.put("GATEWAYNAME", getGateName);
            object.put("BANKTXNID", bankTxnId);
            object.put("BANKNAME", bankName);
            object.put("CHECKSUMHASH", checkSum);
            object.put("isValidChecksum", "TRUE");
            object.put("paymentKey", "paytm_netbanking");
            object.put("school_id", school_id);
            object.put("txtTranID", tnxTranId);
            object.put("schedules", listData);

            JSONObject parentObj = new JSONObject();
            parentObj.put("request", object);

            jsonObjectPostHeaderReq(context, Urls.SAVE_FEE_TRANSACTION,
                    parentObj, new SaveTransParser(), getLoginTokenHeader(), volleyResponseInterface);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts data unchanged as the body, so the caller supplies any "request" wrapper itself. Text
     * that does not parse as a JSON object throws JSONException, and nothing is sent.
     */
    public void hitTestSaveTransactionApi(Context context, String data, VolleyResponseInterface volleyResponseInterface) {
        try {
            JSONObject parentObj = new JSONObject(data);
            HashMap<String, String> headers = getLoginTokenHeader();
            String loginToken = headers.get("TOKEN");
            // Only report whether a token exists, never its value
            Log.e("LOGINTOKEN", " : " + (loginToken == null ? "missing" : "present"));
            jsonObjectPostHeaderReq(context, Urls.SAVE_FEE_TRANSACTION,
                    parentObj, new SaveTransParser(), headers, volleyResponseInterface);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
