/*
 * Lists Realm Group records, showing each group's abbreviation, name, owner names, a coloured dot
 * for its type and an unread post count. Two outside values drive the styling. The "timestamp"
 * boolean preference decides whether groups whose action is "update" appear in bold. The static
 * isboolean flag hides unread counts when it is nonzero. The static context must be set before any
 * row is drawn, because getView uses it for inflation and drawables.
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

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;

public class GroupsAdapter extends RealmBaseAdapter<Group> implements ListAdapter {

    /**
     * Static and not set by the constructor, so it must be assigned before the list is shown.
     */
    public static Context context;
    /**
     * Shared by every instance: 0 shows unread counts and any other value hides them.
     */
    public static int isboolean = 0;
    private Realm realm;
    private String groupp;
    private int feedCount;
    private Long timestamp;
    private boolean btimestamp;

    public GroupsAdapter(OrderedRealmCollection<Group> data) {
        super(data);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        context.getResources();

        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.new_group_item, parent, false);

            holder.identity = (TextView) view.findViewById(R.id.identity);
            holder.groupName = (TextView) view.findViewById(R.id.group_name);
            holder.owner = (TextView) view.findViewById(R.id.owner);
            holder.noOfPosts = (TextView) view.findViewById(R.id.posts_count);
            holder.unReadIcon = (ImageView) view.findViewById(R.id.unread_icon);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // adapterData is the Realm collection passed to the constructor, and rows are bound only
        // when it is present.
        if (adapterData != null) {
            Group group = adapterData.get(position);


            String grouptype = group.getGroup_type();

            realm = Realm.getDefaultInstance();
            User currentUser =
                    realm
                            .where(User.class)
                            .equalTo("id", (UserSession.getInstance().getUserId()))
                            .findFirst();

            // The preference is read on every bind, so a change shows up on the next redraw.
            btimestamp = LocalPreferenceManager.getInstance().getBooleanPreference("timestamp");


            // Text is bold when the action equals "update", ignoring case, and the timestamp
            // preference is false. Both branches set the typeface, so recycled rows do not stay
            // bold.
            if( group.getAction().equalsIgnoreCase("update")&& !btimestamp)
             {
                holder.groupName.setTypeface(null, Typeface.BOLD);
                holder.owner.setTypeface(null, Typeface.BOLD);
                holder.identity.setTypeface(null, Typeface.BOLD);
             }
            else{
                 holder.groupName.setTypeface(null, Typeface.NORMAL);
                 holder.owner.setTypeface(null, Typeface.NORMAL);
                 holder.identity.setTypeface(null, Typeface.NORMAL);

             }

            // A null type leaves a recycled row's previous background. "subjectwise" and
            // "classwise" must match exactly, and any other non-null type gets the schoolwise dot.
            if (grouptype != null) {
                if (grouptype.equals("subjectwise")) {
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.subjectwise_dot));
                } else if (grouptype.equals("classwise")) {
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.classwise_dot));
                } else {
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.schoolwise_dot));
                }
            }

            if (isboolean == 0) {

                // The count is hidden when the string is "0" and shown in parentheses otherwise,
                // so "5" becomes "( 5 )". The text is set even while hidden.
                if (group.getUnread_post().equalsIgnoreCase("0")) {
                    holder.noOfPosts.setVisibility(View.GONE);
                } else {
                    holder.noOfPosts.setVisibility(View.VISIBLE);
                }
                holder.noOfPosts.setText("( "+group.getUnread_post()+" )");
            } else {
                holder.noOfPosts.setVisibility(View.GONE);
            }

            holder.identity.setText(group.getAbbr());
            holder.groupName.setText(group.getName());
            holder.owner.setText("By " + group.getOwnerNames());
            groupp = group.getId();
        }
        return view;
    }

    /**
     * Caches the row's views so that rebinding a reused row skips findViewById.
     */
    public static class ViewHolder {
        TextView identity;
        TextView groupName;
        TextView owner;
        TextView noOfPosts;
        ImageView unReadIcon;
    }
}
