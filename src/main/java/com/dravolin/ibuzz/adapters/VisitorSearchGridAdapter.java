/*
 * Shows visitor search results in a RecyclerView, one item per Visitor with a photo, a name and a
 * type. Callers fill the public visitors list. Each bind reads the Visitor at that position into
 * the image and text views of a VisitorSearchViewHolder, which also gets the adapter's context.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.Visitor;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.views.VisitorSearchViewHolder;

import java.util.ArrayList;

public class VisitorSearchGridAdapter extends RecyclerView.Adapter<VisitorSearchViewHolder> {


    public ArrayList<Visitor> visitors = new ArrayList<>();
    private final Context context;


    public VisitorSearchGridAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public VisitorSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_view_item, parent, false);
        return new VisitorSearchViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(VisitorSearchViewHolder holder, int position) {
        // An empty profile_image sets the default avatar directly, which also clears an image left
        // from a recycled holder. Any other value, including null, is handed to Glide with the
        // shared request options from Utilities.
        if ("".equals(visitors.get(position).profile_image)) {
            holder.profileView.setImageResource(R.drawable.default_avatar);
        } else {
            Glide.with(context).load(visitors.get(position).profile_image)
                    .apply(Utilities.getoptions())
                    .into(holder.profileView);
        }
        holder.name.setText(visitors.get(position).name);
        holder.visitorType.setText(visitors.get(position).type);
    }


    @Override
    public int getItemCount() {
        return visitors.size();
    }


}
