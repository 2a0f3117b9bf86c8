/*
 * Shows a check-in screen that searches visitors by a chosen field and hands a tapped visitor on
 * to ChoosePurposeScreen. onCreateView binds the views, fills the search-type spinner from
 * searchValues and starts a clock that updates once a second. The search button calls
 * fetchVisitors, whose non-empty result fills the horizontal list and then triggers
 * fetchVisitorpurpose, which replaces the shared purposes list. Tapping a list item sends that
 * visitor and the current purposes to the next screen. Both network calls run on a new thread and
 * deliver results on the main thread, and the progress bar is shown and hidden around each call.
 */
package com.dravolin.ibuzz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.ChoosePurposeScreen;
import com.dravolin.ibuzz.adapters.VisitorSearchGridAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.APIVisitorSearchService;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.VisitorSearchApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.VisitorSearchResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurpose;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurposeApiResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurposeResponse;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.visitorPurpose.VisitorPurposeService;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.ClickListener;
import com.dravolin.ibuzz.views.RecyclerTouchListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class CheckInFragment extends NavigationFragment implements FragmentLifecycle {


    /**
     * Starts empty and is replaced with a new list by each purpose response, so a tap sends
     * whichever list the field points to at that moment.
     */
    ArrayList<VisitorPurpose> purposes = new ArrayList<>();
    VisitorSearchGridAdapter adapter;
    TextView dateLabel, timeLabel;
    EditText searchbox;
    Button searchBtn;
    Spinner seachTypeDropDown;
    RecyclerView visitorsList;
    /**
     * Created in setupTimer and cancelled in onDestroyView, so ticks stop writing to timeLabel
     * once the view is gone.
     */
    CountDownTimer newtimer;
    private ViewPager viewPager;
    private ProgressBar progressBar;

    public CheckInFragment() {

    }

    /**
     * The pager is only stored here; newInstance uses the no-argument constructor, so instances
     * made that way keep viewPager null.
     */
    public CheckInFragment(final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * searchKeys and searchValues are parallel by index: the spinner shows the value and the
     * request sends the key at the same position. For example, position 2 shows "Staff Mobile
     * Number" and sends "staff_mobile_number". Any new search type needs an entry in both lists at
     * the same index.
     */
    public ArrayList<String> searchKeys = new ArrayList<>(Arrays.asList("admission_number", "mobile_number", "staff_mobile_number"));
    public ArrayList<String> searchValues = new ArrayList<>(Arrays.asList("Student Admission Number", "Parent Mobile Number", "Staff Mobile Number"));

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("onactivitycreatedchecki", "aa");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oncreatecheckin", "aa");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_large, container, false);
        searchbox = view.findViewById(R.id.search_box);
        searchBtn = view.findViewById(R.id.searchBtn);
        seachTypeDropDown = view.findViewById(R.id.searchTypeChooser);
        visitorsList = view.findViewById(R.id.visitors_list);
        progressBar = view.findViewById(R.id.progress_bar);
        // Visitors scroll sideways; the last argument keeps the normal left-to-right item order.
        visitorsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new VisitorSearchGridAdapter(getActivity());

        ArrayAdapter<String> adapterS = new ArrayAdapter<String>(getActivity(), R.layout.dropdown_item, searchValues);//todo: use res
        seachTypeDropDown.setAdapter(adapterS);
        seachTypeDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing the box on each type change stops text typed for one field from being
                // sent under another field's key.
                searchbox.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        visitorsList.setAdapter(adapter);
        dateLabel = view.findViewById(R.id.date);
        timeLabel = view.findViewById(R.id.time);
        // Must run after dateLabel and timeLabel are bound, because it writes the date at once and
        // the time on every tick.
        setupTimer();

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than two characters means at least three. "ab" shows the alert and "abc"
                // searches. Spaces count toward the length, because the text is not trimmed.
                if (searchbox.getText().toString().length() > 2) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // The clicked view's window token is used, so this works even when no view
                    // holds focus.
                    imm.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyboard is hidden before the request starts, so the results list is not
                    // covered when it fills.
                    fetchVisitors();
                } else {
                    Alert.show(getActivity(), "Alert", "Enter minimum three characters to search.");
                }
            }
        });

        visitorsList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), visitorsList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes adapter.visitors, which the latest non-empty search
                // replaced.
                Intent intent = new Intent(getActivity(), ChoosePurposeScreen.class);
                intent.putExtra("purpose", purposes);

                // The whole visitor object and its mobile_number are both sent, so the next screen
                // can read the number without unpacking the visitor.
                intent.putExtra("result", adapter.visitors.get(position));
                intent.putExtra("mob_no", adapter.visitors.get(position).mobile_number);
                startActivity(intent);
            }
        }));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "CheckInFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("resumeacheckin", "resume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("checkinpause", "pause");
    }

    @Override
    public void onDestroyView() {
        if (newtimer != null) {
            newtimer.cancel();
        }
        super.onDestroyView();
    }

    private void setupTimer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The date uses a two-digit day, the full month name and a four-digit year. It is set only
        // once here, and the timer never refreshes it.
        String date = (new SimpleDateFormat("dd MMMM, yyyy").format(currentTimeMillis));
        dateLabel.setText(date);
        // A total of 1000000000 ms is about 11.6 days, ticking every 1000 ms. Created on the main
        // thread, the timer's callbacks run there, so onTick may set view text directly.
        newtimer = new CountDownTimer(1000000000, 1000) {
            public void onTick(long millisUntilFinished) {
                Calendar cal = Calendar.getInstance();
                int month = cal.get(Calendar.MINUTE);
                // "hh:mm a" gives a 12-hour time with an AM/PM marker, such as "03:07 PM". A new
                // formatter is built on each tick from the current clock.
                SimpleDateFormat simpl = new SimpleDateFormat("hh:mm a");
                Date dat = new Date();
                String time = simpl.format(dat).toString();
                Log.d("timee", time);

                timeLabel.setText(time);

            }

            public void onFinish() {

            }
        };
        newtimer.start();
    }

    private void fetchVisitors() {
        showProgress(true);
        try {
            APIVisitorSearchService service = ServiceGenerator.createService(APIVisitorSearchService.class, UserSession.getInstance().getToken());
            // The spinner's selected position picks the key from searchKeys, and the raw box text
            // is sent as the value.
            service.getdata(searchKeys.get(seachTypeDropDown.getSelectedItemPosition()), searchbox.getText().toString())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VisitorSearchApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            showProgress(false);
                            Log.e("hello", "Visitors Events Fetch Error checkin frag: " + e.getMessage(), e);
                            try {
                                // getString throws when the fragment is no longer attached; the
                                // surrounding try drops that case so a late error cannot crash the
                                // screen.
                                Alert.show(getActivity(), getString(R.string.error), "No Data Found");
                            } catch (Exception e1) {

                            }
                        }

                        @Override
                        public void onNext(VisitorSearchApiResponse visitorSearchApiResponse)
                        {
                            Log.d("data",String.valueOf(visitorSearchApiResponse.getData().users_list.size()));

                            // An empty result leaves the previous visitors in the adapter and only
                            // shows a toast.
                            if (visitorSearchApiResponse.getData().users_list.size() != 0) {
                                adapter.visitors = visitorSearchApiResponse.getData().users_list;
                                adapter.notifyDataSetChanged();
                                // Purposes are requested only after a non-empty search, so taps
                                // before any successful search send the initial empty list.
                                fetchVisitorpurpose();
                            } else {

                                // The toast needs a context, and the response may arrive after the
                                // fragment has been detached.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(),"No Data Found",Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        }catch (IllegalStateException e){

            showProgress(false);
        } catch (Exception e){

            showProgress(false);
        }
    }
                                //method to fetch purpose
    private void fetchVisitorpurpose(){

        showProgress(true);
        try {
            VisitorPurposeService purposeService = ServiceGenerator.createService(VisitorPurposeService.class, UserSession.getInstance().getToken());
            purposeService.getdata().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VisitorPurposeApiResponse>() {
                @Override
                public void onCompleted() {

                    Log.i("hello", "Visitors Data fetched!");
                    showProgress(false);

                }

                @Override
                public void onError(Throwable e) {
                    showProgress(false);
                    Log.e("hello", "Visitors Events Fetch Error check in frag2: " + e.getMessage(), e);
                    try {
                        // Unlike the visitor search, the raw exception message is shown to the
                        // user here.
                        Alert.show(getActivity(), getString(R.string.error), e.getMessage());
                    } catch (Exception e1) {
                    }

                }

                @Override
                public void onNext(VisitorPurposeApiResponse visitorPurposeApiResponse) {

                    // clear() empties the old list object, and the field is then pointed at the
                    // response's list, so purposes ends up exactly the server's list.
                    purposes.clear();
                    purposes = visitorPurposeApiResponse.getData().visit_purpose;

                    Log.d("purpose",purposes.toString());

                }
            });

        }catch (IllegalStateException e){

            showProgress(false);
        } catch (Exception e){

            showProgress(false);
        }
    }

    public static CheckInFragment newInstance() {
        CheckInFragment checkin_large = new CheckInFragment();
        return checkin_large;
    }

    public void showProgress(boolean shouldShow) {
        // GONE also removes the bar from layout, rather than leaving blank space as INVISIBLE
        // would.
        progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches until a later call with
     * false clears it.
     */
    public void disableUserInteraction(Boolean shouldDisable) {
        if (shouldDisable)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        else
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    @Override
    public NavigationFragmentType getFragmentType() {
        // Gives no NavigationFragmentType; callers receive null for this fragment.
        return null;
    }

    @Override
    public void onPauseFragment() {
        // Called through FragmentLifecycle when the pager leaves this page; it only logs.
        Log.e("checkinOnpause", "pause");
    }

    @Override
    public void onResumeFragment() {
        // Called through FragmentLifecycle when the pager returns to this page; it only logs and
        // does not refresh the search.
        Log.e("resumeagainnnnn", "resume");
    }
}
