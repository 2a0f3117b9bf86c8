/*
 * Shows staff members as rows, each with a name and a checked or unchecked image, and narrows them
 * with a name-prefix filter. Three public lists share the work: visitors1 holds every member and
 * is what the filter scans, visitors is what getCount and getView draw, and visitors2 gathers
 * members seen as selected while drawing. A filter pass builds a result list from visitors1, and
 * publishResults makes it the new visitors and redraws.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.allstaff.StaffMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllStaffAdapter extends BaseAdapter implements Filterable{

    private Context context;
    LayoutInflater inflater;
    private List<String> arrayListNames;

    /**
     * These are the rows drawn by getView; each filter result replaces the whole list, so its size
     * sets getCount.
     */
    public ArrayList<StaffMember> visitors = new ArrayList<>();
    /**
     * This is the full member list; an empty query returns this same list object, so visitors then
     * refers to it rather than to a copy.
     */
    public ArrayList<StaffMember> visitors1 = new ArrayList<>();
    /**
     * Public list of selected members, filled by getView as rows are drawn; a member counts as
     * selected through its isSelected flag.
     */
    public ArrayList<StaffMember> visitors2 = new ArrayList<>();

    public List<String> hints = Arrays.asList("Name","Phone", "Adhaar Card", "No. of Persons", "Choose Contact person","Venue", "Time", "Date");
    String name = "", venue = "", phone = "", adhaar = "";

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                visitors = (ArrayList<StaffMember>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<StaffMember> FilteredArrList = new ArrayList<>();

                // Both the query and each name are lowercased, so the match ignores case: query
                // "AN" becomes "an" and matches "Anita".
                constraint = constraint.toString().toLowerCase();
                if(constraint.toString().isEmpty()){
                    FilteredArrList = visitors1;
                }else {
                    // Filtering runs over the full visitors1 list, so every query searches all
                    // members.
                    for (int i = 0; i < visitors1.size(); i++) {
                        String data = visitors1.get(i).name;
                        // Matching is by prefix only, so "ni" does not match "Anita".
                        if (data.toLowerCase().startsWith(constraint.toString())) {
                            FilteredArrList.add(visitors1.get(i));
                        }
                    }
                }


                // set the Filtered result to return
                results.count = FilteredArrList.size();
                results.values = FilteredArrList;
                Log.e("VALUES", results.values.toString());
                return results;
            }
        };
        return filter;
    }

    public AllStaffAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.teacher_select_item, null);
            holder.name = view.findViewById(R.id.name);
            holder.checkBox = view.findViewById(R.id.checkbox);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(visitors.get(position).name);
        // The image is set on both branches because a recycled row keeps whatever image its
        // previous member had.
        if(visitors.get(position).isSelected){
            // visitors2 gains a selected member the first time its row is drawn.
            if (!visitors2.contains(visitors.get(position))) {
                visitors2.add(visitors.get(position));
            }
            holder.checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.checked_img));
        }
        else {
            holder.checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck_img));
        }
        return view;
    }

    public static class ViewHolder{
        TextView name;
        ImageView checkBox;

    }
}
