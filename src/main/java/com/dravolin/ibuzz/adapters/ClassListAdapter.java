/*
 * ListView adapter that always reports ten rows. Each row is a class_list_item layout whose avatar
 * and class-name views are cached in a tagged ViewHolder. getView puts no data into those views.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassListAdapter extends BaseAdapter{

	private Context context;

	public static class ViewHolder
	{
		RoundedImageView userImage;
		TextView className;
	}

	public ClassListAdapter(Context ctx) {
		context = ctx;
	}

	@Override
	public int getCount() {
		// The row count is the fixed value 10 and is never read from any data.
		return 10;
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
			// Passing the parent with attachToRoot false gives the row layout parameters taken
			// from the list, without adding the row to it.
			vi = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.class_list_item, parent, false);
			holder.userImage = (RoundedImageView) vi.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
			holder.className = (TextView) vi.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
			vi.setTag(holder);
		}
		return vi;
	}

}
