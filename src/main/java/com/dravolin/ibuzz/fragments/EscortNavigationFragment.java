/*
 * Shows the signed-in user's children for escort cards and opens EscortCardActivity for the tapped
 * child. Each onResume calls fetchData, which requests the escort-card data on a background
 * thread, keeps the response, saves its school name in local preferences and replaces the
 * adapter's children. The kept response supplies the intent extras on a tap, and a matching result
 * code on return shows a success alert. The views are found through the host activity in
 * onActivityCreated, which runs before onResume triggers the first fetch.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.EscortCardActivity;
import com.dravolin.ibuzz.adapters.EscortChildAdapter;
import com.dravolin.ibuzz.apis.AppEscortCardService;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortCardApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EscortNavigationFragment extends NavigationFragment
{
    ListView childrenList;
    EscortChildAdapter adapter;
    private ProgressBar progressBar;
    EscortResponse response;
    String school_name;
    /**
     * Used both as the request code when opening the card activity and as the result code checked
     * on return.
     */
    public static final int Escort_Result_Code = 104;

    private void showProgress(final boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * true sets FLAG_NOT_TOUCHABLE on the whole activity window so that no view receives touches.
     * The flag stays until this is called with false.
     */
    public void disableUserInteraction(Boolean disable) {
        if (disable) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    @Override
    public NavigationFragmentType getFragmentType()
    {
        return NavigationFragmentType.Escort;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // The list and progress bar in this layout are found by id through the activity in
        // onActivityCreated.
        return inflater.inflate(R.layout.document_frag_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"EscortNavFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        this.adapter = new EscortChildAdapter(getActivity());
        childrenList = (ListView)getActivity().findViewById(R.id.group_list);
        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);
        // Tints the spinner's indeterminate drawable by multiplying it with a fixed colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY );
        childrenList.setAdapter(this.adapter);
        childrenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extras come from the last fetched response. The rows are filled in onNext
                // right after response is assigned, so both come from the same fetch.
                Intent intent = new Intent(getActivity(), EscortCardActivity.class);
                intent.putExtra("childIds", response.getChildIds());
                intent.putExtra("child", adapter.children.get(position));
                intent.putExtra("canEditEscort", response.canEditEscort);
                intent.putExtra("SchoolIconUrl", response.schoolIconUrl);
                intent.putExtra("school_name", response.school_name);
                intent.putExtra("isBarcode", response.isBarCode);
                startActivityForResult(intent,Escort_Result_Code);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        fetchData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares resultCode, not requestCode, so the alert appears only when EscortCardActivity
        // finishes with 104 as its result. Any exception from showing the alert is swallowed.
        if(resultCode == Escort_Result_Code)
        {
            try {
                Alert.show(getActivity(), "Success", "Escort Card has been successfully updated.");
            }
            catch (Exception ex)
            {

            }
        }
    }

    private void fetchData()
    {
        // The spinner stays visible until onCompleted, onError or a synchronous exception in this
        // method hides it.
        showProgress(true);
        final Activity activity = getActivity();

        try
        {
            // A new service is built with the current session token on every fetch.
            AppEscortCardService service = ServiceGenerator.<AppEscortCardService>createService(AppEscortCardService.class, UserSession.getInstance().getToken());
            Observable<EscortCardApiResponse> call = service.getData();

            // The request runs on a new thread and its callbacks arrive on the main thread, so
            // they can update views directly.
            call.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortCardApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e("hello", "Attendance Events Fetch Error: " + throwable.getMessage(), throwable);

                            try {
                                // Uses the activity captured before subscribing, and any failure
                                // here is ignored so the spinner is still hidden afterwards.
                                Alert.show(activity, getString(R.string.error), throwable.getMessage());
                            } catch (Exception ex) {
                            }

                            showProgress(false);
                        }

                        @Override
                        public void onNext(EscortCardApiResponse response) {
                            EscortNavigationFragment.this.response = response.getData();
                            Log.d("res", EscortNavigationFragment.this.response.toString());
                            // The school name is saved only when present, so an absent name leaves
                            // the previously stored preference that EscortCardFragement reads.
                            if(response.getData().school_name!=null){
                                school_name = EscortNavigationFragment.this.response.school_name;
                                Log.d("school", school_name);
                                LocalPreferenceManager.getInstance().setPreference("school_name", school_name);
                            }


                            // A fresh list replaces the old one, so fetching again on each resume
                            // does not add duplicate rows.
                            adapter.children = new ArrayList<>();
                            for (int i = 0; i < response.getData().Child.size(); i++) {
                                adapter.children.add(response.getData().getChild(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
        catch(java.lang.IllegalStateException ex)
        {
            showProgress(false);
        }
        catch(Exception ex)
        {
            showProgress(false);
        }

    }
}
