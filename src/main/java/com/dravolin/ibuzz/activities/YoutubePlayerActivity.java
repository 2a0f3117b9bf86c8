package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.databinding.ActivityYoutubePlayerBinding;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Plays the YouTube video whose id comes in the "videoId" extra (PostView's video attachments)
 * in the android-youtube-player view of the layout.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    private ActivityYoutubePlayerBinding binding;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "YoutubePlayerActivity");

        // Null when the extra is missing. It is passed as is to loadVideo.
        videoId = getIntent().getStringExtra("videoId");

        // The view follows the activity's lifecycle, so it is released when the activity is
        // destroyed.
        getLifecycle().addObserver(binding.youTubePlayerView);
        // onReady can arrive well after onCreate. videoId is read from the field at that time.
        binding.youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // loadVideo starts playback at once. 0f plays from the start of the video.
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
