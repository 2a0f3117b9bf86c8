/*
 * Shows the fee schedule as a list of siblings, fetched through FeeWebServices every time the
 * fragment resumes. hitApi shows a spinner, or a blocking dialog after a payment. Its callback
 * hands the FeeResponseModel to ApiResponseHandler, which moves to the UI thread and either
 * creates the FeeSiblingsAdapter or refreshes it. Tapping a sibling opens PayFeeActivity for a
 * result; when FEE_REQ_CODE comes back as both the request and the result code, the list is
 * cleared and fetched again behind the dialog. The context field, set in onAttach, backs the
 * dialogs, the intents and the UI-thread cast.
 */
package com.dravolin.ibuzz.revampedFee.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.revampedFee.FeeWebServices;
import com.dravolin.ibuzz.revampedFee.adapters.FeeSiblingsAdapter;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.dravolin.ibuzz.revampedFee.parsers.TestCustomDeserialise;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class RevampedFeeNavFrag extends NavigationFragment {

    View view;
    ListView lvSiblings;
    ProgressBar loader;
    RecyclerView rvSiblings ;
    /**
     * The same value is used as the request code and as the result code that the payment screens
     * set on success.
     */
    public static int FEE_REQ_CODE = 22;
    public static String FEE_RES_MODEL_KEY = "FEE_RES_MODEL_KEY";
    public static String MODEL_POS = "MODEL_POS";
    FeeSiblingsAdapter siblingAdapter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because ApiResponseHandler casts it to Activity and showPd builds its dialog
        // from it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_revamped_fee, container, false);
        inItViews();

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"RevampedFeeNavFrag");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fetch runs on every resume, so coming back from PayFeeActivity also triggers one.
        hitApi(false);

    }

    /**
     * Parses the bundled ConstantsFile.feeWithMonthly string with a lenient Gson that uses
     * TestCustomDeserialise for FeeResponseModel. The result then goes through the same handler as
     * network data.
     */
    private void fetchData1() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FeeResponseModel.class,new TestCustomDeserialise());
        Gson gson = gsonBuilder.setLenient().create();
        FeeResponseModel feeResponseModel = gson.fromJson(ConstantsFile.feeWithMonthly,FeeResponseModel.class);
        JSONObject jsonObject ;
        try {
            jsonObject = new JSONObject(ConstantsFile.feeWithMonthly);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiResponseHandler(feeResponseModel);

    }

    private void hitApi(boolean isPostPaymentHit){
        // true means the post-payment dialog is shown; false means the inline progress bar is
        // shown.
        if(isPostPaymentHit) showPd(true);
        else {loader.setVisibility(View.VISIBLE);}

        new FeeWebServices().hitScheduleApi(context, new VolleyResponseInterface() {
            @Override
            public void onResponse(BaseModel object, String type) {

                // Both indicators are hidden whichever one was shown. If no dialog exists yet,
                // showPd(false) creates one and dismisses it.
                loader.setVisibility(View.GONE);
                showPd(false);
                // The cast assumes the web service delivers a FeeResponseModel; a null model leads
                // to the "No Data Found" toast.
                FeeResponseModel res = (FeeResponseModel) object;

                ApiResponseHandler(res);
            }
        });
    }

    private void ApiResponseHandler(FeeResponseModel model) {
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(model != null){
                    setSiblingAdapter(model);
                }else {
                    Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setSiblingAdapter(FeeResponseModel feeResponseModel) {
        // The adapter and layout manager are set up only for the first response; later responses
        // replace the data in the existing adapter.
        if(siblingAdapter == null){
        siblingAdapter = new FeeSiblingsAdapter(getContext(),feeResponseModel, new FeeSiblingsAdapter.SiblingViewClickInterface() {
            @Override
            public void onCLick(int pos, FeeDetail feeDetail) {
                Intent i = new Intent(context, PayFeeActivity.class);
                // The FeeDetail extra has to be Serializable or Parcelable so that putExtra can
                // carry it to PayFeeActivity.
                i.putExtra(MODEL_POS,pos);
                i.putExtra(FEE_RES_MODEL_KEY,feeDetail);
                startActivityForResult(i,FEE_REQ_CODE);
            }
        });

        rvSiblings.setLayoutManager(new LinearLayoutManager(context));
        rvSiblings.setAdapter(siblingAdapter);
        }else {
            siblingAdapter.updateDataSourceAndNotify(feeResponseModel);
        }
    }

    private void inItViews() {
        // Leaves loader and rvSiblings unset if the layout was not inflated.
        if(view == null) return;
        loader = view.findViewById(R.id.progress_bar);
        rvSiblings = view.findViewById(R.id.rvSiblings);
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Fee;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed payment passes this check, because the payment screens set FEE_REQ_CODE
        // as their result code.
        if(requestCode==FEE_REQ_CODE && resultCode == FEE_REQ_CODE){
            hitApi(true);
            // Clears the rows right away so the old schedule is not shown while the refetch runs.
            siblingAdapter.clearDataSource();
            siblingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void showPd(boolean decisiveBool) {
        // Stops a dialog from being built or shown once the fragment is detached from its
        // activity.
        if (!isAdded()) return;


        // The dialog is built once, then reused by later calls; its message fits the post-payment
        // path of hitApi(true).
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setTitle("Please Wait");
            pd.setMessage("Fetching fee schedule after Succesfull payment transaction");
            pd.setCanceledOnTouchOutside(false);

        }



        if (decisiveBool)
            pd.show();
        else
            pd.dismiss();
    }
}
