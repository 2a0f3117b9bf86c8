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
            newtimer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A timer starts on the first draw after attach and is reused by later draws;
        // it is cancelled on detach. Each tick writes 12-hour time with two-digit
        // minutes, e.g. "3:05" at 15:05.
        if (newtimer != null) {
            return;
        }
        newtimer = new CountDownTimer(1000000000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                Calendar time = Calendar.getInstance();
                int hour = time.get(Calendar.HOUR) == 0 ? 12 : time.get(Calendar.HOUR);
                int minute = time.get(Calendar.MINUTE);
                TimeTextView.this.setText(""+hour+":"+(minute < 10 ? "0" : "")+minute+"");
            }

            @Override
            public void onFinish() {

            }
        };
        newtimer.start();

    }

}
