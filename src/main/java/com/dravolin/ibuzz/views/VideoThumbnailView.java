/*
 * Shows a video thumbnail image and a name text. The constructor sets a placeholder image, and
 * setVideoProperties loads the real thumbnail and sets the name.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.squareup.picasso.Picasso;

public class VideoThumbnailView extends RelativeLayout {
    private ImageView imageView;
    private TextView videoText;

    public VideoThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.video_thumbnail_view, this, true);

        imageView = findViewById(R.id.thumbnail);
        videoText = findViewById(R.id.video_text);
        imageView.setImageResource(R.drawable.image_placeholder);
    }

    public void setVideoProperties(String thumbnailUrl, String name, int deviceWidth) {
        // resize plus centerInside fits the image inside a deviceWidth square while keeping its
        // aspect ratio. For example, a 1280x720 thumbnail at width 1080 becomes about 1080x608.
        // The placeholder shows until the image loads.
        Picasso.get().load(thumbnailUrl).placeholder(R.drawable.image_placeholder).resize(deviceWidth, deviceWidth).centerInside().into(imageView);
        videoText.setText(name);
    }
}
