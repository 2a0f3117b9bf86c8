/*
 * Shows a course review summary: the inflated layout holds an overall rating bar with its caption
 * and five progress-bar and percentage-label pairs, one per star level from five down to one.
 * onCreateView looks up every widget, resets each to a zero state, then calls setAdapter, so
 * nothing else can touch these fields before the view exists. A screen-open tracking event is sent
 * once the view has been created.
 */
package com.dravolin.ibuzz.onlineCourse.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

public class ReviewsFragment extends NavigationFragment {

    private View view;
    private RecyclerView rvData;
    private RatingBar rating;
    private TextView tvRating;

    private TextView tvPercentageFive;
    private TextView tvPercentageFour;
    private TextView tvPercentageThree;
    private TextView tvPercentageTwo;
    private TextView tvPercentageOne;

    private ProgressBar ProgressBarFive;
    private ProgressBar ProgressBarFour;
    private ProgressBar ProgressBarThree;
    private ProgressBar ProgressBarTwo;
    private ProgressBar ProgressBarOne;



    public ReviewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_reviews, container, false);
        // initViews must come before initVariables, because initVariables calls setters on the
        // fields that initViews assigns; in the other order those fields are still null and the
        // first setter throws a NullPointerException.
        initViews();
        initVariables();
        setAdapter();
        return view;
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the tracking event with this fragment's name each time its view is created;
        // getActivity() is dereferenced here, so this relies on the fragment being attached to an
        // activity.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),
                "ReviewsFragment");
    }

    private void initViews() {

        // Every lookup goes through the view field, so this method only works after onCreateView
        // has inflated the layout and stored it there.
        ProgressBarFive=(ProgressBar)view.findViewById(R.id.ProgressBarFive);
        ProgressBarFour=(ProgressBar)view.findViewById(R.id.ProgressBarFour);
        ProgressBarThree=(ProgressBar)view.findViewById(R.id.ProgressBarThree);
        ProgressBarTwo=(ProgressBar)view.findViewById(R.id.ProgressBarTwo);
        ProgressBarOne=(ProgressBar)view.findViewById(R.id.ProgressBarOne);
        tvPercentageFive=(TextView)view.findViewById(R.id.tvPercentageFive);
        tvPercentageFour=(TextView)view.findViewById(R.id.tvPercentageFour);
        tvPercentageThree=(TextView)view.findViewById(R.id.tvPercentageThree);
        tvPercentageTwo=(TextView)view.findViewById(R.id.tvPercentageTwo);
        tvPercentageOne=(TextView)view.findViewById(R.id.tvPercentageOne);
        tvRating=(TextView)view.findViewById(R.id.tvRating);
        rating=(RatingBar)view.findViewById(R.id.rating);

    }

    private void initVariables() {
        // Puts the display into its empty state: the caption reads a 0.00 average from 0 ratings,
        // each of the five bars has progress 0 and each percentage label reads 0 %.
        rating.setNumStars(0);
        tvRating.setText("0.00 Average based on 0 ratings");

        ProgressBarFive.setProgress(0);
        ProgressBarFour.setProgress(0);
        ProgressBarThree.setProgress(0);
        ProgressBarTwo.setProgress(0);
        ProgressBarOne.setProgress(0);

        tvPercentageFive.setText("0 %");
        tvPercentageFour.setText("0 %");
        tvPercentageThree.setText("0 %");
        tvPercentageTwo.setText("0 %");
        tvPercentageOne.setText("0 %");

    }

    private void setAdapter() {

    }




}
