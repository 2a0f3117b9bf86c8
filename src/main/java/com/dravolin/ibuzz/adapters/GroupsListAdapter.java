/*
 * Shows Group items held in an ArrayAdapter, using rows inflated from group_list_item and reused
 * through a ViewHolder kept in each view's tag. Each row passes the whole group to
 * GroupIdentityView and shows the group's name and owner names. The post count text is always
 * cleared.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.views.GroupIdentityView;

import java.util.List;

public class GroupsListAdapter extends ArrayAdapter<Group> {

    private Context context;

    /**
     * Starts with no items, so groups must be added through ArrayAdapter's methods before any rows
     * appear.
     */
    public GroupsListAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
    }

    public GroupsListAdapter(@NonNull Context context, int resource, @NonNull List<Group> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        context.getResources();

        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.group_list_item, parent, false);

            holder.identity = (GroupIdentityView) view.findViewById(R.id.identity);
            holder.groupName = (TextView) view.findViewById(R.id.group_name);
            holder.owner = (TextView) view.findViewById(R.id.owner);
            holder.noOfPosts = (TextView) view.findViewById(R.id.posts_count);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // getItem reads ArrayAdapter's backing list by position. The post count is set to empty so
        // a recycled row never shows an earlier value.
        Group group = getItem(position);
        holder.identity.setForGroup(group);
        holder.groupName.setText(group.getName());
        holder.owner.setText(group.getOwnerNames());
        holder.noOfPosts.setText("");

        return view;
    }

    /**
     * Caches the identity view and the three text fields of a row for reuse.
     */
    public static class ViewHolder {
        GroupIdentityView identity;
        TextView groupName;
        TextView owner;
        TextView noOfPosts;
    }
}
