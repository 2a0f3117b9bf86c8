/*
 * Supplies case-insensitive search suggestions over the leads held in a LeadResponseDao, matched
 * by lead name. getFilter's Filter runs performFiltering, which calls findBooks. findBooks starts
 * a GetSearchTask and waits for its list, and publishResults then swaps that list into resultList
 * for getCount, getItem and getView. When no lead matches, the task returns a single placeholder
 * LeadsDatum named "No School Found", which callers see as an ordinary item unless they check its
 * name.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.LeadDao.LeadResponseDao;
import com.dravolin.ibuzz.apis.interfaces.LeadDao.LeadsDatum;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class SearchLeadAdapter extends BaseAdapter implements Filterable {
    private static final int MAX_RESULTS = 10;
    private Context mContext;
    /**
     * Replaced as a whole on each successful filter pass. It starts empty, so no rows show before
     * the first result.
     */
    private ArrayList<LeadsDatum> resultList = new ArrayList<LeadsDatum>();
    LeadResponseDao leadResponseDao;

    public SearchLeadAdapter(Context context,LeadResponseDao data) {
        mContext = context;
        this.leadResponseDao = data;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public LeadsDatum getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the current results, so it is not stable for a given lead
        // across searches.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is passed in; otherwise the old row's
        // text is overwritten.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.profile_spinner_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(getItem(position).getLeadName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the results empty with a count of 0.
                if (constraint != null) {
                    System.out.println("xxxx input text : " + constraint);
                    ArrayList<LeadsDatum> books = findBooks(mContext, constraint.toString());
                    filterResults.values = books;
                    filterResults.count = books.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Because the task never returns an empty list, only a null constraint or a failed
                // task reaches the else branch, where resultList is kept and the views are
                // invalidated.
                if (results != null && results.count > 0) {
                    resultList = (ArrayList<LeadsDatum>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    // Runs the search task and blocks until its result is available
    private ArrayList<LeadsDatum> findBooks(Context context, String isbnOrTitle) {
        ArrayList<LeadsDatum> leadsDatumsList = new ArrayList<>();
        try {
            // If the wait is interrupted or the task throws, the trace is printed and the empty
            // list created above is returned.
            leadsDatumsList = new GetSearchTask().execute(isbnOrTitle).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return leadsDatumsList;
    }


    public class GetSearchTask extends AsyncTask<String, String, ArrayList<LeadsDatum>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected ArrayList<LeadsDatum> doInBackground(String... strings) {
            System.out.println("xxxx input word : " + strings[0]);
            ArrayList<LeadsDatum> leadsList = new ArrayList<>();
            // Compares lowercased names, so "ABC" matches a lead named "xabcx"; an empty word
            // matches every lead.
            for (int i = 0; i < leadResponseDao.getResponse().getData().getLeadsData().size(); i++) {
                if (leadResponseDao.getResponse().getData().getLeadsData().get(i).getLeadName().toLowerCase().contains(strings[0].toLowerCase())) {
                    leadsList.add(leadResponseDao.getResponse().getData().getLeadsData().get(i));
                }
            }
            if (leadsList.size() > 0)
                return leadsList;
            else {
                // The placeholder's contact number and person name are set to empty strings, so
                // code that reads those fields from a picked item gets empty text.
                LeadsDatum mainData = new LeadsDatum();
                mainData.setLeadName("No School Found");
                mainData.setContactNumber("");
                mainData.setContactPersonName("");
                leadsList.add(mainData);

                return leadsList;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<LeadsDatum> leadsDatums) {
            super.onPostExecute(leadsDatums);

        }
    }

}
