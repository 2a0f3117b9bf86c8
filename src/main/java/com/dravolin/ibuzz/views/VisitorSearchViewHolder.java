package com.dravolin.ibuzz.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;

/**
 * Row holder for a visitor search result; it keeps the name, type and profile image views.
 */
public class VisitorSearchViewHolder extends RecyclerView.ViewHolder {
    // Define fields for view elements in the layout
    public TextView name;
    public TextView visitorType;
    public ImageView profileView;

    // Constructor to initialize the views
    public VisitorSearchViewHolder(View itemView, Context context) {
        super(itemView);
        // Initialize views by finding them from the layout
        this.name = itemView.findViewById(R.id.visitor_name);
        visitorType = itemView.findViewById(R.id.visitor_type);
        this.profileView = itemView.findViewById(R.id.profile_image);
    }
}
