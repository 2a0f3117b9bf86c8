package com.dravolin.ibuzz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

/**
 * Custom widget for displaying updating time.
 */
public class TimeTextView extends AppCompatTextView {

    public TimeTextView(Context context) {
        super(context);


    }



    /**
     * Holds only the timer started by the most recent onDraw.
     */
    CountDownTimer newtimer;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (newtimer != null) {
            newtimer.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new timer starts on every draw, and each setText may draw again, so timers pile up;
        // only the last one is cancelled on detach. Each tick writes 12-hour time with unpadded
        // minutes, e.g. "3:5" at 15:05.
        newtimer = new CountDownTimer(1000000000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Calendar time = Calendar.getInstance();
                TimeTextView.this.setText(""+time.get(Calendar.HOUR)+":"+time.get(Calendar.MINUTE)+"");
            }

            @Override
            public void onFinish() {

            }
        };
        newtimer.start();

    }

}
