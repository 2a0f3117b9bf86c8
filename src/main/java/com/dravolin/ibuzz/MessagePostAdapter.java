package com.dravolin.ibuzz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravolin.ibuzz.helpers.Utilities;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * List adapter for message rows; a row is shown bold with the unread icon when its status is
 * "unread".
 */
public class MessagePostAdapter extends BaseAdapter implements ListAdapter {

    public Context context;

    public MessagePostAdapter(Context context, ArrayList<MessageNewModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    private ArrayList<MessageNewModel> arrayList;

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public MessageNewModel getItem(int pos) {
        return arrayList.get(pos);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int pos) {
        // list items have no numeric id
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        ViewHolder holder;
        // inflate a new row only when there is no view to reuse
        if (convertView == null) {

            holder = new ViewHolder();
            // Inflate using LayoutInflate and get access to View objects
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.message_list_item, parent, false);

            holder.sender = view.findViewById(R.id.sender_name);
            holder.when = view.findViewById(R.id.when);
            holder.rvData = view.findViewById(R.id.rvData);
            holder.subject = view.findViewById(R.id.subject);
            holder.body = view.findViewById(R.id.body);
            holder.userImage = view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            holder.unReadIcon = view.findViewById(R.id.unread_icon);
            holder.impIcon = view.findViewById(R.id.imp_icon);
            holder.attachmentsIcon = view.findViewById(R.id.attachment_icon);
            // The units map is built only when a new row is inflated. The insertion order of
            // LinkedHashMap, from largest unit to smallest, is what lets toRelative pick the
            // biggest unit first.
            times = new LinkedHashMap<String, Long>();
            times.put(context.getResources().getString(R.string.year), TimeUnit.DAYS.toMillis(365));
            times.put(context.getResources().getString(R.string.month), TimeUnit.DAYS.toMillis(30));
            times.put(context.getResources().getString(R.string.week), TimeUnit.DAYS.toMillis(7));
            times.put(context.getResources().getString(R.string.day), TimeUnit.DAYS.toMillis(1));
            times.put(context.getResources().getString(R.string.hour), TimeUnit.HOURS.toMillis(1));
            times.put(context.getResources().getString(R.string.minute), TimeUnit.MINUTES.toMillis(1));
            times.put(context.getResources().getString(R.string.second), TimeUnit.SECONDS.toMillis(1));

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (arrayList != null) {
            MessageNewModel data = arrayList.get(position);
            boolean hasAttachments = data.hasAttachments();
            if (data.getSenderUserName() != null)
                holder.sender.setText(data.getSenderUserName());
            // Rows are recycled, so every field is set again here to clear values left over from
            // the previous row.
            holder.impIcon.setVisibility(View.GONE);

            if (data.getSender_profile_picture() != null && !data.getSender_profile_picture().isEmpty())
                Picasso.get().load(data.getSender_profile_picture()).placeholder(R.drawable.default_avatar).into(holder.userImage);
            else
                holder.userImage.setImageResource(R.drawable.default_avatar);

            holder.subject.setText(data.getSubject());
            holder.body.setText(Utilities.stripHtmlAndSpecialCharacters(data.getBody()));
            // getTimesAgo fails with an exception if the message date is null.
            holder.when.setText(getTimesAgo(data.getOn()));

            // A null or empty status leaves the bold or normal styling from the row's earlier use
            // unchanged.
            if (data.getStatus() != null && !data.getStatus().isEmpty()) {
                if (data.getStatus().equalsIgnoreCase("unread")) {
                    holder.subject.setTypeface(null, Typeface.BOLD);
                    holder.sender.setTypeface(null, Typeface.BOLD);
                    holder.unReadIcon.setVisibility(View.VISIBLE);
                    int color = ContextCompat.getColor(context, R.color.accent);
                    holder.when.setTextColor(color);
                    holder.when.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.subject.setTypeface(null, Typeface.NORMAL);
                    holder.sender.setTypeface(null, Typeface.NORMAL);
                    holder.unReadIcon.setVisibility(View.INVISIBLE);
                    int color = ContextCompat.getColor(context, R.color.secondary_text);
                    holder.when.setTextColor(color);
                    holder.when.setTypeface(null, Typeface.NORMAL);
                }
            }
            holder.attachmentsIcon.setVisibility(hasAttachments ? View.VISIBLE : View.INVISIBLE);
        }
        return view;

    }

    /**
     * Walks the units from largest to smallest, taking whole counts and stopping after maxLevel
     * nonzero units. For example, 90000 ms with maxLevel 1 gives "1 minute ago". Future dates give
     * a negative duration and produce "0 seconds ago".
     */
    public String toRelative(long duration, int maxLevel) {
        StringBuilder res = new StringBuilder();
        int level = 0;
        for (Map.Entry<String, Long> time : times.entrySet()) {
            long timeDelta = duration / time.getValue();
            if (timeDelta > 0) {
                res.append(timeDelta)
                        .append(" ")
                        .append(time.getKey())
                        .append(timeDelta > 1 ? "s" : "")
                        .append(", ");
                // The remainder is carried to smaller units, so 90000 ms with maxLevel 2 gives "1
                // minute, 30 seconds ago".
                duration -= time.getValue() * timeDelta;
                level++;
            }
            if (level == maxLevel) {
                break;
            }
        }

        if ("".equals(res.toString())) {
            return "0 seconds ago";
        } else {
            // Removes the trailing ", " before adding the suffix.
            res.setLength(res.length() - 2);
            res.append(" " + context.getResources().getString(R.string.ago));
            return res.toString();
        }
    }

    public String toRelative(Date startDate, Date endDate, int maxLevel) {
        long duration = endDate.getTime() - startDate.getTime();
        return toRelative(duration, maxLevel);
    }

    /**
     * Counts from now and shows only the largest unit.
     */
    public String getTimesAgo(Date date) {
        return toRelative(date, new Date(), 1);
    }

    public Map<String, Long> times;

    public static class ViewHolder {
        TextView sender;
        TextView when;
        TextView body;
        TextView subject;
        RelativeLayout rvData;
        RoundedImageView userImage;
        ImageView unReadIcon, impIcon, attachmentsIcon;
    }
}
