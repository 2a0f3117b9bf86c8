/*
 * Lists sibling users from fee data, one row per FEEUserData, showing each user's full name, class
 * name and avatar. Rows are inflated from user_view. The view lookups and all text and image
 * binding run on every getView call, whether the row is new or recycled.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEUserData;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SiblingAdapter extends BaseAdapter {

	private Context context; 
	public List<FEEUserData> dataSourceArray = new ArrayList<>();
	
	public static class ViewHolder {
		TextView name,className;
		RoundedImageView childImage;
	}

	public SiblingAdapter(Context context,List<FEEUserData> dataSourceArray) {
		this.dataSourceArray = dataSourceArray;
		this.context = context;
	}

	public int getCount() {
		return dataSourceArray.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		context.getResources();
		final ViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new ViewHolder();

			final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.user_view, null);
			// The tag holds this same holder object, so the fields filled in below are reused when
			// the row is recycled.
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();

		}
		// Views are looked up on every call, using ids from the divineTouch R class rather than
		// the app's own R.
		mViewHolder.name = convertView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
		mViewHolder.className = convertView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
		mViewHolder.childImage = convertView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
		User user = dataSourceArray.get(position).getUser();
		// First and last name are joined by one space; for example "Jo" and "Day" show as "Jo
		// Day".
		mViewHolder.name.setText(user.getFirstName() + " " +user.getLastName());
		mViewHolder.className.setText(dataSourceArray.get(position).getUser().getClassName());
		// Picasso shows the default avatar while the image loads; users without an avatar get the
		// default avatar directly.
		if(user.hasAvatar()){
			Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(mViewHolder.childImage);
		} else {
			mViewHolder.childImage.setImageResource(R.drawable.default_avatar);
		}
		return convertView;
	}
}
