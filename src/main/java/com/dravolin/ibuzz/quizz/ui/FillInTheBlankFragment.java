/*
 * Shows one fill-in-the-blank quiz question taken from the static quizzModel, which must be filled
 * in before the view is created. onCreateView inflates the layout and then runs initViews,
 * initVariables, setListeners and setAdapter in that order. initVariables renders the question
 * HTML in a WebView and saves the question counter to preferences. It shows the attachment list
 * only when the attachment status is "1", and it writes a request key back onto the model.
 * setAdapter fills the blanks list from the model's fib count.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.quizz.adapter.FillUpAdapter;
import com.dravolin.ibuzz.quizz.model.QuizzDataModel;
import com.dravolin.ibuzz.studentAssignment.adapter.TeacherAttachmentAdapter;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class FillInTheBlankFragment extends NavigationFragment {
    /**
     * Static and shared by every instance, so the caller must assign the current question here
     * before the fragment's view is created.
     */
    public static QuizzDataModel quizzModel = new QuizzDataModel();
    private View view;
    private WebView tvQuestion;
    private RecyclerView rvdata;
    private RecyclerView rvQData;
    private TextView tvAttach;

    public FillInTheBlankFragment() {
        // Required empty public constructor
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_fillups, container, false);
        // initViews has to run first, because initVariables and setAdapter use the views it finds.
        initViews();
        initVariables();
        setListeners();
        setAdapter();
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"FillInTheBlank");
    }

    private void initViews() {
        tvQuestion = view.findViewById(R.id.tvQuestion);
        rvdata = view.findViewById(R.id.rvdata);
        rvQData = view.findViewById(R.id.rvQData);
        tvAttach = view.findViewById(R.id.tvAttach);
    }

    private void initVariables() {
        // Stores the model's question counter under the "question_counter" preference key each
        // time the view is built.
        LocalPreferenceManager.getInstance().setPreference("question_counter",quizzModel.getQuestion_counter());
        tvQuestion.setWebViewClient(new WebViewClient());
        tvQuestion.getSettings().setJavaScriptEnabled(true);
        tvQuestion.getSettings().setBuiltInZoomControls(true); //Enable Multitouch if supported
        // The question HTML is loaded with a null base URL, with JavaScript enabled by the line
        // above.
        tvQuestion.loadDataWithBaseURL(null, quizzModel.getQuestion(), "text/html", "UTF-8", null);

        Log.d("questionType","quiz_question_" + quizzModel.getType() + "_" + quizzModel.getQuiz_question_id());
        // getAttachmentStatus must not be null here. When the status is anything other than "1",
        // tvAttach keeps its layout visibility and rvQData gets no adapter.
        if (quizzModel.getAttachmentStatus().equalsIgnoreCase("1")){
            tvAttach.setVisibility(View.VISIBLE);
            setAttachmentAdapter();
        }

        // Builds the key from the lower-cased type, for example type "FIB" with id "42" gives
        // "quiz_question_fib_42"; the log line above keeps the original case.
        quizzModel.setQuestionRequest("quiz_question_" + quizzModel.getType().toLowerCase() + "_" + quizzModel.getQuiz_question_id());
    }

    private void setListeners() {

    }

    private void setAdapter() {

        rvdata.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the blank count and the shared model itself, not a copy of its
        // fields.
        rvdata.setAdapter(new FillUpAdapter(getActivity(),quizzModel.getFib_count(),quizzModel));

    }
    private void setAttachmentAdapter(){
        rvQData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQData.setAdapter(new TeacherAttachmentAdapter(getActivity(),quizzModel.getAttachments()));
    }

}
