/*
 * Draws bulletin groups from a Realm collection, each row showing a coloured abbreviation badge,
 * the group name and a bracketed document count. The static context field supplies the inflater
 * and drawables, so it has to be assigned before the list draws any row, and it is shared by every
 * instance of the class.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Group;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

public class BulletinGroupsAdapter extends RealmBaseAdapter<Group> implements ListAdapter{

    /**
     * Because the field is static, one value serves all adapters; getView fails with a null
     * pointer if it is unset.
     */
    public static Context context;

    public BulletinGroupsAdapter(OrderedRealmCollection<Group> data) {
        super(data);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        context.getResources();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.bulletin_group_item, parent, false);

            holder = new ViewHolder();
            holder.identity = (TextView) convertView.findViewById(R.id.identity);
            holder.groupName = (TextView) convertView.findViewById(R.id.group_name);
            holder.numOfItems = (TextView) convertView.findViewById(R.id.numOfItems);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // adapterData is the collection held by RealmBaseAdapter; when it is null the row is
        // returned unbound.
        if (adapterData != null) {
            final Group groupItem = adapterData.get(position);

            String group_type = groupItem.getGroup_type();

            // "subjectwise" and "classwise" get their own badges and any other non-null type gets
            // the schoolwise badge; a null type leaves the background untouched, so a recycled row
            // keeps its previous colour.
            if (group_type != null){
                if(group_type.equals("subjectwise")){
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.subjectwise_dot));
                }
                else if(group_type.equals("classwise")){
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.classwise_dot));
                }
                else{
                    holder.identity.setBackground(context.getResources().getDrawable(R.drawable.schoolwise_dot));
                }
            }

            holder.identity.setText(groupItem.getAbbr());
            holder.groupName.setText(groupItem.getName());
            // A count of "0" hides the count view; getDocument_count must not return null here,
            // since equalsIgnoreCase is called on it.
            if(groupItem.getDocument_count().equalsIgnoreCase("0")){
                holder.numOfItems.setVisibility(View.GONE);
            }else {
                holder.numOfItems.setVisibility(View.VISIBLE);
            }
            // The count is wrapped in brackets, so "12" is shown as "(12)".
            if(groupItem.getDocument_count().equalsIgnoreCase("1")){
                holder.numOfItems.setText("("+groupItem.getDocument_count() + ")");
            }
            else{
                holder.numOfItems.setText("("+groupItem.getDocument_count() + ")");
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        TextView identity;
        TextView groupName;
        TextView numOfItems;
    }
}
