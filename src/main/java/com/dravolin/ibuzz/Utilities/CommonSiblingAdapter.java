/*
 * Shows one row per child id, resolving each id to a User in Realm on every bind and filling in
 * the name, class and avatar. A tap reports the row's position, the User and the shown name
 * through SiblingAdapterCallback. The constructor keeps the caller's id list by reference.
 */
package com.dravolin.ibuzz.Utilities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommonSiblingAdapter extends RecyclerView.Adapter<CommonSiblingAdapter.SiblingsViewHolder> {

    Context context;
    List<String> childIdList;
    SiblingAdapterCallback callback;

    public CommonSiblingAdapter(Context context, List<String> childIdList, SiblingAdapterCallback callback) {
        this.context = context;
        this.childIdList = childIdList;
        this.callback = callback;
    }

    @Override
    public SiblingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SiblingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final SiblingsViewHolder holder, final int position) {
        // The Realm lookup runs on each bind; an id with no matching User returns before any view
        // is set or a click listener is attached.
        final User user = CommonMethods.querySyncDbForUserId(childIdList.get(position));
        if (user == null) {
            return;
        }
        holder.name.setText(user.getName());
        holder.className.setText(user.getClassName());

        // Picasso shows the default avatar placeholder while loading; users without an avatar skip
        // the load entirely.
        if (user.hasAvatar()) {
            Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(holder.childImage);
        }

        holder.rootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the name as displayed in the TextView rather than reading it again from
                // the User.
                callback.onClick(position, user, holder.name.getText().toString());

            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return childIdList != null ? childIdList.size() : 0;
    }

    public interface SiblingAdapterCallback {
        void onClick(int position, User user, String name);
    }

    public class SiblingsViewHolder extends RecyclerView.ViewHolder {

        TextView name, className;
        RoundedImageView childImage;
        RelativeLayout rootLay;

        public SiblingsViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.user_name);
            className = itemView.findViewById(R.id.class_name);
            childImage = itemView.findViewById(R.id.avatar);
            rootLay = itemView.findViewById(R.id.rootLay);
        }
    }

}
