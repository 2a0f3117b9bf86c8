/*
 * Supplies case-insensitive search suggestions over the activity types held in an
 * ActivityResponseDao. The Filter returned by getFilter runs performFiltering, which calls
 * findBooks. findBooks starts a GetSearchTask and waits for its list, and publishResults then
 * swaps that list into resultList, which getCount, getItem and getView read. When nothing matches,
 * the task returns a single placeholder named "No Activity Found", so callers must tell it apart
 * from real types by its name.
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
import com.dravolin.ibuzz.apis.interfaces.ActivityDao.ActivitiesType;
import com.dravolin.ibuzz.apis.interfaces.ActivityDao.ActivityResponseDao;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class SearchLeadActivityAdapter extends BaseAdapter implements Filterable {
    private static final int MAX_RESULTS = 10;
    private Context mContext;
    /**
     * publishResults replaces this list wholesale. It starts empty, so nothing shows before the
     * first filter result arrives.
     */
    private ArrayList<ActivitiesType> resultList = new ArrayList<ActivitiesType>();
    ActivityResponseDao leadResponseDao;

    public SearchLeadActivityAdapter(Context context,ActivityResponseDao data) {
        mContext = context;
        this.leadResponseDao = data;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public ActivitiesType getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current results, so the same activity type can get a different
        // id after each filter pass.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when there is no recycled view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.profile_spinner_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(getItem(position).getActivityTypeName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the count at 0, which publishResults treats as no
                // results.
                if (constraint != null) {
                    System.out.println("xxxx input text : " + constraint);
                    ArrayList<ActivitiesType> books = findBooks(mContext, constraint.toString());
                    filterResults.values = books;
                    filterResults.count = books.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The count is 0 only for a null constraint or a failed task, because
                // doInBackground always returns at least one item. In that case the views are
                // invalidated and resultList keeps its previous contents.
                if (results != null && results.count > 0) {
                    resultList = (ArrayList<ActivitiesType>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    // Runs the search task and blocks until its result is available
    private ArrayList<ActivitiesType> findBooks(Context context, String isbnOrTitle) {
        ArrayList<ActivitiesType> leadsDatumsList = new ArrayList<>();
        try {
            // On interruption or a task failure, the exception is printed and the empty list
            // created above is returned.
            leadsDatumsList = new GetSearchTask().execute(isbnOrTitle).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return leadsDatumsList;
    }


    public class GetSearchTask extends AsyncTask<String, String, ArrayList<ActivitiesType>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected ArrayList<ActivitiesType> doInBackground(String... strings) {
            System.out.println("xxxx input word : " + strings[0]);
            ArrayList<ActivitiesType> activitiesList = new ArrayList<>();
            // An empty search word matches every type, because every string contains the empty
            // string. The response chain is read again on each pass of the loop.
            for (int i = 0; i < leadResponseDao.getResponse().getData().getActivitiesTypes().size(); i++) {
                if (leadResponseDao.getResponse().getData().getActivitiesTypes().get(i).getActivityTypeName().toLowerCase().contains(strings[0].toLowerCase())) {
                    activitiesList.add(leadResponseDao.getResponse().getData().getActivitiesTypes().get(i));
                }
            }
            // The placeholder keeps the result non-empty, so publishResults refreshes the views
            // with a visible message instead of invalidating them.
            if (activitiesList.size() > 0)
                return activitiesList;
            else {
                ActivitiesType mainData = new ActivitiesType();
                mainData.setActivityTypeName("No Activity Found");
                activitiesList.add(mainData);

                return activitiesList;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<ActivitiesType> leadsDatums) {
            super.onPostExecute(leadsDatums);

        }
    }

}
