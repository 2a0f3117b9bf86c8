/*
 * Shows each school work attachment as its file name and opens the full URL in another app when
 * tapped. Binding derives the name from the URL; the click handler reads the URL again and either
 * fires a view intent or shows a toast when it is missing.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.webServices.AttachmentUrl;
import com.dravolin.ibuzz.entities.dravolin.User;

import java.util.List;

public class SchoolWorkAttachmentListAdapter extends RecyclerView.Adapter<SchoolWorkAttachmentListAdapter.SiblingsViewHolder> {
    List<AttachmentUrl> childIdList;
    Context context;
    SiblingAdapterCallback callback;

    /**
     * Scratch values shared across binds; each bind overwrites them, so they only hold the last
     * bound row's URL and name.
     */
    private String tvName,data;

    public interface SiblingAdapterCallback {
        void onClick(int pos, User user, String viewType);
    }

    public SchoolWorkAttachmentListAdapter(Context context, List<AttachmentUrl> childIdList) {
        this.context = context;
        this.childIdList = childIdList;

    }

    @Override
    public SiblingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_schoolwork_attachment, parent, false);
        return new SiblingsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SiblingsViewHolder holder, final int position) {
        tvName = childIdList.get(position).getAttachmentUrl();
        // Keeps the text after the last slash, e.g. "files/notes.pdf" gives "notes.pdf"; with no
        // slash lastIndexOf is -1, so the whole string stays.
        data = tvName != null ? tvName.substring(tvName.lastIndexOf("/") + 1) : null;
        holder.tvtext.setText(data);



        holder.lltxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read here rather than using the shared fields, which by tap time belong to
                // whichever row was bound last.
                String url = childIdList.get(position).getAttachmentUrl();
                if(url!=null){
                    Log.d("attachmenturl",url);

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                }else{
                    Toast.makeText(context,"No Data Found",Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list simply shows nothing.
        return childIdList != null ? childIdList.size() : 0;
    }


    public class SiblingsViewHolder extends RecyclerView.ViewHolder {
        TextView className,tvtext;
        RecyclerView rvData;
        LinearLayout lltxt;

        public SiblingsViewHolder(View itemView) {
            super(itemView);
            tvtext=itemView.findViewById(R.id.tvtext);
            lltxt=itemView.findViewById(R.id.lltxt);
        }
    }
}
