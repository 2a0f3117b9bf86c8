/*
 * Builds the fixed rows of a single school work detail screen from one SchoolWorkDateWiseData
 * record: a header with course badge and dates, the title, the description and, when the record
 * has attachments, a nested attachment list. Each position has its own layout and its content is
 * filled in only when that view is created. getCount decides whether the attachment row exists,
 * and getView picks the layout by position.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkDateWiseData;
import com.dravolin.ibuzz.views.GroupIdentityView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SchoolWorkDetailAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private Context context;
    /**
     * The single record every row reads; null yields no rows.
     */
    public SchoolWorkDateWiseData dataSource;

    public SchoolWorkDetailAdapter(Context mContext, SchoolWorkDateWiseData data) {
        this.context = mContext;
        this.dataSource = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        context.getResources();
        final ViewHolder holder;
        // Each position inflates its own layout when no view is given or the given view was built
        // for another position; a view built for this position is returned without being rebound.
        if(view == null || ((ViewHolder) view.getTag()).position != position) {
            holder = new ViewHolder();
            holder.position = position;

            // Position 0 is the header: badge from the course name plus assigned and due dates
            // converted by changeDateFormat.
            if (position==0){
                view = inflater.inflate(R.layout.schoolwork_addview_item, null);
                holder.identityView = (GroupIdentityView) view.findViewById(R.id.identity);

                holder.assignedDate = (TextView) view.findViewById(R.id.course_name);
                holder.dueDate = (TextView) view.findViewById(R.id.description_work);

                // The color is picked once per inflation; because views are not rebound for the
                // same position, it stays until the view is rebuilt.
                holder.identityView.setRandomBackgroundColor();
                holder.assignedDate.setText(context.getResources().getString(R.string.assignedDate) + changeDateFormat(dataSource.assignDate));
                holder.dueDate.setText(context.getResources().getString(R.string.dueDate) + changeDateFormat(dataSource.dueDate));
                holder.identityView.setAbbrText(dataSource.courseName);
            }
            else if (position==1) {
                view = inflater.inflate(R.layout.schoolwork_detail_item, null);
                holder.title = (TextView) view.findViewById(R.id.title_text);
                holder.subtitle = (TextView) view.findViewById(R.id.subtitle_text);


                holder.title.setText(R.string.title);
                holder.subtitle.setText(dataSource.assignmentName);

            } else if(position==2) {
                view = inflater.inflate(R.layout.schoolwork_detail_item, null);
                holder.title = (TextView) view.findViewById(R.id.title_text);
                holder.subtitle = (TextView) view.findViewById(R.id.subtitle_text);


                holder.title.setText(R.string.description);
                // A status of 1 shows the classwork text; any other value shows the homework text.
                if (dataSource.status==1) holder.subtitle.setText(dataSource.classwork);
                else holder.subtitle.setText(dataSource.homework);
            } else {
                // Any position from 3 on gets the attachment list; getCount limits this to
                // position 3 only.
                view = inflater.inflate(R.layout.schoolwork_attachment_list, null);
                holder.title = (TextView) view.findViewById(R.id.title_text);
                holder.rvData = view.findViewById(R.id.rvData);


                holder.title.setText(R.string.attachment);
                holder.rvData.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                // The nested list gets its own vertical layout manager; a null attachment list
                // gives an empty nested list.
                holder.rvData.setAdapter(new SchoolWorkAttachmentListAdapter(context,dataSource.getAttachments()));
            }
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        return view;
    }

    /**
     * Converts a yyyy-MM-dd string to day, English short month and year; text that fails to parse
     * yields an empty string, so the label ends with nothing after its prefix.
     */
    private static String changeDateFormat(String newDate) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date infoDate = null;
        try {
            infoDate = inputFormat.parse(newDate);

        } catch(ParseException e) {
        }
        String month = "";
        if (infoDate != null) month = outputFormat.format(infoDate);
        System.out.println("Monthhhhh :" + month);
        return month;
    }
    @Override
    public int getCount() {
        if(dataSource==null)
            return 0;
        else
        {
            // attachmentStatus 0 means three rows (header, title, description); any other value
            // adds the attachment row at position 3.
            if (dataSource.attachmentStatus==0) return 3;
            else return 4;
        }
    }

    public static class ViewHolder {
        TextView title, subtitle,dueDate,name,assignedDate,leave;
        GroupIdentityView identityView;
        RecyclerView rvData;
        /**
         * Position the view was built for, checked in getView to decide whether a given view can
         * be returned as is.
         */
        int position;
    }
}
