/*
 * Shows the details of a quiz before it starts, using intent extras: the name, HTML instructions,
 * number of questions and a formatted time limit. onCreate finds the views and then reads the
 * extras, because initVariables writes into those views. Start forwards the quiz id, course id,
 * time limit, name and total time to QuizzActivity and closes this screen. Cancel and back only
 * close it.
 */
package com.dravolin.ibuzz.quizz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class InstructionActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvQuestion, tvCancel, tvStart, tvInstructions, questionNo, time_limit,tvInst;
    private String quizzname, quizzid, courseid, instruction, totalQuestion,
            timeLimit, totalTimeLimit,totaltime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"InstructionActivity");
        initViews();
        initVariables();
        setToolBar();
    }

    private void initViews() {
        ivBack = findViewById(R.id.ivBack);
        tvQuestion = findViewById(R.id.tvQuestion);
        tvCancel = findViewById(R.id.tvCancel);
        tvStart = findViewById(R.id.tvStart);
        tvInstructions = findViewById(R.id.tvInstructions);
        questionNo = findViewById(R.id.questionNo);
        time_limit = findViewById(R.id.timeLimit);
        tvInst = findViewById(R.id.tvInst);

        tvCancel.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        ivBack.setOnClickListener(this);

    }

    private void initVariables() {
        quizzname = getIntent().getStringExtra("quizzname");
        quizzid = getIntent().getStringExtra("quizzid");
        courseid = getIntent().getStringExtra("courseid");
        timeLimit = getIntent().getStringExtra("timeLimit");
        instruction = getIntent().getStringExtra("instruction");
        totalQuestion = getIntent().getStringExtra("totalQuestion");
        totaltime = getIntent().getStringExtra("totaltime");

        tvQuestion.setText(quizzname);
        // instruction must not be null; an empty string hides the instructions label.
        tvInst.setVisibility(instruction.equalsIgnoreCase("")?View.GONE:View.VISIBLE);
        tvInstructions.setText(Html.fromHtml(instruction));


        questionNo.setText("No of Questions: "+totalQuestion);
        // A limit of "0" leaves the time limit text as set in the layout.
        if (!timeLimit.equalsIgnoreCase("0")){
            // Pads single digits, for example "5" becomes "05" and is shown as "05:00". The padded
            // value is also the one passed on to QuizzActivity.
            if (Integer.parseInt(timeLimit) < 10) {
                timeLimit = "0" + timeLimit;
            }


            // Limits over 60 minutes become HH:mm:ss, for example 90 gives 5,400,000 ms and
            // "01:30:00". The limit itself is read as minutes, so 45 gives "45:00" and 60 gives
            // "60:00".
            if (Integer.parseInt(timeLimit) > 60) {

                TimeZone tz = TimeZone.getTimeZone("UTC");
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                // Formatting in UTC keeps the device's time zone offset out of a duration that is
                // expressed as a Date.
                df.setTimeZone(tz);

                // The 1000L factor makes the millisecond product long arithmetic.
                totalTimeLimit = df.format(new Date(Integer.parseInt(timeLimit) * 60 * 1000L));
                Log.d("timeetotaltime",""+totalTimeLimit);
            } else {
                totalTimeLimit = timeLimit + ":00";
                Log.d("timeetotaltime",""+totalTimeLimit);
            }

            time_limit.setText("Time Limit: "+totalTimeLimit);
        }



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvStart:
                Intent intent = new Intent(this, QuizzActivity.class);
                intent.putExtra("quizzid", quizzid);
                intent.putExtra("courseid", courseid);
                intent.putExtra("timeLimit", timeLimit);
                intent.putExtra("quizzname", quizzname);
                intent.putExtra("totaltime",totaltime);
                startActivity(intent);
                // Closes this screen, so going back from the quiz doesn't return to the
                // instructions.
                finish();
                break;
        }
    }
    private void setToolBar() {
    }
}
