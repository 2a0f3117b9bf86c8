/*
 * RecyclerView adapter listing query groups by name; tapping a name passes that group to the host
 * through OnGroupClick. The constructor casts the context to OnGroupClick, so the context must
 * implement it or a ClassCastException is thrown. The two static lists are created once when the
 * class loads and are shared by every instance.
 */
package com.dravolin.ibuzz.directMessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.MessageNewModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.directMessage.model.QueryGroupModel;
import com.dravolin.ibuzz.directMessage.model.ViewMessageModel;
import com.dravolin.ibuzz.directMessage.ui.DirectMsgGroupsSingleton;

import java.util.ArrayList;

public class GroupsListAdapter extends RecyclerView.Adapter<GroupsListAdapter.MyViewHolder> {
    public static final String TAG = "PostsViewListAdapter";
    private boolean arboolean = false;

    /**
     * Static, so the contents outlive any single adapter and are visible to all of them.
     */
    public static ArrayList<MessageNewModel> alPostData;
    public static ArrayList<MessageNewModel> alPostDataNew;
    public Context context;
    private String checkLocale;

    private ArrayList<ViewMessageModel> msgDetails;

    private ArrayList<QueryGroupModel> messageNewModel;
    private final DirectMsgGroupsSingleton singletonInstance;

    static {
        alPostData = new ArrayList<>();
        alPostDataNew = new ArrayList<>();

    }


    public GroupsListAdapter(Context context,
                               ArrayList<QueryGroupModel> messageModels) {
        this.context = context;
        this.messageNewModel = messageModels;
        singletonInstance=DirectMsgGroupsSingleton.getInstance();
        // The cast happens here rather than at click time, so a host that does not implement
        // OnGroupClick fails at construction.
        onGroupClick = (OnGroupClick) context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_directmsg_groups, viewGroup, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder MyViewHolder, final int position) {
        // Rows show messageNewModel entries in order. The click uses the position captured at bind
        // time, so changes to the list need a notify call to keep each click on the right group.
        MyViewHolder.tvText.setText(messageNewModel.get(position).getName());
        MyViewHolder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupClick.groupClick(messageNewModel.get(position));
            }
        });


    }


    @Override
    public int getItemCount() {
        // Follows the list passed to the constructor, which is held by reference.
        return messageNewModel.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvText;
        public CheckBox cb;

        public MyViewHolder(View view) {
            super(view);

            tvText = (TextView) view.findViewById(R.id.tvText);
            cb = (CheckBox) view.findViewById(R.id.cb);
        }
    }

    public interface OnGroupClick {
        void groupClick(QueryGroupModel suggestionListModel);
    }

    private OnGroupClick onGroupClick;
}
