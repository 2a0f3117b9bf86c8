/*
 * Shows a list of children from an escort-card API response and opens PickCardActivity for the
 * tapped child. onActivityCreated sets up the list, adapter and progress bar, and onResume then
 * refetches the data. The request runs on a background thread and its results arrive on the main
 * thread. There onNext stores the response in a field and refills the adapter, and the click
 * listener reads that field to build the intent extras.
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

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.PickCardActivity;
import com.dravolin.ibuzz.adapters.EscortChildAdapter;
import com.dravolin.ibuzz.apis.AppEscortCardService;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortCardApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickCardNavigationFragment extends  NavigationFragment{

        /**
         * Sent as the request code, but onActivityResult compares it with the result code, so the
         * success alert appears only when the child activity returns 104 as its result.
         */
        public static final int  Escort_Result_Code= 104;
        private ProgressBar progressBar;
        ListView childrenList;
        EscortChildAdapter adapter;
        /**
         * Holds the data from the latest onNext; the item click handler copies its child ids, edit
         * permission, school icon URL and barcode flag into the intent.
         */
        EscortResponse response;

        private void showProgress(final boolean show) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        /**
         * True sets FLAG_NOT_TOUCHABLE so the whole activity window ignores touches, and false
         * clears it again; the fragment must be attached, because getActivity() is used.
         */
        public void disableUserInteraction(Boolean disableTouchEvents){
            if(disableTouchEvents)
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            else
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        @Override
        public NavigationFragmentType getFragmentType(){
            return NavigationFragmentType.Escort;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View convertView = inflater.inflate(R.layout.document_frag_layout, container, false);
            return convertView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "PickCardNavFragment");
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            adapter = new EscortChildAdapter(getActivity());
            // These lookups go through the activity, so they only find these views once the
            // fragment's view is in the activity's hierarchy, as it is by onActivityCreated.
            childrenList = (ListView) getActivity().findViewById(R.id.group_list);
            progressBar= (ProgressBar)getActivity().findViewById(R.id.progress_bar);
            // MULTIPLY tints the indeterminate spinner with this blue instead of its default
            // color.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
            childrenList.setAdapter(adapter);
            childrenList.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    Intent intent = new Intent(getActivity(), PickCardActivity.class);
                    intent.putExtra("childIds", response.getChildIds());
                    // The position indexes adapter.children, which onNext rebuilds in the same
                    // order as the response's Child list.
                    intent.putExtra("child", adapter.children.get(position));
                    intent.putExtra("canEditEscort", response.canEditEscort);
                    intent.putExtra("SchoolIconUrl", response.schoolIconUrl);
                    intent.putExtra("isBarcode", response.isBarCode);
                    startActivityForResult(intent, Escort_Result_Code);
                }
            });
        }
        @Override
        public void onResume() {
            super.onResume();
            // Refetches on every resume, including the return from PickCardActivity, so edits made
            // there show up in the list.
            fetchData();
        }
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if(resultCode == Escort_Result_Code)
                Alert.show(getActivity(),"Success","Escort Card has been successfully updated.");
        }

        private void fetchData()
        {
            showProgress(true);
            // Captured before the async call so onError shows its alert on the activity that made
            // the request.
            final Activity activity = getActivity();
            try {
                AppEscortCardService apiService = ServiceGenerator.createService(AppEscortCardService.class, UserSession.getInstance().getToken());
                rx.Observable<EscortCardApiResponse> observable = apiService.getData();
                // The network call runs on a new thread, and the callbacks run on the main thread
                // because they touch views and the adapter.
                observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EscortCardApiResponse>() {

                            @Override
                            public void onCompleted() {
                                Log.i("hello", "Attendance Data fetched!");
                                // The spinner is hidden in onCompleted or onError, not in onNext,
                                // so it stays visible until the stream ends.
                                showProgress(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                                showProgress(false);
                                try {
                                    // getString throws once the fragment is detached, so failures
                                    // while showing the alert are swallowed.
                                    Alert.show(activity, getString(R.string.error), e.getMessage());
                                }catch (Exception ex) {}
                            }

                            @Override
                            public void onNext(EscortCardApiResponse response) {
                                // Qualified with the outer class because the parameter shadows the
                                // response field.
                                PickCardNavigationFragment.this.response = response.getData();
                                // A fresh list replaces the old one, so each refetch does not
                                // duplicate children already shown.
                                adapter.children=new ArrayList<>();
                                for(int i=0 ; i<response.getData().Child.size() ; i++){
                                    adapter.children.add(response.getData().getChild(i));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
            catch (IllegalStateException ex) {
                showProgress(false);
            }
            catch (Exception ex) {
                showProgress(false);
            }
        }

    }
