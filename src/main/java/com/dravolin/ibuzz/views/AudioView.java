/*
 * Plays one remote audio clip inside a message bubble, with a play/pause button, a seek bar and a
 * chronometer. The constructor loads the sender picture, colours the bubble by isowner and starts
 * an asynchronous prepare; onPrepared writes the clip length into the chronometer and sets
 * prepared, which the play button checks before doing anything. Taps cycle through start, pause
 * and resume using the pause flag, while changeSeekBar reposts itself every second during
 * playback. On completion the player is reset, and count makes the next start set the source and
 * prepare again.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.dravolin.ibuzz.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class AudioView extends LinearLayout {

    ImageView ivPlay;
    SeekBar seekBar;
    private LinearLayout llRecording;
    MediaPlayer mediaPlayer;
    private String url;
    private String profilePic;
    /**
     * Chooses the bubble background: audioColor when true, white otherwise.
     */
    boolean isowner;
    private ImageView ivSenderPic;
    private String secondsString = "";
    private String finalTimerString = "";
    private Handler handler = new Handler();;

    private String finaltime;

    /**
     * True only between a pause tap and the following resume tap; it sends the next tap to the
     * resume branch instead of a fresh start.
     */
    private boolean pause = false;
    private Chronometer crn;
    public AudioView(Context context) {
        super(context);
    }

    /**
     * Set once playback completes and reset() has returned the player to idle, so every later
     * fresh start must set the data source and prepare again.
     */
    boolean count=false;

    /**
     * Set by the first onPrepared; until then play taps return without doing anything.
     */
    private boolean prepared = false;

    public AudioView(Context context, String url, boolean isowner, String profilePic) {
        super(context);
        this.url = url;
        this.isowner = isowner;
        this.profilePic = profilePic;

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.audio_recording_dialog, this,true);
        ivPlay = (ImageView)findViewById(R.id.ivPlay);
        ivSenderPic = (ImageView)findViewById(R.id.ivSenderPic);
        crn=(Chronometer)findViewById(R.id.crn);
        llRecording=(LinearLayout)findViewById(R.id.llRecording);
        ivPlay.setBackground(getResources().getDrawable(R.drawable.play));

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        mediaPlayer = new MediaPlayer();
        Picasso.get().load(this.profilePic).placeholder(R.drawable.default_avatar).into(ivSenderPic);

        if (isowner){
            llRecording.setBackgroundColor(getResources().getColor(R.color.audioColor));
        }else{

            llRecording.setBackgroundColor(getResources().getColor(R.color.white));
        }


        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                // The guard makes the duration label get written only once, even if the listener
                // fires again.
                if (prepared) {
                    return;
                }
                prepared = true;

                // Runs once the player is prepared, so the duration read here is a real length.
                long duration=mediaPlayer.getDuration() ;
                // Splits the length in milliseconds into hours, minutes and seconds. For 95,000
                // ms: hours 0, minutes 95,000 / 60,000 = 1, seconds 35,000 / 1,000 = 35, giving
                // "1:35". For 3,725,000 ms: 1 hour, 2 minutes, 5 seconds, giving "1:2:05", since
                // minutes are not padded.
                int hours = (int) (duration/(60*60*1000));
                Log.d("hourr",""+hours);
                int minutes = (int) (duration%(60*60*1000))/(60*1000);
                Log.d("minutes",""+minutes);
                int seconds = (int) (duration%(60*60*1000)%(60*1000)/1000);
                Log.d("seconds",""+seconds);

                // Add hours if there
                if(hours > 0){
                    finalTimerString = hours + ":";
                }


                // Prepending 0 to seconds if it is one digit
                if(seconds < 10){
                    secondsString = "0" + seconds;
                }else{
                    secondsString = "" + seconds;}

                finalTimerString = finalTimerString + minutes + ":" + secondsString;


                crn.setText(finalTimerString);
            }
        });
        try {
            mediaPlayer.setDataSource(this.url);
            // Asynchronous prepare; the duration label and playback wait for onPrepared.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }


        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prepared) {
                    return;
                }
                try {

                    // Fresh start: either the first play or a replay after completion.
                    if (!mediaPlayer.isPlaying() && pause == false) {

                        ivPlay.setBackgroundResource(R.drawable.stop_audio);

                        if (count) {
                            mediaPlayer.setDataSource(url);
                            mediaPlayer.prepare();
                        }


                        mediaPlayer.start();
                        changeSeekBar(seekBar);
                        // Resetting the base makes the chronometer count up from 0:00, replacing
                        // the duration label with the elapsed play time.
                        crn.setBase(SystemClock.elapsedRealtime());
                        crn.start();
                    } else if (!mediaPlayer.isPlaying() && pause == true) {
                        ivPlay.setBackgroundResource(R.drawable.stop_audio);
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                        mediaPlayer.start();
                        changeSeekBar(seekBar);
                        // Moving the base back by the playback position makes the display pick up
                        // where the clip is; a pause at 12,000 ms resumes showing 00:12.
                        crn.setBase(SystemClock.elapsedRealtime() - mediaPlayer.getCurrentPosition());

                        crn.start();
                        pause = false;
                    } else {
                        // Reached only while playing. It pauses the player and freezes the
                        // chronometer, and pause sends the next tap to the resume branch.
                        pause = true;
                        mediaPlayer.pause();
                        ivPlay.setBackgroundResource(R.drawable.play);
                        crn.stop();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Drops any pending seek bar refresh so it does not read the player after the
                // reset.
                handler.removeCallbacksAndMessages(null);
                // reset() returns the player to idle, which is why count forces setDataSource and
                // prepare on the next start; prepared stays true, so that tap is not blocked.
                mp.reset();
                count=true;
                ivPlay.setBackgroundResource(R.drawable.play);
                crn.stop();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by changeSeekBar arrives with fromUser false,
                // so it is not sent back into the player.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
    /**
     * Sets the bar's range to the clip length and its thumb to the play position, then, while
     * playing, schedules itself again one second later. The chain ends on the first run that finds
     * the player stopped, and each start or resume tap begins another chain.
     */
    private void changeSeekBar(final SeekBar seekBar){
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        if(mediaPlayer.isPlaying()){
            Runnable notification = new Runnable() {
                public void run() {

                    changeSeekBar(seekBar);
                }
            };
            handler.postDelayed(notification,1000);

        }
    }

}
