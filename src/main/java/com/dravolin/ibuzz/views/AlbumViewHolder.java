/*
 * Holds one album thumbnail and opens AlbumZoomActivity when it is tapped, passing the whole image
 * list and the tapped position so the zoom screen can start at that image.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.AlbumZoomActivity;

import java.util.ArrayList;

public class AlbumViewHolder extends RecyclerView.ViewHolder {
    public ImageView albumImage;
    public Context context;
    /**
     * Starts empty and is sent whole as the "urls" extra, so it has to be filled before a tap for
     * the zoom screen to receive any images.
     */
    public ArrayList<String> imagesUrl = new ArrayList<>();
    public AlbumViewHolder(final View itemView, final Context context) {
        super(itemView);

        this.context = context;
        albumImage = (ImageView)itemView.findViewById(R.id.albumImage);

        albumImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The holder's position in the adapter; RecyclerView returns NO_POSITION (-1) when
                // the holder is no longer bound to an item.
                int currentIndex = getAdapterPosition();

                Intent intent = new Intent(context,AlbumZoomActivity.class);
                intent.putExtra("urls",imagesUrl);
                intent.putExtra("currentIndex",currentIndex);
                context.startActivity(intent);
            }
        });




    }
}
