/*
 * Shows one single-choice quiz question from the static quizzModel: the question HTML and up to
 * four answer HTML snippets in WebViews, each paired with a RadioButton. onCreateView inflates the
 * layout, initViews looks up the widgets and builds the question request key, and initVariables
 * fills in the content, restores an earlier pick and attaches the check listeners. The four
 * buttons are not inside a RadioGroup, so each listener unchecks the other three itself. Every
 * check change puts the model into the QuizzSingleton map under its question counter, so the
 * chosen answer outlives this fragment.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.quizz.QuizzSingleton;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;
import com.dravolin.ibuzz.quizz.model.QuizzModel;
import com.dravolin.ibuzz.studentAssignment.adapter.TeacherAttachmentAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleChoiceFragment extends NavigationFragment implements View.OnClickListener{

    private SingleChoiceFragment firstFragment;

    private View itsView;

    /**
     * Static and shared by every instance; it is read only when the view is created and then
     * changed by the radio listeners, so whatever model it holds at creation is the one shown and
     * saved.
     */
    public static QuizzDataModel quizzModel= new QuizzDataModel();
    public static int selectedPosition;

    private WebView tvQuestion;
    private TextView tvAttach,tvPrevious,tvNext;
    private RecyclerView rvData;
    private RadioButton rb1,rb2,rb3,rb4;
    private WebView wb1,wb2,wb3,wb4;
    private RadioButton rdbtn;
    public static ArrayList<QuizzModel> arrayList = new ArrayList<QuizzModel>();
    private ArrayList<String> arrayList1=new ArrayList<>();
    private LinearLayout ll,ll3,ll4;


    /**
     * Map from question counter to answered model, taken from QuizzSingleton in initVariables;
     * each listener puts the current model into it and passes the map back to the singleton.
     */
    private  HashMap<Integer, QuizzDataModel> quizzList;
    private QuizzSingleton singletonInstance;



    private RadioGroup rb;

    private View view;
    int position=0;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_single_choice, container, false);
        // initViews must run before initVariables, which uses every widget it assigns.
        initViews();//widget declare
        // initialisation of variables
        initVariables();
        // widgets attach to listeners
        setListeners();
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends a screen-open event named SingleChoiceFragment through MixPanelEvents.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "SingleChoiceFragment");
    }

    private void initViews() {
tvQuestion=(WebView) view.findViewById(R.id.tvQuestion);
tvAttach=view.findViewById(R.id.tvAttach);
        rvData=view.findViewById(R.id.rvData);
        rb1=view.findViewById(R.id.rb1);
        rb1=view.findViewById(R.id.rb1);
        rb2=view.findViewById(R.id.rb2);
        rb3=view.findViewById(R.id.rb3);
        rb4=view.findViewById(R.id.rb4);
        wb1=view.findViewById(R.id.wb1);
        wb2=view.findViewById(R.id.wb2);
        wb3=view.findViewById(R.id.wb3);
        wb4=view.findViewById(R.id.wb4);
        ll=view.findViewById(R.id.ll);
        ll3=view.findViewById(R.id.ll3);
        ll4=view.findViewById(R.id.ll4);

       Log.d("questionType","quiz_question_"+ quizzModel.getType()+"_"+quizzModel.getQuiz_question_id());
        // The key is "quiz_question_" plus the lower-cased type, an underscore and the question
        // id, so type "MCQ" with id 12 gives quiz_question_mcq_12; the log line above keeps the
        // type's original case. getType must not be null here, or toLowerCase throws.
        quizzModel.setQuestionRequest("quiz_question_"+ quizzModel.getType().toLowerCase()+"_"+quizzModel.getQuiz_question_id());
    }

    private void initVariables() {
        // Stores this question's counter in local preferences under "question_counter".
        LocalPreferenceManager.getInstance().setPreference("question_counter",quizzModel.getQuestion_counter());
        singletonInstance = QuizzSingleton.getInstance();
        quizzList =singletonInstance.getAlQuizz();


        tvQuestion.setWebViewClient(new WebViewClient());
        tvQuestion.getSettings().setBuiltInZoomControls(true);
        tvQuestion.getSettings().setJavaScriptEnabled(true);
        // The question is loaded as an HTML string with no base URL; the WebViewClient set above
        // keeps page loads inside this view.
        tvQuestion.loadDataWithBaseURL(null, quizzModel.getQuestion(), "text/html", "UTF-8", null);


        // The attachment list is shown only when the status equals "1", ignoring case; a null
        // status would throw here.
        if (quizzModel.getAttachmentStatus().equalsIgnoreCase("1")){
            tvAttach.setVisibility(View.VISIBLE);
            setAdapter();
        }

        final RadioGroup radioGroup = new RadioGroup(getActivity());
       final List<RadioButton> radioButtons = new ArrayList<>();

        LayoutInflater lInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itsView = lInflater.inflate(R.layout.row_dynamic_quizz, null);
        wb1.setWebViewClient(new WebViewClient());
        wb1.getSettings().setBuiltInZoomControls(true);
        wb1.getSettings().setJavaScriptEnabled(true);
        // Answers 0 and 1 are loaded without a size check, so a model with fewer than two answers
        // throws IndexOutOfBoundsException here or on wb2.
        wb1.loadDataWithBaseURL(null, quizzModel.getAnswer().get(0).getName(), "text/html", "UTF-8", null);



        wb2.setWebViewClient(new WebViewClient());
        wb2.getSettings().setBuiltInZoomControls(true);
        wb2.getSettings().setJavaScriptEnabled(true);
        wb2.loadDataWithBaseURL(null, quizzModel.getAnswer().get(1).getName(), "text/html", "UTF-8", null);

        // Rows follow the answer count: with 2 answers rows 3 and 4 are hidden, with 3 only row 4
        // is hidden and answer 2 is loaded, and with 4 or more both rows are shown.
        if (quizzModel.getAnswer().size()==2) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        }else {
            if (quizzModel.getAnswer().size()==3){
                ll4.setVisibility(View.GONE);

                wb3.setWebViewClient(new WebViewClient());
                wb3.getSettings().setBuiltInZoomControls(true);
                wb3.getSettings().setJavaScriptEnabled(true);
                wb3.loadDataWithBaseURL(null, quizzModel.getAnswer().get(2).getName(), "text/html", "UTF-8", null);

            }else {
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);

                // Sizes 2 and 3 are handled above, so here the size is at least 4 and both the
                // third and fourth answers get loaded.
                if (quizzModel.getAnswer().size()>2) {
                    wb3.setWebViewClient(new WebViewClient());
                    wb3.getSettings().setBuiltInZoomControls(true);
                    wb3.getSettings().setJavaScriptEnabled(true);
                    wb3.loadDataWithBaseURL(null, quizzModel.getAnswer().get(2).getName(), "text/html", "UTF-8", null);
                }
                if (quizzModel.getAnswer().size()>3) {
                    wb4.setWebViewClient(new WebViewClient());
                    wb4.getSettings().setBuiltInZoomControls(true);
                    wb4.getSettings().setJavaScriptEnabled(true);
                    wb4.loadDataWithBaseURL(null, quizzModel.getAnswer().get(3).getName(), "text/html", "UTF-8", null);
                }
            }
        }

        // value holds the 1-based button number written by the listeners, so "3" checks rb3. This
        // runs before the listeners are attached, so restoring a check does not fire them or save
        // the model again.
        if (quizzModel.getValue()!=null) {
            if (!quizzModel.getValue().isEmpty()){
            if (quizzModel.getValue().equalsIgnoreCase("1")){
                rb1.setChecked(true);
            }if (quizzModel.getValue().equalsIgnoreCase("2")){
                rb2.setChecked(true);
            }if (quizzModel.getValue().equalsIgnoreCase("3")){
                rb3.setChecked(true);
            }if (quizzModel.getValue().equalsIgnoreCase("4")){
                rb4.setChecked(true);
            }

        }
        }

        if (quizzModel != null) {
            quizzModel.getSelectedValue();
        }

        // When rb1 turns on, unchecking the other buttons first fires the listener of any one that
        // was checked with isChecked false, which clears selectedValue. rb1 then sets value "1"
        // and the answer_value of answer 0. Because the clearing happens first, the saved
        // selection ends up as rb1's answer.
        rb1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    quizzModel.setValue("1");

                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // selectedValue is the chosen answer's answer_value, while value is only the
                    // button number used for restoring.
                    quizzModel.setSelectedValue( quizzModel.getAnswer().get(0).getAnswer_value());

                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);
                    return;

                }else {
                    // Reached when another button's listener unchecks this one. The cleared
                    // selection is saved straight away and then overwritten by the listener that
                    // is checking its own button.
                    quizzModel.setSelectedValue("");
                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);

                }

            }
        });

        rb2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    quizzModel.setValue("2");

                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // Answer 1 always exists, since it was loaded above without a guard.
                    quizzModel.setSelectedValue( quizzModel.getAnswer().get(1).getAnswer_value());

                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);
                    return;

                }else {
                    quizzModel.setSelectedValue("");
                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);

                }
            }
        });
        rb3.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rb2.setChecked(false);
                    rb1.setChecked(false);
                    rb4.setChecked(false);
                    quizzModel.setValue("3");

                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // Index 2 is read only when a third answer exists. With fewer answers, value
                    // still becomes "3" but selectedValue keeps whatever it held.
                    if (quizzModel.getAnswer().size()>2)
                    {
                        quizzModel.setSelectedValue( quizzModel.getAnswer().get(2).getAnswer_value()); }


                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);
                    return;

                }else {
                    // Clears and saves the same way as for rb1 when rb3 is unchecked by another
                    // button.
                    quizzModel.setSelectedValue("");
                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);

                }
            }
        });

        rb4.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb1.setChecked(false);
                    quizzModel.setValue("4");
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // Same guard for the fourth answer. With three or fewer answers, value becomes
                    // "4" and selectedValue is left unchanged.
                    if (quizzModel.getAnswer().size()>3)
                    {  quizzModel.setSelectedValue( quizzModel.getAnswer().get(3).getAnswer_value());
                    }
                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);
                    return;

                }else {
                    // Clearing when rb4 is unchecked by another button, saved to the singleton map
                    // like the others.
                    quizzModel.setSelectedValue("");
                    quizzList.put(quizzModel.getQuestion_counter(), quizzModel);
                    singletonInstance.setAlQuizz(quizzList);

                }
            }
        });

    }



    /**
     * Called only when attachmentStatus is "1". It lists the model's attachments vertically
     * through TeacherAttachmentAdapter.
     */
    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));

        rvData.setAdapter(new TeacherAttachmentAdapter(getActivity(), quizzModel.getAttachments()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
        }
    }

    private void setListeners() {
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }
}
