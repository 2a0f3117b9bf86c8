// Stand-in for Google's YouTube Android Player API (no registry serves it): the base activity of screens that hold a YouTubePlayerView; a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
