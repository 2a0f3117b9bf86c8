/*
 * Shows the active user's children in a list along with their school work for today and tomorrow,
 * and opens an assignment screen when a child is tapped. onActivityCreated binds the list and
 * spinner, creates the adapter and starts fetchData. When the response arrives, fetchData fills
 * the adapter's parallel lists and stores showTab, and onItemClick reads these later. Static
 * fields carry data to the launched activities, so they must be set before startActivity.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.SchoolWorkActivity;
import com.dravolin.ibuzz.adapters.ChildrenListAdapter;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.AppSchoolWorkService;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkApiResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkResponse;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkUserData;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.studentAssignment.ui.SchoolWorknewActivity;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolWorkFragment extends NavigationFragment implements AdapterView.OnItemClickListener{

    /**
     * Holds two parallel lists: dataSource with one entry per child, and alid with the ids that
     * onItemClick reads at the same position.
     */
    ChildrenListAdapter adapter;
    ListView childListView;
    private ProgressBar progressBar;
    private View view;
    User activeUser;
    private String childName;
    /**
     * Text form of the response's showTab value. It stays null until the first onNext, and each
     * item click forwards it as the "showtab" extra.
     */
    String showTab;
    /**
     * Static, so a value set elsewhere survives across instances. When both this and homeworkDate
     * are non-null, the next response also opens SchoolWorkActivity.
     */
    public static String student_id;
    public static String homeworkDate;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are found through the host activity rather than the inflated view, so the
        // activity's layout must already contain these ids.
        this.childListView = (ListView) getActivity().findViewById(R.id.child_list);
        this.progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);

        // Must be set before fetchData, which logs the user's id and sends it in the request.
        this.activeUser = this.getActiveUser();

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY );

        // The adapter must exist before fetchData, because onNext writes straight into its fields.
        this.adapter = new ChildrenListAdapter(getActivity());
        childListView.setAdapter(adapter);

        childListView.setOnItemClickListener(this);

        fetchData();

        if (MainActivity.appType == AppType.SNS) {
        getActivity().setTitle(R.string.assignments);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.nav_fragment_schoolwork, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "SchoolWorkFragment");
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.SchoolWork;
    }

    private void showProgress(boolean shouldShow) {
        this.progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the spinner, then requests this user's school work for a two-day window. Results are
     * delivered on the main thread, so onNext can touch the adapter and start activities directly.
     */
    private void fetchData() {
        showProgress(true);
         Log.d("activeuser",activeUser.getId());

        try {
            // The request asks for a two-day range starting from the current date.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String fromDate = dateFormat.format(calendar.getTime());
            // Calendar.add carries over month and year ends, so on the 31st the window ends on the
            // 1st of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String toDate = dateFormat.format(calendar.getTime());
            ServiceGenerator.createAppService(App.SCHOOLWORK, AppSchoolWorkService.class, UserSession.getInstance().getToken())
                    .getdata(activeUser.getId(), fromDate, toDate)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<SchoolWorkApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("tag", "Events fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the spinner is hidden and the list keeps whatever it
                            // showed before.
                            showProgress(false);
                        }

                        @Override
                        public void onNext(SchoolWorkApiResponse schoolWorkApiResponse) {
                          Log.e("caldata",schoolWorkApiResponse.toString());
                            // Each response replaces both lists entirely. They must stay the same
                            // length and order, because onItemClick indexes both with one
                            // position.
                            adapter.dataSource = schoolWorkApiResponse.getData().getDataList();
                            adapter.alid=schoolWorkApiResponse.getData().alId;
                            adapter.notifyDataSetChanged();

                            showTab = String.valueOf(schoolWorkApiResponse.getData().showTab);

                            System.out.println("showTabbbbb" + showTab);


                            if(student_id != null && homeworkDate != null) {

                                List<SchoolWorkUserData> data=schoolWorkApiResponse.getData().getParticularUser(student_id);

                                Intent myIntent = new Intent(getActivity(), SchoolWorkActivity.class);

                                System.out.println("ssssssssss" + showTab);

                                startActivity(myIntent);

                                int size = data.size();

                                getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                                Toast.makeText(context, "schoolwork", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        } catch (IllegalStateException ex) {
            showProgress(false);
            return;
        } catch (Exception ex) {
            showProgress(false);
            Log.e("TAG", "Exception", ex);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The selected child's record is handed over through a static field, which the launched
        // SchoolWorkActivity is expected to read.
        SchoolWorkActivity.dataSource = adapter.dataSource.get(position);
        String useId=adapter.alid.get(position);

        childName = adapter.dataSource.get(position).childName;

        // A value of "1", compared ignoring case, sends the user to the newer assignment screen.
        // Any other value uses SchoolWorkActivity with isStudent set to "0".
        if(getActiveUser().assignmentParentVisibility().equalsIgnoreCase("1")) {

        Intent myIntent = new Intent(getActivity(), SchoolWorknewActivity.class);

        System.out.println("show66666" + showTab);
        myIntent.putExtra("showtab",showTab);
        myIntent.putExtra("childNamee",childName);
        // The child id is stored both in a static field and in the "assignment_user_id" preference
        // before the activity starts, so either source is filled when it opens.
        SchoolWorknewActivity.studentId = useId;
        Log.d("useriddd",useId);

                        LocalPreferenceManager.getInstance().setPreference("assignment_user_id", useId);

        startActivity(myIntent);

        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    } else {

            Intent myIntent = new Intent(getActivity(), SchoolWorkActivity.class);

            System.out.println("show66666" + showTab);
            myIntent.putExtra("showtab",showTab);
            myIntent.putExtra("childNamee",childName);

            SchoolWorkActivity.isStudent = "0";

            startActivity(myIntent);

            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}
