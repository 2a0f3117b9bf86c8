/*
 * Lists EscortChild entries with a name and a profile picture, from the public children list. Rows
 * reuse the class_list_item layout, with its class-name view carrying the child's name. Picasso
 * loads the picture when the child has a non-empty profile_image, and a default avatar is used
 * otherwise.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EscortChildAdapter extends BaseAdapter {

	private Context context;
	public ArrayList<EscortChild> children  = new ArrayList<EscortChild>();
	LayoutInflater inflater;

	/**
	 * Caches the name and picture views so each inflated row is searched only once.
	 */
	public static class ViewHolder {
		TextView name;
		RoundedImageView profile_pic;
	}

	public EscortChildAdapter(Context ctx) {
		context  = ctx;
		this.inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return this.children.size();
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
		context.getResources();
		View vi = view;
		final ViewHolder holder;

		// Recycled views keep their holder; name and photo are set for every position.
		if (view != null) {
			holder = (ViewHolder) vi.getTag();

		} else {
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.class_list_item, null);
			holder.name = (TextView)vi.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
			holder.profile_pic = (RoundedImageView) vi.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
			vi.setTag(holder);
		}
		EscortChild child = this.children.get(position);
		holder.name.setText(child.name);
		// profile_image must be non-null; an empty value skips loading and shows the default avatar.
		if(!(child.profile_image.equalsIgnoreCase("") || child.profile_image.isEmpty())){
			// The placeholder shows the default avatar until the picture arrives, so a recycled
			// row does not keep the previous child's photo meanwhile.
			Picasso.get().load(child.profile_image).placeholder(R.drawable.default_avatar).into(holder.profile_pic);
		} else {
			// Cancelling first stops an earlier load for this recycled view from later replacing
			// the default avatar.
			Picasso.get().cancelRequest(holder.profile_pic);
			holder.profile_pic.setImageResource(R.drawable.default_avatar);
		}
		return vi;
	}
}
