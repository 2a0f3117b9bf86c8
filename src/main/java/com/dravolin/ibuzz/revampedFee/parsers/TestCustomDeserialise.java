/*
 * Builds a FeeResponseModel by hand from a JSON tree: it reads the top-level status, then makes
 * one FeeDetail per entry of response.data. Each FeeDetail is filled with scalar fields, payment
 * options and a year-keyed map of Dues. Scalar fields fall back to an empty string or zero when
 * missing or unreadable, while payment options and dues are handed to the deserialization context.
 * Any other failure abandons the whole result and returns null.
 */
package com.dravolin.ibuzz.revampedFee.parsers;

import android.util.Log;

import com.dravolin.ibuzz.revampedFee.models.Dues;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.dravolin.ibuzz.revampedFee.models.PaymentOption;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestCustomDeserialise implements JsonDeserializer<FeeResponseModel> {

    private final String ONE_TIME_PAY_JSON_KEY = "onetime";

    @Override
    public FeeResponseModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        FeeResponseModel feeResponseModel = new FeeResponseModel();

        try{

            // The input must be an object holding response.data as an object; each member of data
            // is treated as one child's fee record.
            JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("response").getAsJsonObject("data");
            FeeDetail feeDetail;
            feeResponseModel.status = json.getAsJsonObject().get("status").getAsInt();

            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

                String childId = entry.getKey();
                JsonObject eachChild = entry.getValue().getAsJsonObject();

                feeDetail = new FeeDetail();
                feeDetail.setCurrent_session(getAsString(eachChild,"current_session"));
                feeDetail.setSchool_id(getAsString(eachChild,"school_id"));
                feeDetail.setStudent_id(getAsString(eachChild,"student_id"));
                feeDetail.setYear(getAsInt(eachChild,"year"));
                feeDetail.setShow_payment_option(getAsInt(eachChild,"show_payment_option"));
                feeDetail.setAdmission_number(getAsString(eachChild,"admission_number"));
                feeDetail.setPay_bus_fee(getAsInt(eachChild,"pay_bus_fee"));
                feeDetail.setBus_fee(getAsInt(eachChild,"bus_fee"));
                feeDetail.setPay_misc_fee(getAsInt(eachChild,"pay_misc_fee"));
                feeDetail.setMisc_fee(getAsInt(eachChild,"misc_fee"));
                feeDetail.setInstallmet_type(getAsString(eachChild,"installmet_type"));
                feeDetail.setPaytm_enabled(getAsInt(eachChild,"paytm_enabled"));
                feeDetail.setHdfc_rozarpay_enabled(getAsString(eachChild,"hdfc_razorpay_enabled"));
                feeDetail.setRazorpay_enabled(getAsString(eachChild,"razorpay_enabled"));

                // Each payment option element must be a JSON object; it is converted through the
                // context and appended via getPayment_options().
                if(eachChild.has("payment_options")) {

                    JsonArray paymentOptionsJsonArray = eachChild.getAsJsonArray("payment_options");

                    if(paymentOptionsJsonArray != null && paymentOptionsJsonArray.size() > 0){

                        int paymentOptionsSize = paymentOptionsJsonArray.size();
                        for (int index = 0; index < paymentOptionsSize; index++) {
                            PaymentOption paymentOption = context.deserialize(paymentOptionsJsonArray.get(index).getAsJsonObject(), PaymentOption.class);
                            feeDetail.getPayment_options().add(paymentOption);
                        }
                    }

                }

                if(eachChild.has("dues")){

                    JsonObject duesJsonObject = eachChild.getAsJsonObject("dues");
                    LinkedHashMap<Integer, List<Dues>> dueMap = new LinkedHashMap<>();

                    // Each dues key must be a base-10 integer string and each value an array;
                    // otherwise the exception discards the whole response.
                    for (Map.Entry<String, JsonElement> entry1 : duesJsonObject.entrySet()){

                        JsonArray yearArray = entry1.getValue().getAsJsonArray(); // Json array in each year
                        List<Dues> yearDuesList = new ArrayList<>();

                        for (int index = 0; index < yearArray.size(); index++) {

                            Dues dues = context.deserialize(yearArray.get(index).getAsJsonObject(), Dues.class);
                            yearDuesList.add(dues);
                            // The put runs inside the element loop, so a year whose array is empty
                            // never appears in the map; repeated puts store the same list again.
                            dueMap.put(Integer.parseInt(entry1.getKey()), yearDuesList);

                            //     add total fee for one_time pay_option
                            if(entry1.getKey().equals("1")) {

                                //     -1 means no total yet, so bring it to zero before adding
                                if(feeDetail.getOneTimeTotFee() == -1){
                                    feeDetail.setOneTimeTotFee(feeDetail.getOneTimeTotFee() + 1);
                                }
                                // Only year key "1" feeds the one-time total: totals 500 and 300
                                // take it from -1 to 0, then to 500, then to 800.
                                feeDetail.setOneTimeTotFee(feeDetail.getOneTimeTotFee() + dues.getTotal());
                            }
                        }
                        // setDues runs once per year key with the same map, and never when the
                        // dues object has no keys.
                        feeDetail.setDues(dueMap);
                    }
                }

                feeResponseModel.getResponseList().add(feeDetail);


            }

        }
        catch (Exception e) {
            // A partly built model is discarded; the caller receives null instead.
            e.printStackTrace();
            Log.e("Exception", "while parsing fee scehdule res");
            return null;
        }

        return feeResponseModel;
    }

    /**
     * A missing key makes get return null, and a JSON null or non-primitive makes getAsString
     * throw; both cases give an empty string.
     */
    private String getAsString(JsonObject jsonObject, String key){
        try {
            return jsonObject.get(key).getAsString();
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Missing, null or non-numeric values all give 0, so a real 0 cannot be told apart from an
     * absent field.
     */
    private int getAsInt(JsonObject jsonObject, String key){
        try {
            return jsonObject.get(key).getAsInt();
        }catch (Exception e){
            return 0;
        }
    }

}
