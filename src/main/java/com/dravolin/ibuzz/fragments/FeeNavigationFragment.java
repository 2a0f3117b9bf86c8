/*
 * Loads the fee records of the signed-in user's children and lists them, then opens a payment
 * screen for the row the user taps. Once the activity exists, the list is bound to a
 * SiblingAdapter and fetchData starts a request to the fee service using the session token. When
 * the response arrives, the `children` field and the adapter's data source are both replaced with
 * the new list, and the adapter is told to redraw. `onItemClick` reads that same `children` list
 * by position, so the two must stay the same list.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.FeePaymentActivity;
import com.dravolin.ibuzz.adapters.SiblingAdapter;
import com.dravolin.ibuzz.apis.AppFEEService;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEApiResponse;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEResponse;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEUserData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeeNavigationFragment extends NavigationFragment implements AdapterView.OnItemClickListener {
    ListView siblingsList;
    SiblingAdapter siblingAdapter;
    /**
     * Starts empty so the adapter has a list to show before the fetch returns.
     */
    List<FEEUserData> children = new ArrayList<>();
    //progress bar
    private ProgressBar progressBar;
    User activeUser;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Fee;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.nav_fee_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are looked up in the host activity's view hierarchy, which already holds this
        // fragment's inflated layout at this point.
        progressBar = getActivity().findViewById(R.id.progress_bar);
        this.siblingsList = (ListView) getActivity().findViewById(R.id.fee_siblingslist);
        this.siblingAdapter = new SiblingAdapter(getActivity(), this.children);
        this.siblingsList.setAdapter(this.siblingAdapter);
        this.siblingsList.setOnItemClickListener(this);
        // Must run after progressBar is assigned, because showProgress dereferences it
        // immediately.
        this.fetchData();
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void fetchData() {
        showProgress(true);
        final Activity activity = getActivity();
        try {
            // If building the service or subscribing throws synchronously, the catch blocks below
            // hide the spinner, since no callback will ever fire.
            AppFEEService service = ServiceGenerator.createAppService(App.FEE, AppFEEService.class, UserSession.getInstance().getToken());
            // The network call runs on a new thread, and the results are delivered on the main
            // thread so the callbacks can update views.
            service.getData().
                    subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FEEApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "FEE Data fetched!");
                            // The spinner is hidden on completion, on error, or on a synchronous
                            // failure below.
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                showProgress(false);
                                // The spinner is hidden before this check, so it is cleared even
                                // when the fragment has been detached; getString needs an attached
                                // fragment, so the alert is skipped in that case. Any exception
                                // raised while handling the error is swallowed by the catch.
                                if (!isAdded()) {
                                    return;
                                }
                                Log.e("hello", "Fee Events Fetch Error: " + e.getMessage(), e);
                                Alert.show(activity, getString(R.string.error), e.getMessage());
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(FEEApiResponse feeData) {
                            // Reads element 0 only for logging; skipped when the list is empty.
                            if (!feeData.getData().getDataList().isEmpty()) {
                                Log.i("hello", "fee Data Fetched for " + feeData.getData().getDataList().get(0).getUser().getName());
                            }
                            // The field and the adapter source are swapped together, so a tapped
                            // position indexes the same list that is on screen.
                            children = feeData.getData().getDataList();
                            siblingAdapter.dataSourceArray = children;
                            siblingAdapter.notifyDataSetChanged();
                        }
                    });
        } catch (IllegalStateException e) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),FeePaymentActivity.class);
        // The selected record is passed through a static field on the target activity rather than
        // through an Intent extra, so it must be set before the activity starts.
        FeePaymentActivity.userFee = children.get(position);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
    }
}
