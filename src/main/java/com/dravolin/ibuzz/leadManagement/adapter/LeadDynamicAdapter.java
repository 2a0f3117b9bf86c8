/*
 * Renders a lead table in a RecyclerView whose columns are decided at runtime: position 0 is a
 * grey header row of captions, and every later row shows one JsonObject from gridData.
 * onCreateViewHolder builds a row by inflating one cell layout per column into mainlayout. It tags
 * the text cells mytv0, mytv1 and so on and records those tags in the shared tvIds list. The
 * holder constructors look cells up by those tags, so they must run right after tvIds is filled.
 * onBindViewHolder fills each data cell through gridData(), which matches a column key against the
 * JSON keys.
 */
package com.dravolin.ibuzz.leadManagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.leadManagement.ui.EditLeadActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LeadDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<JsonObject> gridData;
    /**
     * label holds the JSON keys looked up for data cells and label1 the header captions; both are
     * indexed by column.
     */
    ArrayList<String>label,label1;
    /**
     * mainlayout, tvIds and llLayout are shared by all rows and reset on every onCreateViewHolder
     * call, so they describe only the row created last.
     */
    LinearLayout mainlayout;
    public int[] images = {R.drawable.ic_simple_pdf};
    ArrayList<String> tvIds;
    List views = new ArrayList<>();
    /**
     * Number of cells built per row, counting the untagged first cell of a data row.
     */
    int mTextviewCount;

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_NORMAL = 0;

    private LinearLayout llLayout;

    /**
     * The labels list is the caller's own object, so the remove below also shortens the caller's
     * list.
     */
    public LeadDynamicAdapter(Context context, ArrayList<String> labels,ArrayList<String> labels1, int count, ArrayList<JsonObject> gridListData) {
        this.context=context;
        this.label=labels;
        this.label1=labels1;
        this.mTextviewCount=count;
        this.gridData=gridListData;
        // Drops the first key so that key index i lines up with the i-th tagged cell of a data
        // row. Example with count 4 and labels [A, B, C, D]: a data row gets the first-position
        // cell plus cells mytv1 to mytv3, the list becomes [B, C, D], and cell mytv1 shows key B.
        this.label.remove(0);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == ITEM_TYPE_NORMAL) {
            itemView =LayoutInflater.from(context).inflate(R.layout.adapterlayout, parent, false);
            mainlayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
            tvIds = new ArrayList<String>();
            for (int i = 0; i < mTextviewCount; i++) {
                // The first cell of a data row comes from row_grid_data_first_pos and gets no tag.
                // It is therefore not in tvIds and never receives text, so tvIds ends with count -
                // 1 entries.
                if (i == 0) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.row_grid_data_first_pos, null);
                    mainlayout.addView(view);
                } else {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.row_lead_grid_textview, null);
                    TextView listItemText = view.findViewById(R.id.tv);
                     llLayout = view.findViewById(R.id.llLayout);

                    listItemText.setTag("mytv" + i);
                    tvIds.add("mytv" + i);
                    mainlayout.addView(view);
                }
            }
            // Built after the loop because RecyclerViewHolder reads tvIds in its constructor.
            return new RecyclerViewHolder(itemView);
        }
        else{
            itemView =LayoutInflater.from(context).inflate(R.layout.adapterlayout, parent, false);
            mainlayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
            tvIds = new ArrayList<String>();
            // Header rows tag all count cells, mytv0 to mytv(count - 1), and tint each one grey,
            // so tvIds holds count entries here.
            for (int i = 0; i < mTextviewCount; i++) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.row_lead_grid_textview, null);
                    TextView listItemText = view.findViewById(R.id.tv);
                    llLayout = view.findViewById(R.id.llLayout);
                    llLayout.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));

                    listItemText.setTag("mytv" + i);
                    tvIds.add("mytv" + i);
                    mainlayout.addView(view);
                }

            return new MyHeaderViewHolder(itemView);

        }

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so data row n binds gridData entry n-1. getItemCount adds one
        // for the header, so every data entry is shown.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_NORMAL) {
            // tvIds holds whichever view type was created last, not this holder's, so the
            // holder's own mTextViewList gives the matching size.
            for (int i = 0; i < ((RecyclerViewHolder) holder).mTextViewList.size(); i++) {
                ((RecyclerViewHolder) holder).mTextViewList.get(i).setText(gridData(i, position - 1));
            }
            RecyclerViewHolder myViewHolder = (RecyclerViewHolder) holder;
            ((RecyclerViewHolder) holder).ivPdf.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                }
            });
            ((RecyclerViewHolder) holder).ivOwner.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                }
            });
            ((RecyclerViewHolder) holder).ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts EditLeadActivity with an Intent that carries no extras.
                    Intent intent=new Intent(context, EditLeadActivity.class);
                    context.startActivity(intent);

                }
            });
        }
        else if (viewType == ITEM_TYPE_HEADER) {
            // Captions come from label1 by column index, so label1 needs at least as many entries
            // as tvIds, or get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < tvIds.size(); i++) {
                ((MyHeaderViewHolder) holder).mTextViewList.get(i).setText(label1.get(i));
            }
        }

    }

    @Override
    public int getItemCount() {
        // With an empty gridData only the header row is shown.
        return gridData.size() + 1;
    }
    /**
     * Returns the text of the field in row jsonPosition whose key equals label entry
     * label_position, ignoring case, or "" if no key matches. Every entry is checked, so if two
     * keys differ only in case, the later one in iteration order wins.
     */
    public String gridData(int label_position, int jsonPosition) {
        String value = "";
        Iterator<Map.Entry<String, JsonElement>> it1 = gridData.get(jsonPosition).entrySet().iterator();
        while (it1.hasNext()) {

            Map.Entry<String, JsonElement> pair = it1.next();
            if (label.get(label_position).equalsIgnoreCase(pair.getKey().toString())) {
                // JsonElement.toString gives JSON text: a number stays as is, a JSON null becomes
                // null, and a string keeps its quotes and escapes. Example: for {"grade":"5"} and
                // the key Grade, the raw value is "5" with its quotes, and the step below returns
                // 5.
                value = pair.getValue().toString();
                Log.d("beforeentryvalue", value);
                // strip the quotes around JSON string values
                if (value.charAt(0)=='"') {
                    value = value.substring(1, value.length() - 1);
                    Log.d("afterentryvalue", value);
                }
            }
        }
        return value;

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a data row.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_NORMAL;
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvShopName,tvDateTime;
        public ImageView ivPdf,ivOwner,ivEdit;
        public List<TextView> mTextViewList = new ArrayList<>();

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Collects the tagged cells in tvIds order, so mTextViewList index i is the i-th
            // tagged cell. The TextView created first is replaced by whatever findViewWithTag
            // returns, which is the first view carrying that tag.
            for (int i = 0; i < tvIds.size(); i++) {
                TextView tv = new TextView(context);
                 tv = (TextView) itemView.findViewWithTag(tvIds.get(i));

                mTextViewList.add(tv);
            }
            // The three icons are looked up in adapterlayout itself, not in the inflated cells.
            ivPdf=itemView.findViewById(R.id.ivPdf);
            ivOwner=itemView.findViewById(R.id.ivOwner);
            ivEdit=itemView.findViewById(R.id.ivEdit);

        }
        @Override
        public void onClick(View view) {

        }
    }
    class MyHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvShopName,tvDateTime;
        public List<TextView> mTextViewList = new ArrayList<>();
        public LinearLayout llLayout;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            llLayout=itemView.findViewById(R.id.llLayout);

            // Header cells are gathered in tag order, so index i of mTextViewList is column i and
            // takes caption label1.get(i).
            for (int i = 0; i < tvIds.size(); i++) {
                TextView tv = new TextView(context);
                tv = (TextView) itemView.findViewWithTag(tvIds.get(i));
                mTextViewList.add(tv);
            }
        }
        @Override
        public void onClick(View view) {

        }
    }

}
