/*
 * Backs a RecyclerView list of schools that starts empty and is filled only by search. updateList
 * matches a key against the listData passed to the constructor, copies the hits into
 * searchedSchoolsList, tells the hosting SchoolSelectActivity whether to hide its warning text,
 * and refreshes the view. Binding and the item count both read searchedSchoolsList. A row tap
 * hands the matching SchoolListModel, not its index, to the shared click listener. The context
 * must be a SchoolSelectActivity because updateList casts it, and after clearResources the lists
 * are null, so updateList must not be called again.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.SchoolListModel;
import com.dravolin.ibuzz.activities.SchoolSelectActivity;
import com.dravolin.ibuzz.helpers.SchoolsModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class SchoolsListAdapter extends RecyclerView.Adapter<SchoolsListAdapter.MyViewHolder> {


    /**
     * Holds one row's name and logo views. Its click listener is attached once here and looks up
     * the row only at the moment of the click.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView schoolname;
        public ImageView schoolLogo;

        public MyViewHolder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up by its current layout position when the tap happens,
                    // so a recycled holder reports whichever search result it is showing now.
                    itemListener.recyclerViewListClicked(view, searchedSchoolsList.get(getLayoutPosition()));
                }
            });

            schoolname = (TextView) view.findViewById(R.id.school_name);
            schoolLogo = (ImageView) view.findViewById(R.id.school_logo);

        }
    }

    private ArrayList<String> schoolNames = new ArrayList<String>(Arrays.asList("Sample Campus 1","Sample Campus 2","Sample Campus 3","Sample Campus 4","Sample Campus 5","Sample Campus 6","Sample Campus 7","Sample Campus 8","Sample Campus 9","Sample Campus 10", "Sample Campus 11", "Sample Campus 12", "Sample Campus 13","Sample Campus 14","Sample Campus 15","Sample Campus 16","Sample Campus 17","Sample Campus 18","Sample Campus 19","Sample Campus 20","Sample Campus 21","Sample Campus 22","Sample Campus 23","Sample Campus 24","Sample Campus 25","Sample Campus 26","Sample Campus 27","Sample Campus 28","Sample Campus 29","Sample Campus 30","Sample Campus 31","Sample Campus 32","Sample Campus 33", "Sample Campus 34","Sample Campus 35","Sample Campus 36","Sample Campus 37","Sample Campus 38","Sample Campus 39","Sample Campus 40","Sample Campus 41","Sample Campus 42","Sample Campus 43","Sample Campus 44","Sample Campus 45","Sample Campus 46","Sample Campus 47","Sample Campus 48","Sample Campus 49","Sample Campus 50","Sample Campus 51", "Sample Campus 52", "Sample Campus 53", "Sample Campus 54", "Sample Campus 55", "Sample Campus 56", "Sample Campus 57", "Sample Campus 58", "Sample Campus 59", "Sample Campus 60", "Sample Campus 61", "Sample Campus 62", "Sample Campus 63", "Sample Campus 64"));

    private ArrayList<Integer> schoolImages = new ArrayList<>(Arrays.asList(R.drawable.ags,R.drawable.sm,R.drawable.iw,R.drawable.dps,R.drawable.def,R.drawable.hkin,R.drawable.sps,R.drawable.saraf, R.drawable.ajb,R.drawable.aji,R.drawable.ajn,R.drawable.zps,R.drawable.egn,R.drawable.sas, R.drawable.iphs,R.drawable.elc,R.drawable.awsd,R.drawable.tt,R.drawable.bomps,R.drawable.bomis,R.drawable.gbms, R.drawable.eais_logo, R.drawable.hasis_logo, R.drawable.usgs_logo, R.drawable.tsns_logo, R.drawable.sps_logo_150, R.drawable.nis_log, R.drawable.bbis_logo, R.drawable.pins_logo, R.drawable.ghps_logo, R.drawable.hims_logo, R.drawable.yps, R.drawable.disf, R.drawable.fws, R.drawable.rainbow, R.drawable.vkes, R.drawable.lexi, R.drawable.koala, R.drawable.apa, R.drawable.credence, R.drawable.sngs, R.drawable.psn, R.drawable.ris, R.drawable.msf, R.drawable.jis, R.drawable.iies, R.drawable.iis, R.drawable.eas, R.drawable.aspam, R.drawable.sris, R.drawable.lis, R.drawable.mcps, R.drawable.tetco, R.drawable.tetco, R.drawable.bik_senior, R.drawable.nik_senior, R.drawable.mis_senior, R.drawable.skt_senior, R.drawable.vwms, R.drawable.lccs, R.drawable.shivneri, R.drawable.jigyaasa, R.drawable.olfsss, R.drawable.indus));


    private ArrayList<SchoolsModel> schoolsList = new ArrayList<>();

    /**
     * Holds the current search hits and is the only source for binding and the item count. Every
     * updateList call rebuilds it from scratch.
     */
    private ArrayList<SchoolListModel> searchedSchoolsList = new ArrayList<>();

    /**
     * The full set that updateList searches. The adapter keeps it by reference and never changes
     * it.
     */
    private ArrayList<SchoolListModel> listData;


    private Context context;
    /**
     * Static, so each newly constructed adapter replaces the listener that the holders of every
     * instance call.
     */
    private static RecyclerViewClickListener itemListener;

    public SchoolsListAdapter(Context context, RecyclerViewClickListener itemListener, ArrayList<SchoolListModel> listData) {
        this.context = context;
        this.itemListener = itemListener;
        this.listData = listData;
    }

    /**
     * Empties every list and then sets it to null. Afterwards getItemCount reports 0 through its
     * NullPointerException catch, while updateList or binding would throw.
     */
    public void clearResources(){
        schoolNames.clear();
        schoolNames = null;

        schoolImages.clear();
        schoolImages = null;

        schoolsList.clear();
        schoolsList = null;

        searchedSchoolsList.clear();
        searchedSchoolsList = null;
    }

    /**
     * The key must be non-null. Matching is a case-insensitive substring test: the key "ST"
     * matches a school named "West Hall" because both sides are lowercased.
     */
    public void updateList(String key){
        searchedSchoolsList.clear();
        // Returning early keeps the list empty; without it, the empty string would be contained in
        // every name and all schools would show. No results appear until something is typed.
        if(key.equals("")){
            ((SchoolSelectActivity)context).hideWarningText(true);
            notifyDataSetChanged();
            return;
        }
        for(SchoolListModel schools: listData){
            if(schools.getSchoolName().toLowerCase().contains(key.toLowerCase())){
                searchedSchoolsList.add(schools);
            }
        }
        // An empty key and a search with no hits both pass true; a search with at least one hit
        // passes false.
        if(searchedSchoolsList.size()==0){
            ((SchoolSelectActivity)context).hideWarningText(true);
        }else{
            ((SchoolSelectActivity)context).hideWarningText(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_option_item, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.schoolname.setText(searchedSchoolsList.get(position).getSchoolName());

        // A null or empty image string skips Picasso and shows the bundled avatar. The else branch
        // also resets a recycled holder that last showed another school's logo.
        if(searchedSchoolsList.get(position).getSchoolImage()!=null && !searchedSchoolsList.get(position).getSchoolImage().isEmpty()){
            // Loads asynchronously, and the avatar stays visible until the image arrives.
            Picasso.get()
                    .load(searchedSchoolsList.get(position).getSchoolImage())
                    .placeholder(R.drawable.default_avatar)
                    .into(holder.schoolLogo);
        }else{
            holder.schoolLogo.setImageResource(R.drawable.default_avatar);
        }

    }


    @Override
    public int getItemCount() {
        // Returns 0 once clearResources has set the list to null, because size() then throws.
        try{
            return searchedSchoolsList.size();
        }catch (NullPointerException e){
            return 0;
        }
    }


}
