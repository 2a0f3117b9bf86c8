/*
 * On a broadcast, gathers all attendance marks stored offline in Realm, packs them with the
 * driver's school id into one JSON request and posts it. When the server answers with status "1",
 * it deletes exactly the records that were sent. onReceive builds the request inside a Realm
 * transaction and calls hitApi from there, and the two share state through the realm and
 * attendanceData fields. The network call runs on a new thread, and its result is handled on the
 * Android main thread, where the Toasts are shown.
 */
package com.dravolin.ibuzz.Utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.dravolin.ibuzz.MarkLocalAttendanceModel;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.dravolin.MarkAttendanceDBModel;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.interfacea.SchoolListInterface;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    /**
     * The Realm opened in onReceive, reused later in onNext to delete the records that were sent.
     */
    private Realm realm;
    /**
     * Live query results set in onReceive; hitApi takes a snapshot of them before the request is
     * sent.
     */
    private RealmResults<MarkAttendanceDBModel> attendanceData;
    private JSONObject jsonObject;
    private JsonArray jsonArray;

    private JsonObject jsonRequest;

    @Override
    public void onReceive(Context context, Intent intent) {
        realm = Realm.getDefaultInstance();
        // Collects the nested MarkLocalAttendanceModel entries of every stored
        // MarkAttendanceDBModel into one flat list.
        ArrayList<MarkLocalAttendanceModel> markLocalAttendanceModels = new ArrayList<>();
        NetworkUtil.getConnectivityStatusString(context);
        markLocalAttendanceModels.clear();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    attendanceData = realm.where(MarkAttendanceDBModel.class).findAll();
                    // An empty table sends nothing; only the log line after this block runs.
                    if (attendanceData != null && attendanceData.size() != 0) {
                        for (MarkAttendanceDBModel attendanceModel : attendanceData) {

                            markLocalAttendanceModels.addAll(attendanceModel.getMarkLocalAttendanceModels());
                        }
                        Log.d("attendanceListData", "" + markLocalAttendanceModels.size());

                        // The school id comes from the first User whose role is "driver", and
                        // every mark in one request shares that school id.
                        User user = realm.where(User.class)
                                .equalTo("role", "driver")
                                .findFirst();

                        String schoolId = user.getSchoolId();
                        jsonArray = new JsonArray();
                        jsonObject = new JSONObject();
                        jsonRequest = new JsonObject();

                        // Each offline mark becomes one JSON object with vehicle, route, admission
                        // number and times; for example, three stored marks give a "data" array of
                        // three entries.
                        for (MarkLocalAttendanceModel localAttendance : markLocalAttendanceModels) {
                            JsonObject jsonObjectlocal = new JsonObject();
                            jsonObjectlocal.addProperty("pickUpVehicleId", localAttendance.getPickupVehicleId());
                            jsonObjectlocal.addProperty("pickUpRouteId", localAttendance.getPickupRouteId());
                            jsonObjectlocal.addProperty("dropVehicleId", localAttendance.getDropVehicleId());
                            jsonObjectlocal.addProperty("dropRouteId", localAttendance.getDropRouteId());
                            jsonObjectlocal.addProperty("admissionNo", localAttendance.getAdmissionNo());
                            jsonObjectlocal.addProperty("pickUpTime", localAttendance.getPickUpTime());
                            jsonObjectlocal.addProperty("dropOffTime", localAttendance.getDropOffTime());
                            jsonArray.add(jsonObjectlocal);
                        }

                        try {
                            jsonRequest.add("data", jsonArray);
                            jsonRequest.addProperty("schoolId", schoolId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Called inside the transaction, so attendanceData is already set when
                        // hitApi takes its snapshot.
                        hitApi(context, jsonRequest);
                        Log.i("jsonarraydata", "" + jsonArray.size());
                        Log.i("jsonarraydata1", jsonArray.toString());
                        Log.i("jsonObject", jsonRequest.toString());
                    }

                    Log.i("INTERNET", "internet connection");
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * True only when an active network exists and reports itself both available and connected; no
     * active network gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null
                && activeNetwork.isAvailable()
                && activeNetwork.isConnected();
        return isConnected;
    }

    private void hitApi(final Context context, final JsonObject jsonRequest) {
        // Copies the result objects into a plain list so the later delete works on a fixed set:
        // only records present when the request was built are removed, and records saved
        // afterwards stay for the next sync.
        final ArrayList<MarkAttendanceDBModel> sentAttendance = new ArrayList<>(attendanceData);
        try {
            SchoolListInterface schoolListInterface = ServiceGenerator.createAttendanceWithoutTokenService(SchoolListInterface.class);
            // subscribeOn runs the request on a new thread; observeOn delivers onNext, onError and
            // onCompleted on the main thread.
            schoolListInterface.getUpdateAttendanceData(jsonRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<MarkAttendanceResonseModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only logs, so the local records stay in Realm for
                            // the next broadcast.
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                        }

                        @Override

                        public void onNext(APIResponse<MarkAttendanceResonseModel> markAttendanceResonseModelAPIResponse) {
                            if (markAttendanceResonseModelAPIResponse != null) {
                                // Only a status of "1" counts as success; any other value keeps
                                // the local records and shows the failure toast.
                                if (markAttendanceResonseModelAPIResponse.getData().getStatus().toString().equalsIgnoreCase("1")) {
                                    try {
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                for (MarkAttendanceDBModel sent : sentAttendance) {
                                                    // isValid skips records already deleted since the
                                                    // snapshot was taken, so no second delete is
                                                    // attempted.
                                                    if (RealmObject.isValid(sent)) {
                                                        RealmObject.deleteFromRealm(sent);
                                                    }
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                    }
                                    Toast.makeText(context, "Attendance Data Sync successfully on server", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(context, "Unable to sync attendance data on server", Toast.LENGTH_LONG).show();
                                }

                            }
                        }
                    });


        } catch (IllegalStateException ex) {
            Log.d("illegalException", ex.toString());

        } catch (Exception ex) {
            Log.d("OutsideException", ex.toString());

        }
    }
}
