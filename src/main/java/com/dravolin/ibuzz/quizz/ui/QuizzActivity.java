/*
 * Runs one test attempt from loading to sending. fetchQuestions fills questions once, numbers by
 * position any question whose counter is 0, starts the timer and shows the first question. Moving
 * between questions goes through showQuestion, which first calls captureAnswer for the question
 * being left, so each model holds its latest answer before buildAnswers reads them all. submitting
 * keeps submit from running twice, for example when the time-up tick and the confirm dialog both
 * lead to it. It is cleared only when the server replies with a status other than "200", so the
 * student can submit again.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityQuizzBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.quizz.QuizzInterface;
import com.dravolin.ibuzz.quizz.QuizzSingleton;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Taking a test (activity_quizz), started by InstructionActivity with the extras quizzid, courseid,
 * quizzname, timeLimit and totaltime (the limit in minutes, "0" for none). It loads the questions
 * with get-quiz-questions and shows one at a time in fragment_container, each in the fragment of its
 * type, which reads the question from its static quizzModel and writes the student's answer back
 * into it: "SA" and "ESS" SubjectiveFragment, "FIB" FillInTheBlankFragment, "MRQ" (several answers)
 * MultipleChoiceFragment, any other type (one answer, e.g. "MCQ") SingleChoiceFragment.
 * Previous/next move between questions; on the last one next submits, as does the end of the time
 * limit. The answers go to save-student-quiz as form fields keyed "quiz_question_<type>_<id>"; when
 * that fails they are kept in the "quizzlist" preference, which BackgroundSyncAlarmReceiver sends
 * again later. The screen then closes back to QuizzListActivity.
 */
public class QuizzActivity extends StandaloneActivity implements View.OnClickListener {

    private ActivityQuizzBinding binding;
    private String quizzId, courseId, quizzName;
    /**
     * 0 means no limit; the chronometer then only counts up from the start.
     */
    private int timeLimitMinutes;
    private final ArrayList<QuizzDataModel> questions = new ArrayList<>();
    /**
     * Stays -1 until the first question is shown, so captureAnswer has nothing to read before
     * then.
     */
    private int current = -1;
    /**
     * Holds the elapsedRealtime value at timer start. secondsTaken and the countdown both measure
     * from it, so changes to the wall clock do not affect them.
     */
    private long startedAt;
    private boolean submitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "QuizzActivity");

        quizzId = getIntent().getStringExtra("quizzid");
        courseId = getIntent().getStringExtra("courseid");
        quizzName = getIntent().getStringExtra("quizzname");
        // totaltime wins. timeLimit is read only when totaltime is missing or empty, and with
        // neither the test is untimed.
        String limit = getIntent().getStringExtra("totaltime");
        if (TextUtils.isEmpty(limit)) {
            limit = getIntent().getStringExtra("timeLimit");
        }
        // For example, a limit of " 30 " is trimmed and read as 30 minutes.
        timeLimitMinutes = TextUtils.isEmpty(limit) ? 0 : Integer.parseInt(limit.trim());

        binding.tvQuestion.setText(quizzName);
        binding.ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
        binding.ivBack.setOnClickListener(this);
        binding.tvPrevious.setText("Previous");
        binding.tvPrevious.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);

        // Answers of an earlier test must not carry over.
        QuizzSingleton.getInstance().setAlQuizz(new HashMap<Integer, QuizzDataModel>());
        fetchQuestions();
    }

    private void fetchQuestions() {
        showPd(true);
        try {
            // The student id comes from QuizzListActivity.studentIdFor, the same id that
            // buildAnswers sends as user_id.
            ServiceGenerator.createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken())
                    .getQuizzData(QuizzListActivity.studentIdFor(getActiveUser()), quizzId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ArrayList<QuizzDataModel>>>() {
                        @Override
                        public void onCompleted() {
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Quizz", "Question fetch error: " + e.getMessage(), e);
                            showPd(false);
                            try {
                                Alert.show(QuizzActivity.this, getString(R.string.error), e.getMessage());
                            } catch (Exception e1) {
                                // the screen may already be closing
                            }
                        }

                        @Override
                        public void onNext(APIResponse<ArrayList<QuizzDataModel>> response) {
                            // With no questions, questions stays empty: the timer never starts,
                            // Next does nothing and back leaves without asking.
                            if (response.getData() == null || response.getData().isEmpty()) {
                                Alert.show(QuizzActivity.this, quizzName, "This test has no questions.");
                                return;
                            }
                            questions.addAll(response.getData());
                            // Server order is kept. A question with counter 0 gets its 1-based
                            // position; for example, the third question becomes 3.
                            for (int i = 0; i < questions.size(); i++) {
                                if (questions.get(i).getQuestion_counter() == 0) {
                                    questions.get(i).setQuestion_counter(i + 1);
                                }
                            }
                            startTimer();
                            showQuestion(0);
                        }
                    });
        } catch (Exception e) {
            // A failure while building the request only hides the progress dialog, and the screen
            // stays without questions.
            showPd(false);
        }
    }

    /**
     * Counts the time taken; with a limit it shows the time left and submits when it runs out.
     */
    private void startTimer() {
        startedAt = SystemClock.elapsedRealtime();
        binding.crn.setBase(startedAt);
        if (timeLimitMinutes > 0) {
            binding.crn.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // With a 30-minute limit after 125 seconds, this gives 1800 - 125 = 1675
                    // seconds left, shown below as 27:55.
                    long left = timeLimitMinutes * 60L - secondsTaken();
                    if (left <= 0) {
                        chronometer.stop();
                        chronometer.setText("00:00");
                        if (!submitting) {
                            Toast.makeText(QuizzActivity.this, "Time is up", Toast.LENGTH_LONG).show();
                            // The subjective answer on screen is captured first, because submit
                            // builds the form straight away.
                            captureAnswer();
                            submit();
                        }
                    } else {
                        // Replaces the chronometer's own elapsed-time text with the remaining time
                        // as mm:ss.
                        chronometer.setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
                    }
                }
            });
        }
        binding.crn.start();
    }

    private long secondsTaken() {
        return (SystemClock.elapsedRealtime() - startedAt) / 1000;
    }

    private void showQuestion(int index) {
        // Must run before current changes, since captureAnswer reads the answer of the question at
        // current.
        captureAnswer();
        current = index;
        QuizzDataModel question = questions.get(index);
        // replace drops the previous question's fragment, so its answer survives only in its
        // QuizzDataModel.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragmentFor(question))
                .commit();
        binding.tvNumber.setText((index + 1) + "/" + questions.size());
        // INVISIBLE, unlike GONE, keeps the button's space, so the row does not shift on the first
        // question.
        binding.tvPrevious.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.tvNext.setText(index == questions.size() - 1 ? "Submit" : "Next");
    }

    private static String typeOf(QuizzDataModel question) {
        // Types are compared upper-cased, so "mrq" and "MRQ" choose the same fragment. A null type
        // becomes "" and falls through to SingleChoiceFragment.
        return question.getType() == null ? "" : question.getType().toUpperCase(Locale.US);
    }

    private static boolean isSubjective(QuizzDataModel question) {
        return typeOf(question).equals("SA") || typeOf(question).equals("ESS");
    }

    /**
     * The question fragments read their question from a static field, so it is set just before
     * the fragment is made.
     */
    private Fragment fragmentFor(QuizzDataModel question) {
        if (isSubjective(question)) {
            SubjectiveFragment.quizzModel = question;
            return new SubjectiveFragment();
        }
        switch (typeOf(question)) {
            case "FIB":
                FillInTheBlankFragment.quizzModel = question;
                return new FillInTheBlankFragment();
            case "MRQ":
                MultipleChoiceFragment.quizzModel = question;
                return new MultipleChoiceFragment();
            default:
                SingleChoiceFragment.quizzModel = question;
                return new SingleChoiceFragment();
        }
    }

    /**
     * SubjectiveFragment keeps the typed text in its own field until an upload, so the shown
     * subjective answer is read from its view before leaving the question.
     */
    private void captureAnswer() {
        // Only SA and ESS answers are read back here; the other fragments write into their model
        // themselves.
        if (current < 0 || !isSubjective(questions.get(current))) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null && fragment.getView() != null) {
            // If the fragment has no view yet, for example just after a commit that has not run,
            // nothing is captured.
            EditText answer = fragment.getView().findViewById(R.id.etAnswer);
            if (answer != null) {
                questions.get(current).setSelectedValue(answer.getText().toString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            onBackPressed();
        } else if (view == binding.tvPrevious) {
            if (current > 0) {
                showQuestion(current - 1);
            }
        } else if (view == binding.tvNext) {
            if (questions.isEmpty()) {
                return;
            }
            // Next moves forward until the last question, where the same button, labelled Submit,
            // asks for confirmation instead.
            if (current < questions.size() - 1) {
                showQuestion(current + 1);
            } else {
                // Captured here too, because this path does not go through showQuestion.
                captureAnswer();
                confirmSubmit();
            }
        }
    }

    private void confirmSubmit() {
        new AlertDialog.Builder(this)
                .setTitle(quizzName)
                .setMessage("Submit your answers?")
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // With no questions loaded there are no answers to lose, so back leaves at once.
        if (questions.isEmpty()) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(quizzName)
                .setMessage("Leave the test? Your answers will not be submitted.")
                .setPositiveButton("Leave", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes without calling submit or keepForLater, so nothing is sent or
                        // saved.
                        finish();
                    }
                })
                .setNegativeButton("Stay", null)
                .show();
    }

    /**
     * The form sent to save-student-quiz: user_id, quiz_id, course_id, time_taken (seconds) and one
     * field per question keyed "quiz_question_<type>_<id>": the chosen answer_value for one-answer
     * questions, the text for SA/ESS (plus "<key>_attachments", a JSON array of {name, url}), and a
     * JSON array of the chosen answer_values (MRQ) or of the blanks in order (FIB).
     */
    private HashMap<String, Object> buildAnswers() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("user_id", QuizzListActivity.studentIdFor(getActiveUser()));
        data.put("quiz_id", quizzId);
        data.put("course_id", courseId);
        data.put("time_taken", String.valueOf(secondsTaken()));
        for (QuizzDataModel question : questions) {
            // For example, an MRQ question with id 42 gets the key quiz_question_mrq_42. The type
            // is lower-cased here after being upper-cased for comparison.
            String key = "quiz_question_" + typeOf(question).toLowerCase(Locale.US) + "_" + question.getQuiz_question_id();
            // A question never answered sends an empty string.
            String selected = question.getSelectedValue() == null ? "" : question.getSelectedValue();
            if (isSubjective(question)) {
                data.put(key, selected);
                data.put(key + "_attachments", question.getJaImages() == null ? "[]" : question.getJaImages().toString());
            } else if (typeOf(question).equals("FIB")) {
                JSONArray blanks = new JSONArray();
                // fib_count sets the array length, with "" for each blank without an answer. For
                // example, fib_count "3" with only the first blank filled with "a" gives
                // ["a","",""].
                int count = TextUtils.isEmpty(question.getFib_count()) ? 0 : Integer.parseInt(question.getFib_count());
                for (int i = 0; i < count; i++) {
                    String blank = question.getAlFillUp() == null ? null : question.getAlFillUp().get(i);
                    blanks.put(blank == null ? "" : blank);
                }
                data.put(key, blanks.toString());
            } else if (typeOf(question).equals("MRQ")) {
                JSONArray chosen = new JSONArray();
                if (question.getAlcb() != null) {
                    // Entries with an empty value count as not chosen and are left out of the
                    // array.
                    for (Map.Entry<String, String> entry : question.getAlcb().entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            chosen.put(entry.getValue());
                        }
                    }
                }
                data.put(key, chosen.toString());
            } else {
                data.put(key, selected);
            }
        }
        return data;
    }

    private void submit() {
        // Stops a second call, such as a time-up tick, while a submission is already running.
        if (submitting) {
            return;
        }
        submitting = true;
        // Stopping the chronometer also stops its ticks, so time-up cannot fire during the
        // request.
        binding.crn.stop();
        // The form is built once and reused by keepForLater, so a saved copy carries the same
        // time_taken as the attempted send.
        final HashMap<String, Object> data = buildAnswers();
        showPd(true);
        try {
            ServiceGenerator.createServiceQuizz(QuizzInterface.class, UserSession.getInstance().getToken())
                    .addSubmit(data)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                        @Override
                        public void onCompleted() {
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Quizz", "Submit error: " + e.getMessage(), e);
                            showPd(false);
                            // Any request error keeps the answers for later and closes the screen,
                            // so submitting is never cleared on this path.
                            keepForLater(data);
                        }

                        @Override
                        public void onNext(APIResponse<String> response) {
                            String message = response.response == null ? null : response.response.message;
                            // Only a status of "200" counts as success; any other status leaves
                            // the screen open so the student can try again.
                            if ("200".equals(response.status)) {
                                Toast.makeText(QuizzActivity.this,
                                        TextUtils.isEmpty(message) ? "Test submitted" : message,
                                        Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                submitting = false;
                                Alert.show(QuizzActivity.this, getString(R.string.error),
                                        TextUtils.isEmpty(message) ? "Could not submit the test." : message);
                            }
                        }
                    });
        } catch (Exception e) {
            showPd(false);
            keepForLater(data);
        }
    }

    /**
     * Keeps the answers in "quizzlist" for BackgroundSyncAlarmReceiver to send again, then closes.
     */
    private void keepForLater(HashMap<String, Object> data) {
        // The preference holds a single form as JSON, so a later save overwrites an earlier one.
        LocalPreferenceManager.getInstance().setPreference("quizzlist", new Gson().toJson(data));
        Toast.makeText(this, "Your answers are saved and will be sent when you are online",
                Toast.LENGTH_LONG).show();
        finish();
    }
}
