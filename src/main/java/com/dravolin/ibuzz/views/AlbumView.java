/*
 * Shows a horizontally scrolling strip of album images. The constructor inflates the layout and
 * sets up the RecyclerView with a horizontal LinearLayoutManager. setAlbum later hands a list of
 * image strings to an AlbumAdapter, so it must be called after construction, once the RecyclerView
 * has been found.
 */
package com.dravolin.ibuzz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.AlbumAdapter;

import java.util.ArrayList;

public class AlbumView extends RelativeLayout {
    Context context;
    RecyclerView album;
    boolean isowner;
    AlbumAdapter albumAdapter;
    public AlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.albums_view, this, true);
        album = (RecyclerView)findViewById(R.id.album);
        album.hasFixedSize();
        // Returning true marks the long-press as handled, so long-presses on the list itself are
        // consumed here and go no further.
        album.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        album.setLayoutManager(layoutManager);


    }
    public void setAlbum(ArrayList<String> data){
        // Each call builds a fresh adapter over the given list, the context and the current
        // isowner value, and replaces any adapter set before.
        albumAdapter = new AlbumAdapter(data,context,isowner);
        album.setAdapter(albumAdapter);
    }

}
