/*
 * Shows one row per child entry with the child's name, avatar and class name, and reports row taps
 * to the caller through SiblingAdapterCallback. The map is keyed by row position as a string. Each
 * bind reads that key's list and, within it, the element at the same position. The name and avatar
 * come from a local lookup by user id, and the tap handler is attached only when that lookup finds
 * a user.
 */
package com.dravolin.ibuzz.attendance.adapter;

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
import com.dravolin.ibuzz.attendance.models.StudentCourseNameModel;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class ParentCourseAdapter extends RecyclerView.Adapter<ParentCourseAdapter.SiblingsViewHolder> {

    Context context;
    HashMap<String, ArrayList<StudentCourseNameModel>> childIdList;
    ParentCourseAdapter.SiblingAdapterCallback callback;

    public ParentCourseAdapter(Context context, HashMap<String, ArrayList<StudentCourseNameModel>> childIdList, ParentCourseAdapter.SiblingAdapterCallback callback) {
        this.context = context;
        this.childIdList = childIdList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ParentCourseAdapter.SiblingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParentCourseAdapter.SiblingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParentCourseAdapter.SiblingsViewHolder holder, final int position) {
        // Position 2, for example, reads key "2" and then element 2 of that list. So each key "n"
        // needs a list of at least n+1 entries, and because the row count is the map size, keys
        // must run from "0" upward without gaps.
        final String user_id = childIdList.get(String.valueOf(position)).get(position).getUser_id();
        holder.className.setText(childIdList.get(String.valueOf(position)).get(position).getName());

        // When no user is found, the name, avatar and click listener are left untouched, so a
        // recycled row keeps the values from its earlier binding.
        final User user = CommonMethods.querySyncDbForUserId(user_id);
        if (user != null) {
            holder.name.setText(user.getName());
            // Picasso shows the default avatar while loading. Without an avatar, the image view is
            // left as it was.
            if (user.hasAvatar())
                Picasso.get()
                        .load(user.getAvatarUrl())
                        .placeholder(R.drawable.default_avatar)
                        .into(holder.childImage);

            holder.rootLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name passed is the text currently shown, and the id is read from the map
                    // again at tap time.
                    callback.onClick(position, user, holder.name.getText().toString(), childIdList.get(String.valueOf(position)).get(position).getUser_id());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (childIdList != null)
            return childIdList.size();
        return 0;
    }

    public interface SiblingAdapterCallback {
        void onClick(int position, User user, String userName, String userId);
    }

    public class SiblingsViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView className;
        RoundedImageView childImage;
        RelativeLayout rootLay;

        public SiblingsViewHolder(@NonNull View itemView) {
            super(itemView);
            // These three ids come from the divineTouch R class, while rootLay uses the app's own
            // R.
            name = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
            className = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);

            childImage = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            rootLay = itemView.findViewById(R.id.rootLay);

        }
    }
}
