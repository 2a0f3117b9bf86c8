/*
 * Renders stored messages as list rows, reusing each row's view holder and styling it by sender,
 * read status and attachments. getView fills the row and calls getTimesAgo, which goes through
 * both toRelative overloads to turn the message time into text such as "3 days ago". The static
 * context must be set before any row is drawn, because it supplies the inflater, strings and
 * colours. The times map that toRelative walks is built in getView whenever a new row is inflated,
 * so getView has to run before any relative time is formatted.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Message;
import com.dravolin.ibuzz.entities.dravolin.MessageStatus;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Adapter which renders the messages(notifications) on to the main screen
 */
public class MessagesAdapter extends RealmBaseAdapter<Message> implements ListAdapter {

    /**
     * Unit label to milliseconds, in insertion order from largest to smallest, which is the order
     * toRelative depends on.
     */
    public Map<String , Long> times;

    public MessagesAdapter(OrderedRealmCollection<Message> data) {
        super(data);
    }
    public static class ViewHolder {
        TextView sender;
        TextView subject;
        TextView body;
        TextView when;
        RoundedImageView userImage;
        ImageView unReadIcon;
        ImageView impIcon;
        ImageView attachmentsIcon;
    }

    /**
     * Static and shared by every instance; getView reads it for inflation, resource strings and
     * colours, so it must be assigned first.
     */
    public static Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A non-null convertView is a recycled row whose holder is already in its tag.
        View rowView = convertView;

        if (rowView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.message_list_item, parent, false);

            // Accumulate time units to multiply offset against when calculating
            // relative
            // timestamp
            times = new LinkedHashMap<String, Long>();
            times.put(context.getResources().getString(R.string.year), TimeUnit.DAYS.toMillis(365));
            times.put(context.getResources().getString(R.string.month),TimeUnit.DAYS.toMillis(30));
            times.put(context.getResources().getString(R.string.week), TimeUnit.DAYS.toMillis(7));
            times.put(context.getResources().getString(R.string.day), TimeUnit.DAYS.toMillis(1));
            times.put(context.getResources().getString(R.string.hour), TimeUnit.HOURS.toMillis(1));
            times.put(context.getResources().getString(R.string.minute), TimeUnit.MINUTES.toMillis(1));
            times.put(context.getResources().getString(R.string.second), TimeUnit.SECONDS.toMillis(1));

            viewHolder.sender = (TextView) rowView.findViewById(R.id.sender_name);
            viewHolder.when = (TextView) rowView.findViewById(R.id.when);
            viewHolder.subject = (TextView) rowView.findViewById(R.id.subject);
            viewHolder.body = (TextView) rowView.findViewById(R.id.body);
            viewHolder.userImage = (RoundedImageView) rowView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            viewHolder.unReadIcon = (ImageView) rowView.findViewById(R.id.unread_icon);
            viewHolder.impIcon = (ImageView) rowView.findViewById(R.id.imp_icon);
            viewHolder.attachmentsIcon = (ImageView) rowView.findViewById(R.id.attachment_icon);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // adapterData is the collection RealmBaseAdapter holds, so this guard leaves the row as
        // inflated or recycled when there is none.
        if(adapterData != null) {
            Message rowElement = adapterData.get(position);
            User user = rowElement.getSender();
            boolean hasAttachment = rowElement.hasAttachments();
            //Set the message sender
            boolean userNameSet = false;
            //In case the sender is no longer in database
            if (user == null) {
                // When the sender record is absent, the stored user name is shown instead.
                String senderUserName = rowElement.getSenderUserName();
                viewHolder.sender.setText(senderUserName);
            } else {
                // A priority of exactly "0" hides the important icon and any other value shows it.
                if(user.getPriority().equals("0")){
                    viewHolder.impIcon.setVisibility(View.GONE);
                }
                else{
                    viewHolder.impIcon.setVisibility(View.VISIBLE);
                }
                viewHolder.sender.setText(user.getName());
                if (user.hasAvatar()) {
                    Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(viewHolder.userImage);
                    userNameSet = true;
                }
            }
            // The flag is true only after an avatar load was started, so every other case,
            // including a missing sender, resets the recycled image to the default.
            if (!userNameSet) {
                viewHolder.userImage.setImageResource(R.drawable.default_avatar);
            }
            viewHolder.subject.setText(rowElement.getSubject());
            viewHolder.body.setText(Utilities.stripHtmlAndSpecialCharacters(rowElement.getBody()));
            viewHolder.when.setText(getTimesAgo(rowElement.getOn()));
            // Both branches set every style property, so a recycled row never keeps bold text or
            // the accent colour from an earlier unread message.
            if (rowElement.getMessageStatus() == MessageStatus.Unread) {
                viewHolder.subject.setTypeface(null, Typeface.BOLD);
                viewHolder.sender.setTypeface(null, Typeface.BOLD);
                viewHolder.unReadIcon.setVisibility(View.VISIBLE);
                viewHolder.when.setTextColor(ContextCompat.getColor(context, R.color.accent));
                viewHolder.when.setTypeface(null, Typeface.BOLD);
            } else {
                viewHolder.subject.setTypeface(null, Typeface.NORMAL);
                viewHolder.sender.setTypeface(null, Typeface.NORMAL);
                viewHolder.unReadIcon.setVisibility(View.INVISIBLE);
                viewHolder.when.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
                viewHolder.when.setTypeface(null, Typeface.NORMAL);
            }
            viewHolder.attachmentsIcon.setVisibility(hasAttachment ? View.VISIBLE : View.INVISIBLE);
        }

        return rowView;
    }
    /**
     * Divides the duration by each unit from largest to smallest, keeps the whole count and
     * carries the remainder on, stopping after maxLevel non-zero units. For 90,061,000 ms with
     * maxLevel 1, year, month and week give 0, day gives 1, so the result is "1 day" plus the
     * resource "ago" text.
     */
    public String toRelative(long duration, int maxLevel) {
        StringBuilder res = new StringBuilder();
        int level = 0;
        for (Map.Entry<String, Long> time : times.entrySet()) {
            long timeDelta = duration / time.getValue();
            // A count of 0 leaves a unit out; only counts above 1 get a plural "s".
            if (timeDelta > 0) {
                res.append(timeDelta).append(" ").append(time.getKey()).append(timeDelta > 1 ? "s" : "").append(", ");
                duration -= time.getValue() * timeDelta;
                level++;
            }
            if (level == maxLevel) {
                break;
            }
        }
        // A duration under one second, or a negative one from a time in the future, adds no unit
        // and falls back to this fixed English text.
        if ("".equals(res.toString())) {
            return "0 seconds ago";
        } else {
            // Removes the trailing ", " left by the last unit appended.
            res.setLength(res.length() - 2);
            res.append(" " + context.getResources().getString(R.string.ago));
            return res.toString();
        }
    }

    public String toRelative(Date start, Date end, int maxLevel) {
        return toRelative(end.getTime() - start.getTime(), maxLevel);
    }

    /**
     * A maxLevel of 1 keeps only the largest non-zero unit, so 1 day 5 hours shows as "1 day ago".
     */
    public String getTimesAgo(Date d){
        Date now = new Date();
        return toRelative(d, now, 1);
    }
}
