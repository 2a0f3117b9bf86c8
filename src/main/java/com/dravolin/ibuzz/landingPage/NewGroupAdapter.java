package com.dravolin.ibuzz.landingPage;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.landingPage.model.GroupsDataModel;
import com.dravolin.ibuzz.landingPage.model.Moderator;

import java.util.ArrayList;

/**
 * List adapter for groups with prefix search; alGroups is what is shown, alGroupsNew is the
 * unfiltered list.
 */
public class NewGroupAdapter extends BaseAdapter implements Filterable {

    private Context context;
    private ArrayList<GroupsDataModel> alGroups, alGroupsNew;
    public ArrayList<EscortChild> children = new ArrayList<>();
    LayoutInflater inflater;
    private boolean btimestamp;
    private OnClick onClick;
    /**
     * Shared across all instances; any non-zero value forces every row to the normal, non-bold
     * style.
     */
    public static  int isboolean;
    public NewGroupAdapter(Context context, ArrayList<GroupsDataModel> alGroups, OnClick onClick) {
        this.context = context;
        this.alGroups = alGroups;
        // Both fields start as the same list object, so items added to the caller's list appear in
        // both.
        this.alGroupsNew = alGroups;
        this.inflater = LayoutInflater.from(context);
        this.onClick = onClick;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list on the UI thread; getCount and getView read from it.
                alGroups = (ArrayList<GroupsDataModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // filtArtList stays empty for an empty query, so count is then 0 even though all
                // groups are returned.
                FilterResults results = new FilterResults();
                ArrayList<GroupsDataModel> filtArtList = new ArrayList<GroupsDataModel>();
                // Lower-casing both sides makes the prefix match case-insensitive.
                constraint = constraint.toString().toLowerCase();
                if (constraint.toString().isEmpty()) {
                    // An empty query restores the full list.
                    alGroups = alGroupsNew;
                } else {
                    // always filter the full list so that shortening the query widens the result again
                    for (int i = 0; i < alGroupsNew.size(); i++) {
                        // Matches on the start of the name only, not on any substring.
                        if (alGroupsNew.get(i).getName().toLowerCase().startsWith(constraint.toString())) {
                            filtArtList.add(alGroupsNew.get(i));
                        }

                    }
                    alGroups = filtArtList;
                }
                results.count = filtArtList.size();
                results.values = alGroups;
                Log.e("VALUES", results.values.toString());
                return results;
            }
        };
    }

    @Override
    public int getCount() {
        return alGroups.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; rows are read from alGroups directly instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public static class ViewHolder {
        TextView identity;
        TextView groupName;
        TextView owner;
        TextView noOfPosts;
        ImageView unReadIcon;
        RelativeLayout rlView;

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        context.getResources();
        // Read on every row bind, but not used further in this method.
        btimestamp = LocalPreferenceManager.getInstance().getBooleanPreference("timestamp");
        if (view == null) {

            viewHolder = new ViewHolder();
            // Views are inflated once and reused through the holder tag to avoid repeated lookups.
            view = inflater.inflate(R.layout.new_group_item, null);
            viewHolder.identity = view.findViewById(R.id.identity);
            viewHolder.groupName = view.findViewById(R.id.group_name);
            viewHolder.owner = view.findViewById(R.id.owner);
            viewHolder.noOfPosts = view.findViewById(R.id.posts_count);
            viewHolder.unReadIcon = view.findViewById(R.id.unread_icon);
            viewHolder.rlView = view.findViewById(R.id.rlView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        viewHolder.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Position is captured at bind time; reading alGroups on click follows the list
              // shown then.
              onClick.onclick(alGroups.get(position).getBygroupId(),alGroups.get(position));


            }
        });


        // Bold marks groups with unread posts; unread count is compared as the string "0".
        if (alGroups.get(position).getUnreadPost().equalsIgnoreCase("0") || isboolean != 0) {
            viewHolder.groupName.setTypeface(null, Typeface.NORMAL);
            viewHolder.owner.setTypeface(null, Typeface.NORMAL);
            viewHolder.identity.setTypeface(null, Typeface.NORMAL);

        } else {
            viewHolder.groupName.setTypeface(null, Typeface.BOLD);
            viewHolder.owner.setTypeface(null, Typeface.BOLD);
            viewHolder.identity.setTypeface(null, Typeface.BOLD);
        }

        // Any type other than subjectwise or classwise gets the schoolwise dot; a null type keeps
        // the recycled view's background.
        if(alGroups.get(position).getGroupType()!=null) {
            if (alGroups.get(position).getGroupType().equals("subjectwise"))
                viewHolder.identity.setBackground(context.getResources().getDrawable(R.drawable.subjectwise_dot));
            else if (alGroups.get(position).getGroupType().equals("classwise"))
                viewHolder.identity.setBackground(context.getResources().getDrawable(R.drawable.classwise_dot));
            else
                viewHolder.identity.setBackground(context.getResources().getDrawable(R.drawable.schoolwise_dot));
        }
        viewHolder.identity.setText(alGroups.get(position).getGroupAbbr());

        viewHolder.groupName.setText(alGroups.get(position).getName());

        StringBuilder builder = new StringBuilder();
        try {
            if (alGroups.get(position).getModerators() != null) {
                // Each name is followed by a comma, so the text ends with a trailing comma.
                for (Moderator s : alGroups.get(position).getModerators()) {
                    builder.append(s.getName()).append(",");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Compares a StringBuilder to a String, which is never equal, so this branch always runs.
        if (!builder.equals("")) {
            viewHolder.owner.setText("By " + builder);
        }
        return view;


    }

    public interface OnClick {
        void onclick(String id, GroupsDataModel groupsDataModel);
    }
}
