/*
 * Lists the child names taken from SchoolWorkUserData entries, one text row per entry in the
 * public dataSource list. getView inflates child_name_item or reuses a row through its tagged
 * ViewHolder.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.schoolwork.SchoolWorkUserData;

import java.util.ArrayList;
import java.util.List;

public class ChildrenListAdapter extends BaseAdapter{
		
		/**
		 * Callers fill this list, and getCount and getView both read it by position.
		 */
		public List<SchoolWorkUserData> dataSource = new ArrayList<>();
		private Context context;
		public ArrayList<String> alid = new ArrayList<String>() ;

		LayoutInflater inflater;

		public static class ViewHolder
		{
			TextView childname;
		}

		public ChildrenListAdapter(Context ctx) {
			context = ctx;
			this.inflater = LayoutInflater.from(ctx);
		}

		@Override
		public int getCount() {
			return dataSource.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            context.getResources() ;
            View vi = view;
            final ViewHolder holder;
            if (view != null)
                holder = (ViewHolder) vi.getTag();
            else
            {
                holder = new ViewHolder();
                vi = inflater.inflate(R.layout.child_name_item, null);
                holder.childname = (TextView)vi.findViewById(R.id.child_name); 
                vi.setTag(holder);
            }
            // The name is set on every call, fresh or recycled, so a reused row always shows the
            // entry at its current position.
            holder.childname.setText(dataSource.get(position).childName);
            return vi;
        }
}
