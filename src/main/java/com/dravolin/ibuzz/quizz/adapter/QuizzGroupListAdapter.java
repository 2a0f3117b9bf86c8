/*
 * Lists groups in a BaseAdapter with prefix search by name, and opens QuizzListActivity for a
 * tapped group by handing it over through the activity's static group field. alGroups holds the
 * rows being shown and is replaced by each filter result. alGroupsNew keeps the list passed to the
 * constructor, so every search starts from the full set. The static isboolean flag is shared by
 * all instances and picks the count shown beside each name: 0 shows unread posts and bolds rows
 * that have any, 2 shows documents, 3 shows quizzes, and any other value hides the count.
 */
package com.dravolin.ibuzz.quizz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.dravolin.ibuzz.quizz.ui.QuizzListActivity;

import java.util.ArrayList;

public class QuizzGroupListAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private ArrayList<GroupsDataModel> alGroups;
    private ArrayList<GroupsDataModel> alGroupsNew;
    private boolean btimestamp;
    LayoutInflater inflater;

    public static int isboolean = 0;
    public ArrayList<EscortChild> children = new ArrayList<>();
    private OnClick onClick;


    public QuizzGroupListAdapter(Context context, ArrayList<GroupsDataModel> alGroups) {

        this.context = context;
        this.alGroups = alGroups;
        // Both fields start out as the same list; only alGroups is swapped later by filtering.
        this.alGroupsNew = alGroups;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The result is either alGroupsNew itself or a newly built list; getCount and
                // getView read from it after the redraw.
                alGroups = (ArrayList<GroupsDataModel>) results.values;
                notifyDataSetChanged();
            }

            @SuppressLint("DefaultLocale")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                ArrayList<GroupsDataModel> FilteredArrList = new ArrayList<GroupsDataModel>();
                ArrayList<GroupsDataModel> values;

                // Lower-casing both the query and the names makes the match case-insensitive, so
                // "Mat" matches "Maths 9A" and "mathematics".
                constraint = constraint.toString().toLowerCase();
                if (constraint.toString().isEmpty()) {
                    // An empty query hands back the original list itself, so the full list
                    // reappears.
                    values = alGroupsNew;

                } else {
                    // Each filter scans the full list, so shortening the prefix brings back
                    // groups that a longer prefix left out.
                    for (int i = 0; i < alGroupsNew.size(); i++) {
                        String data = alGroupsNew.get(i).getName();
                        if (data.toLowerCase().startsWith(constraint.toString())) {
                            FilteredArrList.add(alGroupsNew.get(i));
                        }
                    }

                    values = FilteredArrList;
                }
                results.count = FilteredArrList.size();
                results.values = values;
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
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        context.getResources();
        ViewHolder holder = null;
        btimestamp = LocalPreferenceManager.getInstance().getBooleanPreference("timestamp");
        // The row is inflated and its views are looked up only when no view is offered for reuse;
        // a recycled row gets its holder back from the tag.
        if (view == null) {

            holder = new ViewHolder();
            view = inflater.inflate(R.layout.new_group_item, null);
            holder.identity = (TextView) view.findViewById(R.id.identity);
            holder.groupName = (TextView) view.findViewById(R.id.group_name);
            holder.owner = (TextView) view.findViewById(R.id.owner);
            holder.noOfPosts = (TextView) view.findViewById(R.id.posts_count);
            holder.unReadIcon = (ImageView) view.findViewById(R.id.unread_icon);
            holder.rlView = (RelativeLayout) view.findViewById(R.id.rlView);
            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }

        // The listener is set again on every call because a recycled row may now stand for a
        // different position.
        holder.rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                    Intent intent = new Intent(context, QuizzListActivity.class);
                    // The static field must be set before the activity starts, since that is the
                    // only way the group reaches it here.
                    QuizzListActivity.group = alGroups.get(position);
                    context.startActivity(intent);


            }
        });

        // Bold is used only when the unread count is not "0" and isboolean is 0. The else branch
        // resets the typeface so that recycled rows do not stay bold.
        if (!alGroups.get(position).getUnreadPost ().equalsIgnoreCase ("0") && isboolean == 0) {
            holder.groupName.setTypeface(null, Typeface.BOLD);
            holder.owner.setTypeface(null, Typeface.BOLD);
            holder.identity.setTypeface(null, Typeface.BOLD);
        } else {
            holder.groupName.setTypeface(null, Typeface.NORMAL);
            holder.owner.setTypeface(null, Typeface.NORMAL);
            holder.identity.setTypeface(null, Typeface.NORMAL);
        }

        // The dot follows the group type: "subjectwise" and "classwise" each have their own
        // drawable, and any other non-null type gets the school one. A null type leaves the
        // background as it was.
        if (alGroups.get(position).getGroupType() != null) {
            if (alGroups.get(position).getGroupType().equals("subjectwise")) {
                holder.identity.setBackground(context.getResources().getDrawable(R.drawable.subjectwise_dot));

            } else {
                if (alGroups.get(position).getGroupType().equals("classwise")) {
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.classwise_dot));
                } else {
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.schoolwise_dot));
                }
            }
        }

        {
            if (isboolean == 0) {
                // A count of "0" hides the label; otherwise it reads like "( 5 )".
                holder.noOfPosts.setVisibility(alGroups.get(position).getUnreadPost().equalsIgnoreCase("0") ? View.GONE: View.VISIBLE);
                holder.noOfPosts.setText("( " + alGroups.get(position).getUnreadPost() + " )");
            }  else if (isboolean == 2) {
                holder.noOfPosts.setVisibility(alGroups.get(position).getDocumentCount().equalsIgnoreCase("0") ? View.GONE: View.VISIBLE);
                holder.noOfPosts.setText("( " + alGroups.get(position).getDocumentCount() + " )");

            }  else if (isboolean == 3) {
                holder.noOfPosts.setVisibility(alGroups.get(position).getQuizzCount().equalsIgnoreCase("0") ? View.GONE: View.VISIBLE);
                holder.noOfPosts.setText("( " + alGroups.get(position).getQuizzCount() + " )");

            }else {
                holder.noOfPosts.setVisibility(View.GONE);
            }
        }

        holder.identity.setText(alGroups.get(position).getGroupAbbr());
        holder.groupName.setText(alGroups.get(position).getName());
        // Every moderator name is followed by a comma, so moderators A and B give "By A,B,".
        StringBuilder sb = new StringBuilder();
        for (Moderator ownerModel : alGroups.get(position).getModerators()) {

            sb.append(ownerModel.getName()).append(",");
        }
        if (!sb.equals("")) {
            holder.owner.setText("By " + sb);

        }

        return view;
    }

    public interface OnClick {
        void onclick(String id, GroupsDataModel schedule);
    }

    /**
     * Stored in each row view's tag so the view lookups happen once per inflated row.
     */
    public static class ViewHolder {
        TextView groupName, owner, noOfPosts, identity;
        ImageView unReadIcon;
        RelativeLayout rlView;

    }
}
