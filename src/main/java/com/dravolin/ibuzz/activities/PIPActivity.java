package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.dravolin.ibuzz.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class PIPActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener ,View.OnClickListener{

    /**
     * Request code for the recovery dialog; onActivityResult retries initialization when this code
     * comes back.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youtube_player;
    private MyPlaybackEventListener playbackEventListener;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private Handler mHandler;
    private YouTubePlayer mPlayer;
    private String videoUrl;
    VideoView videoView;
    private SeekBar mSeekBar;
    Toolbar toolbar;
    private TextView mPlayTimeTextView;
    FloatingActionButton fab;
    String apikey = "YOUR_YOUTUBE_API_KEY";
    private View mPlayButtonLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_i_p2);
        youtube_player=findViewById(R.id.youtube_player);
        // Initialization is asynchronous. mPlayer stays null until onInitializationSuccess, so
        // every use before that must check for null.
        youtube_player.initialize(apikey,this);
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();
        videoUrl = getIntent().getStringExtra("videoUrl");

        mPlayButtonLayout=findViewById(R.id.video_control);
        findViewById(R.id.play_video).setOnClickListener(this);
        findViewById(R.id.pause_video).setOnClickListener(this);

        mPlayTimeTextView = (TextView)findViewById(R.id.play_time);

        mSeekBar = (SeekBar) findViewById(R.id.video_seekbar);
        mSeekBar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);

        mHandler = new Handler();

    }
    /**
     * This ticks every 100 ms while playing. It is removed in onPaused, onStopped and onDestroy,
     * but each extra post from onPlaying or onSeekTo adds another loop that runs in parallel until
     * then.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Repeat this the same runnable code block again every 100 ms
            // 'this' is referencing the Runnable object
            displayCurrentTime();
            mHandler.postDelayed(this, 100);
        }
    };

    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                // The seek bar range is treated as 0 to 100 percent. For example, a 200000 ms
                // video at progress 25 seeks to 50000 ms. This also fires for programmatic
                // changes, not just user drags.
                int seekPos = (int) (mPlayer.getDurationMillis()* progress / 100);
                mPlayer.seekToMillis(seekPos);
            }catch (Exception e){
                    e.printStackTrace();
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) { }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) { }
    };

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer
            youTubePlayer, boolean b) {
        if (youTubePlayer == null) return;
        mPlayer = youTubePlayer;
        // mPlayer is assigned just before this, so the call is safe here; displayCurrentTime
        // relies on it being non-null.
        displayCurrentTime();
        mPlayButtonLayout.setVisibility(View.VISIBLE);
        youTubePlayer.setPlayerStateChangeListener(playerStateChangeListener);
        youTubePlayer.setPlaybackEventListener(playbackEventListener);

        youTubePlayer.setFullscreen(false);
        // Flag value 0 turns off all fullscreen control behaviour; together with CHROMELESS, only
        // the app's own play and pause buttons control the video.
        youTubePlayer.setFullscreenControlFlags(0);
        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        youTubePlayer.loadVideo(videoUrl);
        youTubePlayer.play();

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_REQUEST) {
            getYouTubePlayerProvider().initialize(apikey,this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayer.Provider) youtube_player;
    }
    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_video:
                if (mPlayer != null && !mPlayer.isPlaying()) {
                    mPlayer.play();
                }
                break;
            case R.id.pause_video:
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                }
                break;
        }
    }

    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onPlaying() {

            // Posts another ticker each time playback starts, adding to any that is already
            // scheduled.
            mHandler.postDelayed(runnable, 100);
            displayCurrentTime();
            // Called when playback starts, either due to user action or call to play().
        }

        @Override
        public void onPaused() {
            // Called when playback is paused, either due to user action or call to pause().
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onStopped() {
            // Called when playback stops for a reason other than being paused.
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onBuffering(boolean b) {
            // Called when buffering starts or ends.
        }

        @Override
        public void onSeekTo(int i) {
            // Called when a jump in playback position occurs, either
            // due to user scrubbing or call to seekRelativeMillis() or seekToMillis()
            mHandler.postDelayed(runnable, 100);
        }
    }

    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {
            // Called when the player is loading a video
            // At this point, it's not ready to accept commands affecting playback such as play() or pause()
        }

        @Override
        public void onLoaded(String s) {
            // Called when a video is done loading.
            // Playback methods such as play(), pause() or seekToMillis(int) may be called after this callback.
        }

        @Override
        public void onAdStarted() {
            // Called when playback of an advertisement starts.
        }

        @Override
        public void onVideoStarted() {
            // Called when playback of the video starts.
            displayCurrentTime();

        }

        @Override
        public void onVideoEnded() {
            // Called when the video reaches its end.
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            // Called when an error occurs.
        }
    }

    private void displayCurrentTime() {
        // This guard checks the view, not mPlayer. A call before initialization succeeds still
        // dereferences a null player.
        if (null == youtube_player) return;
        // Shows time remaining, not elapsed. For example, 200000 ms duration minus 50000 ms played
        // leaves 150000 ms.
        int remainingTime = (mPlayer.getDurationMillis() - mPlayer.getCurrentTimeMillis());
        String formattedTime = formatTime(remainingTime);
        mPlayTimeTextView.setText(formattedTime);

    }

    /**
     * Under one hour the hours slot shows "--:"; for example, 150000 ms gives "--:02:30" and
     * 3725000 ms gives "1:02:05". Negative input gives negative fields.
     */
    private String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        return (hours == 0 ? "--:" : hours + ":") + String.format("%02d:%02d",
                minutes % 60, seconds % 60);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPictureInPictureModeChanged(
            boolean isInPictureInPictureMode, Configuration newConfig) {
    }
}
