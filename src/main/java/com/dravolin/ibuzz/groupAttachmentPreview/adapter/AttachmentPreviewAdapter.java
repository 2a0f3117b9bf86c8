/*
 * Displays post attachments as image thumbnails, each with a delete button. Picasso loads each
 * image from the attachment's URL and shows the default avatar until the image arrives. Clicks go
 * to the hosting Context, which must implement both click interfaces. The delete callback gets the
 * whole backing list plus the tapped item's name, and then every row is redrawn.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.adapter;

import android.content.Context;
import android.graphics.Movie;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.post.PostAttachment;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AttachmentPreviewAdapter extends RecyclerView.Adapter<AttachmentPreviewAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";

    public Context context;
    private int listPosition;
    private Integer headEditableKey;
    private boolean isGroupNameRenderingEnabled;
    private List<Movie> moviesList;
    private LeaveCountModel leaveCountModel;
    private String[] strNames;
    private int[] images;
    GrouppostLocationInterface mLocationinterface;
    private ArrayList<PostAttachment> alAttach;
    private ArrayList<String> arrayList;
    private ArrayList<String> cbData;
    ArrayList<Post> groupPostModels;
    private ArrayList<ScheduleModel> scheduleList;
    private OnClickImage onClickImage;
    private OnClickDeleteImage onClickDeleteImage;

    public AttachmentPreviewAdapter(Context context, ArrayList<PostAttachment> alAttach) {
        this.context = context;
        this.alAttach = alAttach;
        // A context that implements neither interface throws ClassCastException here, at
        // construction. The list is kept by reference, so changes the host makes to it appear
        // after the next notifyDataSetChanged.
        onClickImage = (OnClickImage) context;
        onClickDeleteImage = (OnClickDeleteImage) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment_preview, parent, false);
        return new AttachmentPreviewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttachmentPreviewAdapter.MyViewHolder holder, final int position) {
        // An attachment with a null URL throws a NullPointerException at toString before Picasso
        // is called.
        Picasso.get().load(alAttach.get(position).getUrl().toString()).placeholder(R.drawable.default_avatar).into(holder.iv);

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound. Rebinding after a delete
                // refreshes it.
                onClickImage.ImageClick(alAttach.get(position));
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDeleteImage.DeleteImageClick(alAttach, alAttach.get(position).getName());
                // Rebinds all rows, so the count and the captured positions match the list as the
                // host left it.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return alAttach.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        ImageView iv, ivDelete;
        CheckBox cb;
        EditText etAmount;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Only the image and delete views are bound, so the holder's other fields stay null.
            this.iv = itemView.findViewById(R.id.iv);
            this.ivDelete = itemView.findViewById(R.id.ivDelete);

        }
    }

    public interface OnClickImage {
        public abstract void ImageClick(PostAttachment data);
    }

    public interface OnClickDeleteImage {
        public abstract void DeleteImageClick(ArrayList<PostAttachment> alAttach, String strName);
    }
}
