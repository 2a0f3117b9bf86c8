/*
 * Shows one multiple-choice quiz question taken from the static quizzModel. The question and its
 * two to four answers are rendered as HTML in WebViews. Each answer's checkbox is restored from
 * the model's cb flags. A map keyed by each answer's value records the choice: the value itself
 * when checked, an empty string when not. Because onCreateView reads quizzModel straight away, the
 * caller must fill it before the view is inflated. The checkbox listeners write the "1"/"0" flags
 * and the map back into the model, so a later inflation restores the same ticks.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.quizz.QuizzSingleton;
import com.dravolin.ibuzz.quizz.model.AnswerValueModel;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;
import com.dravolin.ibuzz.studentAssignment.adapter.TeacherAttachmentAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MultipleChoiceFragment extends NavigationFragment {

    private View view;
    private LinearLayout llCheckbox;
    private RecyclerView rvData;
    private CheckBox checkbox;
    private TextView tvAttach;
    private CheckBox cb, cb1, cb2, cb3;
    private QuizzSingleton singletonInstance;
    private WebView tvQuestion;
    /**
     * wb1 to wb4 hold answers 0 to 3 and pair with cb to cb3, while cb to cb3 pair with the model
     * flags Cb1 to Cb4; the checkbox names are offset by one from the flags.
     */
    private WebView wb1, wb2, wb3, wb4;
    private HashMap<Integer, QuizzDataModel> quizzList;
    private LinearLayout ll3, ll4;
    /**
     * Maps an answer value to itself when that answer is checked, or to "" when it is not;
     * initVariables replaces this initial map with the model's own map.
     */
    private HashMap<String, String> alCb = new HashMap<>();
    /**
     * Filled at the end of initVariables with the keys of the checked answers only.
     */
    private ArrayList<String> alCb1 = new ArrayList<>();
    /**
     * Static, so every instance of this fragment reads and writes the same question model.
     */
    public static QuizzDataModel quizzModel = new QuizzDataModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_multiple_choice, container, false);

        // initViews must run first because initVariables configures the views it looks up.
        initViews();
        initVariables();
        setListeners();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a screen-open tracking event under this fragment's name; getActivity() is attached
        // by this point in the lifecycle.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"MultipleChoiceFragment");
    }

    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lists the question's attachments in a vertical list.
        TeacherAttachmentAdapter adapter = new TeacherAttachmentAdapter(getActivity(), quizzModel.getAttachments());
        rvData.setAdapter(adapter);
    }

    private void initViews() {
        tvQuestion = view.findViewById(R.id.tvQuestion);
        llCheckbox = view.findViewById(R.id.llCheckbox);
        rvData = view.findViewById(R.id.rvData);
        tvAttach = view.findViewById(R.id.tvAttach);
        cb = view.findViewById(R.id.cb);
        cb1 = view.findViewById(R.id.cb1);
        cb2 = view.findViewById(R.id.cb2);
        cb3 = view.findViewById(R.id.cb3);
        wb1 = view.findViewById(R.id.wb1);
        wb2 = view.findViewById(R.id.wb2);
        wb3 = view.findViewById(R.id.wb3);
        wb4 = view.findViewById(R.id.wb4);
        ll3 = view.findViewById(R.id.ll3);
        ll4 = view.findViewById(R.id.ll4);
    }

    private void initVariables() {
        // Saves the question's counter to shared local preferences under "question_counter".
        LocalPreferenceManager.getInstance().setPreference("question_counter", quizzModel.getQuestion_counter());
        singletonInstance = QuizzSingleton.getInstance();
        // Aliases the model's map and then clears it, so the entries are rebuilt from the cb flags
        // each time the view is created.
        alCb = quizzModel.getAlcb();
        alCb.clear();
        Log.d("questionType", "quiz_question_" + quizzModel.getType() + "_" + quizzModel.getQuiz_question_id());
        // For example, type "MCQ" and id 12 give "quiz_question_mcq_12"; the log line above keeps
        // the type's original case.
        quizzModel.setQuestionRequest("quiz_question_" + quizzModel.getType().toLowerCase() + "_" + quizzModel.getQuiz_question_id());
        quizzList = singletonInstance.getAlQuizz();
        tvQuestion.setWebViewClient(new WebViewClient());
        tvQuestion.getSettings().setJavaScriptEnabled(true);
        tvQuestion.getSettings().setBuiltInZoomControls(true);

        // A null base URL means the question HTML is loaded with no page origin to resolve
        // relative links against.
        tvQuestion.loadDataWithBaseURL(null, quizzModel.getQuestion(), "text/html", "UTF-8", null);
        ArrayList<AnswerValueModel> answerModel = new ArrayList<>();

        // The attachment label and list are only set up when the status is "1"; otherwise tvAttach
        // keeps its layout visibility.
        if (quizzModel.getAttachmentStatus().equalsIgnoreCase("1")) {
            tvAttach.setVisibility(View.VISIBLE);
            setAdapter();
        }
        // These setChecked calls run before any listener is attached, so restoring a tick does not
        // fire onCheckedChanged or rewrite the flags.
        if (quizzModel.getCb1() != null && !quizzModel.getCb1().isEmpty() && quizzModel.getCb1().equalsIgnoreCase("1")) {
            cb.setChecked(true);
            alCb.put(quizzModel.getAnswer().get(0).getAnswer_value(),quizzModel.getAnswer().get(0).getAnswer_value());
        }
        if (quizzModel.getCb2() != null && !quizzModel.getCb2().isEmpty() && quizzModel.getCb2().equalsIgnoreCase("1")) {
            cb1.setChecked(true);
            alCb.put(quizzModel.getAnswer().get(1).getAnswer_value(),quizzModel.getAnswer().get(1).getAnswer_value());
        }
        if (quizzModel.getCb3() != null && !quizzModel.getCb3().isEmpty() && quizzModel.getCb3().equalsIgnoreCase("1")) {
            cb2.setChecked(true);
            alCb.put(quizzModel.getAnswer().get(2).getAnswer_value(),quizzModel.getAnswer().get(2).getAnswer_value());
        }
        if (quizzModel.getCb4() != null && !quizzModel.getCb4().isEmpty() && quizzModel.getCb4().equalsIgnoreCase("1")) {
            cb3.setChecked(true);
            alCb.put(quizzModel.getAnswer().get(3).getAnswer_value(),quizzModel.getAnswer().get(3).getAnswer_value());
        }

        // The first two answers are always rendered, so the answer list must hold at least two
        // entries or get(1) throws.
        wb1.setWebViewClient(new WebViewClient());
        wb1.getSettings().setBuiltInZoomControls(true);
        wb1.getSettings().setJavaScriptEnabled(true);
        wb1.loadDataWithBaseURL(null, quizzModel.getAnswer().get(0).getName(), "text/html", "UTF-8", null);
        wb2.setWebViewClient(new WebViewClient());
        wb2.getSettings().setBuiltInZoomControls(true);
        wb2.getSettings().setJavaScriptEnabled(true);
        wb2.loadDataWithBaseURL(null, quizzModel.getAnswer().get(1).getName(), "text/html", "UTF-8", null);
        // Two answers hide both extra rows and three hide only the fourth; any other size shows
        // both rows and reads indices 2 and 3, so the list must then hold at least four entries.
        if (quizzModel.getAnswer().size() == 2) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        } else if (quizzModel.getAnswer().size() == 3) {
            ll4.setVisibility(View.GONE);
            wb3.setWebViewClient(new WebViewClient());
            wb3.getSettings().setBuiltInZoomControls(true);
            wb3.getSettings().setJavaScriptEnabled(true);
            wb3.loadDataWithBaseURL(null, quizzModel.getAnswer().get(2).getName(), "text/html", "UTF-8", null);
        } else {
            //View all answer
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
            wb3.setWebViewClient(new WebViewClient());
            wb3.getSettings().setBuiltInZoomControls(true);
            wb3.getSettings().setJavaScriptEnabled(true);
            wb3.loadDataWithBaseURL(null, quizzModel.getAnswer().get(2).getName(), "text/html", "UTF-8", null);
            wb4.setWebViewClient(new WebViewClient());
            wb4.getSettings().setBuiltInZoomControls(true);
            wb4.getSettings().setJavaScriptEnabled(true);
            wb4.loadDataWithBaseURL(null, quizzModel.getAnswer().get(3).getName(), "text/html", "UTF-8", null);
        }

        //add entry on create
        if (!cb.isChecked()) {
            Log.d("oncheckchange1", "check");
            alCb.put(quizzModel.getAnswer().get(0).getAnswer_value(),"");
        }

        if (!cb1.isChecked()) {
            Log.d("oncheckchange2", "check");
            alCb.put(quizzModel.getAnswer().get(1).getAnswer_value(),"");
        }

        // questions with two or three answers have no third or fourth entry
        if (!cb2.isChecked() && quizzModel.getAnswer().size() > 2) {
            alCb.put(quizzModel.getAnswer().get(2).getAnswer_value(),"");
        }
        if (!cb3.isChecked() && quizzModel.getAnswer().size() > 3) {
            alCb.put(quizzModel.getAnswer().get(3).getAnswer_value(),"");
        }
        // Stores the rebuilt map on the model before the listeners start changing it.
        quizzModel.setAlcb(alCb);
        // Each listener sets its flag to "1" or "0" and overwrites its answer's map entry, so the
        // flags and the map stay in step; the map is then stored on the model again.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    quizzModel.setCb1("1");
                    alCb.put(quizzModel.getAnswer().get(0).getAnswer_value(),quizzModel.getAnswer().get(0).getAnswer_value());
                } else {
                    quizzModel.setCb1("0");
                    Log.d("oncheckchange", "check");
                    alCb.put(quizzModel.getAnswer().get(0).getAnswer_value(),"");
                }
                quizzModel.setAlcb(alCb);
            }
        });
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    quizzModel.setCb2("1");
                    alCb.put(quizzModel.getAnswer().get(1).getAnswer_value(),quizzModel.getAnswer().get(1).getAnswer_value());
                }
                else {
                    quizzModel.setCb2("0");
                    Log.d("oncheckchange", "check");
                    alCb.put(quizzModel.getAnswer().get(1).getAnswer_value(),"");
                }
                quizzModel.setAlcb(alCb);
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    quizzModel.setCb3("1");
                    alCb.put(quizzModel.getAnswer().get(2).getAnswer_value(),quizzModel.getAnswer().get(2).getAnswer_value());
                } else {
                    quizzModel.setCb3("0");
                    Log.d("oncheckchange", "check");

                    alCb.put(quizzModel.getAnswer().get(2).getAnswer_value(),"");
                }
                quizzModel.setAlcb(alCb);
            }
        });
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    quizzModel.setCb4("1");
                    alCb.put(quizzModel.getAnswer().get(3).getAnswer_value(),quizzModel.getAnswer().get(3).getAnswer_value());
                }
                else {
                    quizzModel.setCb4("0");
                    alCb.put(quizzModel.getAnswer().get(3).getAnswer_value(),"");
                }
                quizzModel.setAlcb(alCb);
            }
        });
        // HashMap iteration follows no fixed order, so the checked keys in alCb1 are not in answer
        // order.
        if (alCb != null && alCb.size() != 0) {
            for (Map.Entry mapElement : alCb.entrySet()) {
                // An empty value marks an unchecked answer, so only checked answers are added.
                if (!mapElement.getValue().toString().equalsIgnoreCase("")) {
                    alCb1.add(mapElement.getKey().toString());
                }

                Log.d("pairr", mapElement.getKey() + " = " + mapElement.getValue());
                System.out.println(mapElement.getKey() + " = " + mapElement.getValue());
            }
        }
    }

    /**
     * The checkbox listeners are attached at the end of initVariables instead.
     */
    private void setListeners() {
    }

    /**
     * This fragment reports no navigation type.
     */
    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}
