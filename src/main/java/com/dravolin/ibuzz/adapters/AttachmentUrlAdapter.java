/*
 * Shows one row per attachment in a RecyclerView; every row carries the same download label, and
 * tapping the label opens that attachment's URL through the system's ACTION_VIEW handling. The
 * adapter reads the list and context it was given and takes its item count from that list.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.AttachmentUrl;

import java.util.ArrayList;

public class AttachmentUrlAdapter extends RecyclerView.Adapter<AttachmentUrlAdapter.MyViewHolder> {

    private ArrayList<AttachmentUrl> alData;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAttachment;
        public ImageView schoolLogo;

        public MyViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            tvAttachment=view.findViewById(R.id.tvtext);
        }
    }

    public AttachmentUrlAdapter(Context con,ArrayList<AttachmentUrl> data) {
        context=con;
        alData=data;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_schoolwork_attachment, parent, false);

        return new MyViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The label comes from a string resource, so rows differ only in which URL their click
        // opens.
        holder.tvAttachment.setText(R.string.downattach);

        holder.tvAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is looked up when tapped, using the position captured at bind time, so
                // it reflects the list contents at click time.
                String url=alData.get(position).getAttachmentUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Any app registered for the URI's scheme can handle it, for example a browser for
                // an https link.
                i.setData(Uri.parse(url));
                context.startActivity(i);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return alData.size();
    }
}
