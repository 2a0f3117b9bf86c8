/*
 * Realm-backed list adapter for Post records that always reports three rows and inflates each one
 * from sub_attendance_item without binding any record data into it.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.views.GroupIdentityView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

public class SubAttendanceAdapter extends RealmBaseAdapter<Post> implements ListAdapter {

    /**
     * Static, and read when each instance is created, so it must be set before the constructor
     * runs for the inflater field to be built from it.
     */
    public static Context context;
    LayoutInflater inflater = LayoutInflater.from(SubAttendanceAdapter.context);
public static class ViewHolder {
        GroupIdentityView subText;
        TextView totalAttendance,absent,leave;

    }


    public SubAttendanceAdapter(OrderedRealmCollection<Post> data) {
        super(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context.getResources();
        final ViewHolder mViewHolder;
        // The holder's views are found only when a row is first inflated; reused rows take them
        // from the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.sub_attendance_item, null);
            mViewHolder.totalAttendance =  convertView.findViewById(R.id.poster_name);
            mViewHolder.absent =  convertView.findViewById(R.id.when);
            mViewHolder.leave =  convertView.findViewById(R.id.post_text);
            mViewHolder.subText =  convertView.findViewById(R.id.identity);

            convertView.setTag(mViewHolder);

        } else {

            mViewHolder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // The count is fixed at 3, whatever the size of the Realm collection passed to the
        // constructor.
        return 3;
    }
}
