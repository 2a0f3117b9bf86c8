/*
 * Shows one row per fee entry in a FeeResponseModel. Each row shows the student's name, class and
 * avatar, found by student id in the local sync database. Row taps go out through
 * SiblingViewClickInterface with the position and that FeeDetail. The host can empty the list in
 * place or swap in a new response and redraw.
 */
package com.dravolin.ibuzz.revampedFee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class FeeSiblingsAdapter extends RecyclerView.Adapter<FeeSiblingsAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference, so clearing its list here also empties the caller's model.
     */
    FeeResponseModel response;
    SiblingViewClickInterface callback;

    public FeeSiblingsAdapter(Context context, FeeResponseModel response, SiblingViewClickInterface callback) {
        this.context = context;
        this.response = response;
        this.callback = callback;
    }

    @NonNull
    @Override
    public FeeSiblingsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates a fresh user_view layout.
        return new FeeSiblingsAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_view, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull FeeSiblingsAdapter.MyViewHolder holder, final int position) {

        // The display data comes from the local sync database. If it has no match the row's text
        // and click handler are cleared.
        User feeUser = CommonMethods.querySyncDbForUserId(response.getResponseList().get(position).getStudent_id());
        if(feeUser!=null) {
            holder.name.setText(feeUser.getStudentName());
            holder.className.setText(feeUser.getClassName());
            // Picasso loads the avatar only when the user has one, showing the default avatar
            // until the load completes.
            if (feeUser.hasAvatar())
                Picasso.get().load(feeUser.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(holder.childImage);
            // The listener keeps the bound position and reads the entry at that index from the
            // current response when tapped.
            holder.rootLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onCLick(position, response.getResponseList().get(position));
                }
            });
        } else {
            holder.name.setText("");
            holder.className.setText("");
            holder.rootLay.setOnClickListener(null);
        }
    }

    /**
     * Empties the list in place without notifying; getItemCount drops to zero at once, but rows on
     * screen stay until the next notify.
     */
    public void clearDataSource() {
        response.getResponseList().clear();
    }

    /**
     * Replaces the response reference and redraws every row.
     */
    public void updateDataSourceAndNotify(FeeResponseModel wrapper) {
        this.response = wrapper;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Needs a non-null response and list; an empty list shows no rows.
        return response.getResponseList().size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, className;
        RoundedImageView childImage;
        RelativeLayout rootLay;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The name, class and avatar ids come from the divineTouch R class; rootLay comes from
            // the app's own R.
            name = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
            className = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
            childImage = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            rootLay = itemView.findViewById(R.id.rootLay);

        }
    }
    public interface SiblingViewClickInterface{
        /**
         * Receives the adapter position and the FeeDetail at that position.
         */
        void onCLick(int position, FeeDetail feeDetail);
    }

}
