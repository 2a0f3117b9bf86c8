/*
 * Shows the visitor requests in a list and opens NewRequestActivity to create a new request or
 * edit a listed one. fetchAllRequests loads the requests into the adapter, and its onNext then
 * starts fetchAllStaff, which replaces staffMembers with the staff list for the active user.
 * Before each launch, the isSelected flags on staffMembers are rewritten: all cleared for a new
 * request, or set to match the edited request's contact ids. Both launches pass the staff list and
 * use request code 101. A result that carries an intent, or onResumeFragment, reloads the
 * requests, and that reload fetches the staff again.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.NewRequestActivity;
import com.dravolin.ibuzz.adapters.AllRequestAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.AllStaffApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.AllStaffService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.AllRequestApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorRequests.AllRequestsService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllRequestfragment extends NavigationFragment implements FragmentLifecycle{


    /**
     * Shown while a fetch is running and hidden in onCompleted; set only through showProgress.
     */
    private ProgressBar progressBar;

    AllRequestAdapter adapter;
    ListView requestsList;
    Button newRequest;
    /**
     * Starts empty and is replaced, not filled, by fetchAllStaff's onNext. Until that call
     * delivers, both launch paths send NewRequestActivity an empty list. The isSelected flags on
     * these objects are shared state that each launch path rewrites.
     */
    public ArrayList<StaffMember>staffMembers = new ArrayList<StaffMember>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_request_screen, container, false);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        newRequest = (Button)view.findViewById(R.id.new_request_btn);
        requestsList = (ListView)view.findViewById(R.id.list);

        // The adapter is attached before fetchAllRequests so that onNext can assign
        // adapter.visitors and notify a list that is already showing.
        adapter = new AllRequestAdapter(getActivity(),this);
        requestsList.setAdapter(adapter);
        fetchAllRequests();
        newRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag because openEditRequest may have left some set, and a new
                // request must start with no contact selected.
                for (int j = 0; j < staffMembers.size(); j++) {
                    staffMembers.get(j).isSelected = false;
                }
                Intent intent = new Intent(getActivity(), NewRequestActivity.class);
                // This path sends no "request" extra; only the edit path does.
                intent.putExtra("isEdit", false);intent.putExtra("staff", staffMembers);
                // onActivityResult reloads the list when it gets code 101 back with a non-null
                // intent.
                startActivityForResult(intent, 101);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "AllRequestfragment");
    }

    public void openEditRequest(int index){
        // Splits the stored ids on commas, for example "4,9" gives ["4","9"], and a staff member
        // whose user_id is "9" is then selected. An entry matches only if it equals user_id
        // exactly, and entries are not trimmed. The index must be valid for adapter.visitors.
        List listItems = Arrays.asList (adapter.visitors.get(index).contact_persons_id.split(","));
        Log.i("checkthis", "one  " + listItems );
        for (int j = 0; j < staffMembers.size(); j++) {
            // Flags are set or cleared here, so each opened request shows only its own contacts.
            if (listItems.contains(staffMembers.get(j).user_id)) {
                Log.i("checkthis", "check " + staffMembers.get(j).name);
                staffMembers.get(j).isSelected = true;
            } else {
                staffMembers.get(j).isSelected = false;
            }
        }
        Intent intent = new Intent(getActivity(), NewRequestActivity.class);
        intent.putExtra("isEdit", true);
        // Sends the chosen request object so the activity can fill in its fields, alongside the
        // staff list whose flags were just set.
        intent.putExtra("request", adapter.visitors.get(index));
        intent.putExtra("staff", staffMembers);
        startActivityForResult(intent, 101);
    }

    public static AllRequestfragment newInstance() {
        AllRequestfragment fragment = new AllRequestfragment();
        return fragment;
    }

    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the bar takes no space when hidden.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void disableUserInteraction(Boolean disable) {

    }

    /**
     * Builds the service with the session token, runs the call on a new thread and delivers
     * results on the main thread. If building or subscribing throws, the catch blocks hide the
     * progress bar. An error shows an alert; any exception from showing that alert is ignored.
     */
    public void fetchAllRequests() {
        showProgress(true);
        try {
            AllRequestsService service = ServiceGenerator.createService(AllRequestsService.class,
                    UserSession.getInstance().getToken());

            service.getdata()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllRequestApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error:all req1 " + e.getMessage(), e);
                            try {
                                Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                            } catch (Exception swallow) {
                            }

                        }

                        @Override
                        public void onNext(AllRequestApiResponse response) {
                            // Replaces the whole list rather than appending, so each reload shows
                            // only the latest response.
                            adapter.visitors = response.getData().requestslist;
                            adapter.notifyDataSetChanged();
                            // Starting the staff fetch here means it runs only after requests
                            // arrive, and again on every reload. It shows the progress bar again.
                            fetchAllStaff();
                        }
                    });
        } catch (IllegalStateException ise) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }

    public void fetchAllStaff() {
        showProgress(true);
        try {
            AllStaffService service = ServiceGenerator.createService(AllStaffService.class,
                    UserSession.getInstance().getToken());

            // Staff are requested for the active user's id.
            service.getdata(getActiveUser().getId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllStaffApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error:all req2 " + e.getMessage(), e);
                            try {
                                Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                            } catch (Exception swallow) {
                            }

                        }

                        @Override
                        public void onNext(AllStaffApiResponse response) {
                            // Replaces the list reference, so flags set on the old objects are
                            // lost. The next launch sends this new list.
                            staffMembers = response.getData().teachers_list;
                        }
                    });
        } catch (IllegalStateException ise) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Request code 11 and request code 101 both reload the list. A result with a null intent
        // leaves the list as it is.
        if ((requestCode==11)&&(data!=null)){
            fetchAllRequests();
        }
        if ((requestCode==101)&&(data!=null)){
            fetchAllRequests();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached context in the context field that this class inherits.
        this.context = context;
    }

    @Override
    public void onResumeFragment() {
        // Called through FragmentLifecycle; it reloads the requests and then the staff.
        fetchAllRequests();
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}
