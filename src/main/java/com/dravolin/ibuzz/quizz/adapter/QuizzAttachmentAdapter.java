/*
 * Shows a list of post attachments in a RecyclerView, where each row displays a label and opens
 * the attachment's URL when tapped. Rows marked deletable also show a cross icon that removes the
 * entry. The adapter keeps a reference to the caller's courseList rather than a copy, so a removal
 * made here changes that same list. Before the list is changed and redrawn, the OnClickDelete
 * callback is given the removed entry's name.
 */
package com.dravolin.ibuzz.quizz.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.feeCollection.model.ScheduleModel;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.leaveManagement.adminView.model.LeaveCountModel;

import java.util.ArrayList;
import java.util.List;

public class QuizzAttachmentAdapter extends RecyclerView.Adapter<QuizzAttachmentAdapter.MyViewHolder> {
    public Context context;
    private String[] strNames;
    private int[] images;
    private List<Movie> moviesList;
    private ArrayList<PostAttachmentNew> courseList;
    private ArrayList<String> cbData;
    private ArrayList<String> arrayList;
    public static boolean isDelete = false;
    private OnClickDelete onClickDelete;
    private Integer headEditableKey;
    ArrayList<Post> groupPostModels;

    private boolean isGroupNameRenderingEnabled;
    private int listPosition;
    private LeaveCountModel leaveCountModel;
    private ArrayList<ScheduleModel> scheduleList;

    public QuizzAttachmentAdapter(Context context, ArrayList<PostAttachmentNew> courseList, boolean isDelete, OnClickDelete onClickDelete) {

        this.context = context;
        this.arrayList = new ArrayList<> ();
        this.headEditableKey = headEditableKey;

        this.courseList = courseList;
        this.onClickDelete = onClickDelete;
        cbData = new ArrayList<> ();

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {


        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.attachment_layout, parent, false);

        return new MyViewHolder (itemView);

    }

    public static final String TAG = "PostsViewListAdapter";

    GrouppostLocationInterface mLocationinterface;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Deletable attachments show their name, others the file name taken from the URL
        if(courseList.get(position).isDelete()){
            holder.tvSuggested.setText (courseList.get(position).getName ());
        }
        else{
            holder.tvSuggested.setText (courseList.get(position).getUrl ().substring (courseList.get(position).getUrl ().lastIndexOf ("/")+1));
        }

        // Both branches set the visibility because holders are recycled; a row reused from a
        // deletable entry would otherwise keep its cross.
        if(courseList.get(position).isDelete()) {
            holder.ivCross.setVisibility (View.VISIBLE);
        }
        else{
            holder.ivCross.setVisibility (View.GONE);

        }
        holder.llLayout.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                String url = courseList.get(position).getUrl();
                // ACTION_VIEW with the parsed URL lets the system pick an app to open the
                // attachment.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);


            }
        });
        holder.ivCross.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The name is read and passed on before the removal, because afterwards this
                // position points at a different entry or past the end.
                onClickDelete.clickDelete (courseList.get (position).getName ());
                courseList.remove (courseList.get (position));
                // A full redraw rebinds every row, so each listener picks up its entry's new
                // position after the shift.
                notifyDataSetChanged ();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it reflects any removals made through the cross
        // icon.
        return courseList.size ();
    }

    public interface OnClickDelete {
        void clickDelete(String id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvText, tvSuggested;
        EditText etAmount;
        CheckBox cb;
        TextView tvAmountt;
        LinearLayout llLayout;
        ImageView ivCross;

        public MyViewHolder(View view) {
            super (view);
            // Only the label, the row layout and the cross icon are looked up; the holder's other
            // fields are never assigned.
            tvSuggested = view.findViewById (R.id.tv);
            llLayout = view.findViewById (R.id.llLayout);
            ivCross = view.findViewById (R.id.ivCross);
        }

    }
}
