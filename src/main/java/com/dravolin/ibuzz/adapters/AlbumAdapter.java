/*
 * Feeds a RecyclerView with images that Glide loads from a list of URL strings, one image per
 * item.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.views.AlbumViewHolder;

import java.util.ArrayList;

public class AlbumAdapter extends  RecyclerView.Adapter<AlbumViewHolder>{
    ArrayList<String> imagesUrl=new ArrayList<>();
    Context context;
    boolean isowner;
    /**
     * The caller's list is stored by reference, not copied, so later changes to it appear after
     * the adapter is notified.
     */
    public AlbumAdapter(ArrayList<String> photos, Context context,boolean isowner) {
        this.imagesUrl =photos;
        this.context=context;
        this.isowner=isowner;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= (View) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_view_item,parent,false);
        AlbumViewHolder mvh=new AlbumViewHolder(v,context);
        // Every holder receives the same full URL list, not only the URL of its own item.
        mvh.imagesUrl=imagesUrl;
        return mvh;
    }





    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // Loads the URL at this position into the holder's image view. Glide cancels any earlier
        // request on a recycled view.
        Glide.with(context).load(imagesUrl.get(position)).into(holder.albumImage);

    }

    @Override
    public int getItemCount() {
        return imagesUrl.size();
    }
}
