package com.dravolin.ibuzz.quizz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityQuizzListBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.landingPage.model.Moderator;
import com.dravolin.ibuzz.quizz.QuizzInterface;
import com.dravolin.ibuzz.quizz.adapter.QuizzListAdapter;
import com.dravolin.ibuzz.quizz.model.QuizzChapterListModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The tests of one group (activity_quizz_list). The group list (QuizzGroupListAdapter) sets the
 * static group, and for a parent QuizzStudentFragment sets the static studentId of the chosen
 * child, before starting it with no extras; ViewSubmissionActivity starts it again the same way.
 * It loads get-student_quiz for the student and the group on every resume. Take or retake opens
 * InstructionActivity (then QuizzActivity, which returns here); view opens ViewSubmissionActivity,
 * which comes back by starting this screen again, so this one closes when it opens that.
 */
public class QuizzListActivity extends StandaloneActivity implements QuizzListAdapter.OnClick {

    /**
     * The group whose tests are shown; set by the caller before startActivity.
     */
    public static GroupsDataModel group;
    /**
     * The child whose tests a parent is looking at; a student sees their own tests.
     */
    public static String studentId;

    private ActivityQuizzListBinding binding;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place and never
     * replaced; a new list object would not reach the adapter.
     */
    private final ArrayList<QuizzChapterListModel> listData = new ArrayList<>();
    private QuizzListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizzListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "QuizzListActivity");

        binding.ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The static group must be set before this screen starts; showGroup and fetchData both
        // read it without a null check.
        showGroup();

        adapter = new QuizzListAdapter(listData, this);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
    }

    private void showGroup() {
        binding.tvTitle.setText(group.getName());
        binding.identity.setText(group.getGroupAbbr());
        // Any group type other than subjectwise or classwise, including a null one, gets the
        // schoolwise dot.
        if ("subjectwise".equals(group.getGroupType())) {
            binding.identity.setBackgroundResource(R.drawable.subjectwise_dot);
        } else if ("classwise".equals(group.getGroupType())) {
            binding.identity.setBackgroundResource(R.drawable.classwise_dot);
        } else {
            binding.identity.setBackgroundResource(R.drawable.schoolwise_dot);
        }
        StringBuilder owners = new StringBuilder();
        // With no moderators the owner line stays empty instead of showing "By ".
        if (group.getModerators() != null) {
            for (Moderator moderator : group.getModerators()) {
                // Names are joined with ", ", so moderators "A" and "B" give "By A, B".
                if (owners.length() > 0) {
                    owners.append(", ");
                }
                owners.append(moderator.getName());
            }
        }
        binding.tvOwner.setText(owners.length() == 0 ? "" : "By " + owners);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so returning from InstructionActivity or
        // QuizzActivity shows the new state of each test.
        fetchData();
    }

    /**
     * The student whose tests are listed or taken: the user themself, otherwise the chosen child
     * (the static studentId, or the child id QuizzStudentFragment stored in "student_details").
     */
    static String studentIdFor(User user) {
        // A student always sees their own tests; a static studentId left from a parent session is
        // ignored.
        if (user.isStudent()) {
            return user.getId();
        }
        if (studentId != null) {
            return studentId;
        }
        // Used only when no child was set in the static studentId.
        return LocalPreferenceManager.getInstance().getStringPreference("student_details");
    }

    private void fetchData() {
        showPd(true);
        try {
            // The request runs on a new thread and its reply is handled on the main thread, where
            // the adapter may be touched.
            ServiceGenerator.createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken())
                    .getQuizzListData(studentIdFor(getActiveUser()), group.getBygroupId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<QuizzChapterListModel>>>() {
                        @Override
                        public void onCompleted() {
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("QuizzList", "Test list fetch error: " + e.getMessage(), e);
                            showPd(false);
                            try {
                                Alert.show(QuizzListActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception e1) {
                                // the screen may already be closing
                            }
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<QuizzChapterListModel>> response) {
                            // Clear first so a reload replaces the rows; a reply with null data
                            // leaves the list empty.
                            listData.clear();
                            if (response.getData() != null) {
                                listData.addAll(response.getData());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
        } catch (Exception e) {
            // A failure while building the request only hides the progress; no message is shown.
            showPd(false);
        }
    }

    @Override
    public void takeTest(QuizzChapterListModel model) {
        Intent intent = new Intent(this, InstructionActivity.class);
        // A missing or empty time limit is sent as "0".
        String limit = model.getTimelimit() == null || model.getTimelimit().isEmpty() ? "0" : model.getTimelimit();
        intent.putExtra("quizzname", model.getTitle());
        intent.putExtra("quizzid", model.getQuiz_id());
        intent.putExtra("courseid", model.getCourse_id());
        intent.putExtra("timeLimit", limit);
        // Null instructions are sent as an empty string.
        intent.putExtra("instruction", model.getInstructions() == null ? "" : model.getInstructions());
        intent.putExtra("totalQuestion", model.getAll_questions());
        // The limit in minutes as the server sent it; InstructionActivity pads timeLimit for show.
        intent.putExtra("totaltime", limit);
        // This screen stays below: cancelling the instructions or finishing the test comes back
        // here, and onResume reloads the list.
        startActivity(intent);
    }

    @Override
    public void viewSubmission(QuizzChapterListModel model) {
        Intent intent = new Intent(this, ViewSubmissionActivity.class);
        intent.putExtra("quizzid", model.getQuiz_id());
        intent.putExtra("courseid", model.getCourse_id());
        intent.putExtra("quizzname", model.getTitle());
        startActivity(intent);
        // ViewSubmissionActivity comes back by starting this screen anew.
        finish();
    }
}
