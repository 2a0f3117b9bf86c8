/*
 * Plays an audio file with a play/pause button and a seek bar. initPlayer creates the MediaPlayer
 * and registers the listeners. A play tap prepares the player on demand, starts it and begins
 * changeSeekBar's one-second refresh, and completion resets the player so the next tap prepares
 * again. Detaching from the window releases the player, and reattaching builds a new one through
 * initPlayer.
 */
package com.dravolin.ibuzz.views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravolin.ibuzz.R;

import java.io.IOException;

public class MediaPlayerView extends LinearLayout {

    private EditText etText;
    private ImageView ivRecord,ivPlay, ivcross;
    private View tvDraft, tvDiscard;
    private TextView tvFileName;
    private String finalAudioUrl;
    private LinearLayout llRecording;
    private MediaRecorder myAudioRecorder;
    private String outputFile, audioFileName ;
    private boolean bRecord=false;
    /**
     * True from a successful prepare until completion or detach; it decides whether a play tap
     * must set the data source and prepare first.
     */
    private boolean bPrepared=false;

    private ProgressDialog progressDoalog;
    private Dialog dialog;
    private Handler mHandler = new Handler();
    private Handler handler = new Handler();
    /**
     * Holds the last refresh runnable that changeSeekBar posted.
     */
    private Runnable runnable;
    private MediaPlayer mediaPlayer;
    private SeekBar seekBar;

    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.meadia_player_view, this, true);
        ivPlay = (ImageView)findViewById(R.id.ivPlay);
        ivcross = (ImageView)findViewById(R.id.ivcross);
        tvFileName = (TextView)findViewById(R.id.tvFileName);

        llRecording=(LinearLayout)findViewById(R.id.llRecording);


        seekBar = (SeekBar)findViewById(R.id.seekBar);

        initPlayer();
    }
    /**
     * Must run again whenever a new MediaPlayer is made, because the completion listener is
     * registered on the player object itself and the other listeners act on whatever the
     * mediaPlayer field holds.
     */
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        ivPlay.setBackgroundResource(R.drawable.playbutton);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress set by changeSeekBar arrives with fromUser false.
                if(fromUser)mediaPlayer.seekTo(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // A start from an unprepared state sets the data source and prepares;
                    // this only happens when the player is idle, as it is first or after the
                    // completion reset. A paused player simply resumes.
                    if(!mediaPlayer.isPlaying()){
                        if(!bPrepared){
                            // finalAudioUrl is never assigned in this class, so it is still null
                            // and the tap does nothing.
                            if(finalAudioUrl == null) return;
                            mediaPlayer.setDataSource(finalAudioUrl);
                            // prepare() is synchronous, so start() can follow at once; an
                            // IOException jumps to the catch below and leaves bPrepared false.
                            mediaPlayer.prepare();
                            bPrepared = true;
                        }
                        ivPlay.setBackgroundResource(R.drawable.pause);

                        mediaPlayer.start();
                        changeSeekBar();
                    }
                    else{
                        // Once paused, isPlaying is false, so the pending changeSeekBar refresh
                        // ends its chain on its next run.
                        mediaPlayer.pause();
                        ivPlay.setBackgroundResource(R.drawable.playbutton);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacksAndMessages(null);
                // reset() returns the player to idle, and clearing bPrepared makes the next tap
                // set the source and prepare again.
                mp.reset();
                bPrepared = false;
                ivPlay.setBackgroundResource(R.drawable.playbutton);
            }
        });
    }

    /**
     * Sets the bar's maximum to the duration and its progress to the current position, then
     * reschedules itself one second later while the player is playing.
     */
    private void changeSeekBar(){
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        if(mediaPlayer.isPlaying()){
            Runnable notification = new Runnable() {
                public void run() {

                    changeSeekBar();
                }
            };
            runnable = notification;
            handler.postDelayed(notification,1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already made a player, so this only runs after a detach has released it
        // and set it to null.
        if (mediaPlayer == null) initPlayer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the refresh first so no queued changeSeekBar call reaches the player after it is
        // released.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // A released player cannot be used again, hence the null and the rebuild on the next
            // attach.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        bPrepared = false;
        super.onDetachedFromWindow();
    }
    public void setLinkInfo(String giturl, String title, String description) {
    }
}
