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
import com.dravolin.ibuzz.entities.dravolin.Post;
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
 * Realm-backed list of posts. The static context must be set before any getView or toRelative
 * call.
 */
public class PostsListAdapter extends RealmBaseAdapter<Post> implements ListAdapter {

    public static final String TAG = "PostsListAdapter";
    public static       Context        context;
    public Map<String, Long> times;
    private String groupType;

    public PostsListAdapter(OrderedRealmCollection<Post> data) {
        super(data);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context.getResources();
        PostsListAdapter.ViewHolder holder;

        View layoutView = convertView;
        if (layoutView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutView = inflater.inflate(R.layout.post_list_item, parent, false);
            // Rebuilt on every newly inflated row. times stays null until the first row is
            // inflated, so toRelative fails before then. Insertion order runs from largest to
            // smallest unit, and toRelative depends on that order.
            times = new LinkedHashMap<String, Long>();
            times.put(context.getResources().getString(R.string.year), TimeUnit.DAYS.toMillis(365));
            // Month and year are fixed 30-day and 365-day spans.
            times.put(context.getResources().getString(R.string.month), TimeUnit.DAYS.toMillis(30));
            times.put(context.getResources().getString(R.string.week), TimeUnit.DAYS.toMillis(7));
            times.put(context.getResources().getString(R.string.day), TimeUnit.DAYS.toMillis(1));
            times.put(context.getResources().getString(R.string.hour), TimeUnit.HOURS.toMillis(1));
            times.put(context.getResources().getString(R.string.minute), TimeUnit.MINUTES.toMillis(1));
            times.put(context.getResources().getString(R.string.second), TimeUnit.SECONDS.toMillis(1));

            holder.posterName = (TextView) layoutView.findViewById(R.id.poster_name);
            holder.when = (TextView) layoutView.findViewById(R.id.when);
            holder.postText = (TextView) layoutView.findViewById(R.id.post_text);
            holder.groupName = (TextView) layoutView.findViewById(R.id.group_name);
            holder.userImage = (RoundedImageView) layoutView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            holder.unReadIcon = (ImageView) layoutView.findViewById(R.id.unread_icon);
            holder.attachmentsIcon = (ImageView) layoutView.findViewById(R.id.attachment_icon);
            holder.group_type_dot = (TextView) layoutView.findViewById(R.id.dot_group_type);
            holder.imp_star = (ImageView) layoutView.findViewById(R.id.imp_icon);
            layoutView.setTag(holder);
        } else {
            holder = (ViewHolder) layoutView.getTag();
        }

        if (adapterData != null) {
            Post post = adapterData.get(position);
            User user = post.getOwner();

            // A priority of "0" hides the star. A null owner or priority throws here.
            if(post.getOwner().getPriority().equals("0")){
                holder.imp_star.setVisibility(View.GONE);
            }else{
                holder.imp_star.setVisibility(View.VISIBLE);
            }




            // A post without a group, or a failing lookup, is treated as having no group type, and
            // the dot is hidden.
            try{
                this.groupType = post.getGroup().getGroup_type();
            }catch (Exception e){
                this.groupType = null;
            }

            //check group type
            if(this.groupType != null){
                holder.group_type_dot.setVisibility(View.VISIBLE);

                if(this.groupType.equals("subjectwise")){
                    holder.group_type_dot.setBackground(context.getResources().getDrawable(R.drawable.subjectwise_dot));
                }else if(this.groupType.equals("classwise")){
                    holder.group_type_dot.setBackground(context.getResources().getDrawable(R.drawable.classwise_dot));
                }else{
                    holder.group_type_dot.setBackground(context.getResources().getDrawable(R.drawable.schoolwise_dot));
                }
            }else
                holder.group_type_dot.setVisibility(View.GONE);

            boolean hasAttachments = post.hasAttachments();
            holder.posterName.setText(user.getName());
            // No else branch, so a recycled view can keep the previous poster's avatar.
            if (user.hasAvatar()) {
                Picasso.get()
                        .load(user.getAvatarUrl())
                        .placeholder(R.drawable.default_avatar)
                        .into(holder.userImage);
            }
            holder.postText.setText(Utilities.stripHtmlAndSpecialCharacters(post.getText()));
            try {
                holder.groupName.setText(post.getGroup().getName());
            } catch (Exception e) {
            }

            holder.when.setText(post.getOn());


            if (!post.isRead()) {
                holder.unReadIcon.setVisibility(View.VISIBLE);
                holder.when.setTextColor(ContextCompat.getColor(context, R.color.accent));
                holder.when.setTypeface(null, Typeface.BOLD);
            } else {
                holder.unReadIcon.setVisibility(View.INVISIBLE);
                holder.when.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
                holder.when.setTypeface(null, Typeface.NORMAL);
            }
            holder.attachmentsIcon.setVisibility(hasAttachments ? View.VISIBLE : View.GONE);
        }
        return layoutView;
    }

    /**
     * Breaks a millisecond span into the largest units first, up to maxLevel units. Example:
     * 90061000 ms with level 2 gives "1 day, 1 hour" followed by the ago string. A span under one
     * second returns the fixed English text.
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
            // Drops the trailing ", ".
            res.setLength(res.length()-2);
            res.append(" "+context.getResources().getString(R.string.ago));
        }
        return res.toString();
    }

    public String toRelative(Date fromDate, Date toDate, int level) {
        return toRelative(toDate.getTime() - fromDate.getTime(), level);
    }


    public String getTimesAgo(Date date) {
        // Expects a date in the past; a future date gives a negative span and falls into the zero
        // case.
        return toRelative(date, new Date(), 1);
    }

    public static class ViewHolder {
        TextView posterName;
        TextView postText;
        TextView groupName;
        TextView when;
        RoundedImageView userImage;
        ImageView unReadIcon;
        ImageView attachmentsIcon;
        TextView group_type_dot;
        ImageView imp_star;
    }

}
