/*
 * ListView adapter for the recipients of a message being composed. Each row shows a recipient name
 * with a cross icon. Tapping the cross removes that recipient from the list and redraws the rows,
 * unless the adapter was built for a query group, in which case the list cannot be edited. The
 * list is held by reference, so removals also change the caller's list.
 */
package com.dravolin.ibuzz.directMessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.ComposeMailModel;
import com.dravolin.ibuzz.directMessage.model.SuggestionListModel;

import java.util.ArrayList;

public class ComposeMailAdapter extends BaseAdapter {
    public static final String TAG = "PostsViewListAdapter";
    public Context context;

    private final LayoutInflater inflater;
    public ArrayList<ComposeMailModel> composeMailModels;
    private ViewHolder viewHolder;
    private ArrayList<ComposeMailModel> statusData;

    public static class ViewHolder {
        TextView checkoutBtn;
        ImageView profilePic;
    }

    @Override
    public Object getItem(int arg0) {
        // Rows are addressed only by position: getItem gives null and getItemId gives 0 for every
        // row, so read composeMailModels to find a recipient.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered; its holder is stored as the
        // view's tag and looked up again when the view is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.compose_mail_to, null);
            viewHolder.profilePic = (ImageView) convertView.findViewById(R.id.ivCross);
            viewHolder.checkoutBtn = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.checkoutBtn.setText(composeMailModels.get(position).getName());
        // The listener is set again on every call so that a recycled row removes its current
        // recipient. remove(Object) drops the first equal element, which for duplicates may not be
        // the one at this position.
        viewHolder.profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isQueryGroup) {
                    ComposeMailAdapter.this.composeMailModels.remove(composeMailModels.get(position));
                    ComposeMailAdapter.this.notifyDataSetChanged();
                }
            }
        });

        return convertView;

    }


    /**
     * Fixed at construction; when true, the cross icon does nothing.
     */
    private boolean isQueryGroup;

    public ComposeMailAdapter(ArrayList<ComposeMailModel> composeMailModels, Context context, boolean isQueryGroup) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.composeMailModels = composeMailModels;
        this.isQueryGroup = isQueryGroup;

    }

    @Override
    public int getCount() {
        // A null list passed to the constructor fails here with NullPointerException.
        return composeMailModels.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivCross;
        public TextView textView;

        public MyViewHolder(View view) {
            super(view);

            textView = (TextView) view.findViewById(R.id.tv);
            ivCross = (ImageView) view.findViewById(R.id.ivCross);
        }
    }

    public interface OnClick {
        void click(SuggestionListModel suggestionListModel);
    }

    public OnClick onClick;


}
