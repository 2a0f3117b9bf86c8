/*
 * Binds a live Realm collection of User records to list rows, each showing a rounded avatar, the
 * user's name and the class name. Rows are inflated once and then reused through a ViewHolder kept
 * in the view's tag. The static context must be set before the first row is drawn, because getView
 * uses it to inflate rows.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

public class UsersAdapter extends RealmBaseAdapter<User> implements ListAdapter {

    /**
     * All instances share this field, and getView dereferences it, so it has to be assigned before
     * the list is shown.
     */
    public static Context context;

    public UsersAdapter(OrderedRealmCollection<User> list) {
        super(list);
    }


    public static class ViewHolder {
        RoundedImageView userImage;
        TextView userName;
        TextView className;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        context.getResources();
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // child views are cached in a holder on the tag; a recycled row reuses the holder from its
        // tag instead.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.user_list_item, parent, false);

            viewHolder.userImage = (RoundedImageView) convertView.findViewById(R.id.avatar);
            viewHolder.userName = (TextView) convertView.findViewById(R.id.user_name);
            viewHolder.className = (TextView) convertView.findViewById(R.id.class_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // adapterData is the collection given to the constructor; when it is null, the row is
        // returned without any of its contents being set.
        if (adapterData != null) {
            User user = adapterData.get(position);
            viewHolder.userName.setText(user.getName());
            viewHolder.className.setText(user.getClassName());

            boolean hasAnyImage = false;
            if(user.hasAvatar()) {
                hasAnyImage = true;
                Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(viewHolder.userImage);
            }
            // Users without an avatar get the default image set directly, which also replaces a
            // picture left from the row's previous use; when there is an avatar, Picasso shows the
            // same image as a placeholder until the URL loads.
            if(!hasAnyImage) {
                viewHolder.userImage.setImageResource(R.drawable.default_avatar);
            }
        }

        return convertView;
    }

}
