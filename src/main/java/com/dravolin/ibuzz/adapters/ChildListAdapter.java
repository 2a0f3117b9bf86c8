/*
 * Shows one list row per AttendanceUserData entry, with the child's name, attendance totals,
 * avatar and a coloured badge for today's status. Callers fill the public dataSource list, and
 * getCount reports its size. getView inflates a row or reuses one through its tagged ViewHolder,
 * then binds the entry at that position. The AppType given to the constructor chooses between two
 * text layouts for the totals, and Picasso loads avatars with a default drawable as the fallback.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.attendance.AttendanceUserData;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.helpers.Utilities;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ChildListAdapter extends BaseAdapter{
	private Context context;
    AppType appType;
	/**
	 * Entries are read by position on every getView call, so after the list changes the ListView
	 * needs notifyDataSetChanged to redraw.
	 */
	public List<AttendanceUserData> dataSource = new ArrayList<>();
    LayoutInflater inflater;
    /**
     * Caches a row's child views so findViewById runs only once, when the row is first inflated.
     */
    public static class ViewHolder {
		TextView totalAttendance, absent, leave, name, present, todaysStatus, todaysStatusText;
		RoundedImageView childImage;
	}

	public ChildListAdapter(Context ctx, AppType appType) {
        this.appType = appType;
		context = ctx;
        inflater = LayoutInflater.from(ctx);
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
	public View getView(int position, View view, ViewGroup parent) {
		context.getResources();
		View vi = view;
		final ViewHolder holder;
		// A recycled row keeps its tag holder; every row is filled again below for the position
		// it now shows.
		if (view != null) {
			holder = (ViewHolder) vi.getTag();
		} else {
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.child_list_item, null);
			holder.totalAttendance = (TextView) vi.findViewById(R.id.total_text);
			holder.absent = (TextView) vi.findViewById(R.id.absent_text);
			holder.leave = (TextView) vi.findViewById(R.id.leave_text);
			holder.childImage = (RoundedImageView) vi.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
			holder.name = (TextView) vi.findViewById(R.id.name_text);
			holder.present = (TextView) vi.findViewById(R.id.present_text);
			holder.todaysStatus = (TextView) vi.findViewById(R.id.today_status_thumb);
			holder.todaysStatusText = (TextView) vi.findViewById(R.id.today_status);
			vi.setTag(holder);
		}

			// getUser() must return a non-null User, because its name and avatar are read right
			// away.
			final User user = dataSource.get(position).getUser();
			holder.name.setText(user.getFirstName() + " " + user.getLastName());

            // ABWA shows four labelled totals. Any other type packs present and working days into
            // one fraction, so present 18 of 20 working days reads "Total Attendance : 18/20".
            if(appType == AppType.ABWA){
				holder.totalAttendance.setText("Total School days = " + dataSource.get(position).working_days);
				holder.present.setText("Total Present days = " + dataSource.get(position).total_present);
				holder.absent.setText("Total Absent days = " + dataSource.get(position).total_absent);
				holder.leave.setText("Total Leave days = " + dataSource.get(position).total_leave);
			}else {
				holder.totalAttendance.setText("Total Attendance : " + dataSource.get(position).total_present + "/" + dataSource.get(position).working_days);
				holder.present.setText("Total Leave : " + dataSource.get(position).total_leave);
				holder.absent.setText("Total  Absent : " + dataSource.get(position).total_absent);
				// In this layout the leave count already sits in the present view, so the separate
				// leave view is hidden.
				holder.leave.setVisibility(View.GONE);
			}

			if (user.hasAvatar()) {
				Picasso.get()
						.load(user.getAvatarUrl())
						.placeholder(R.drawable.default_avatar)
						.into(holder.childImage);
			} else {
				// Cancelling any pending load for this recycled view stops a picture meant for the
				// row's previous user from replacing the default avatar.
				Picasso.get().cancelRequest(holder.childImage);
				holder.childImage.setImageResource(R.drawable.default_avatar);
			}
			holder.todaysStatus.setText(dataSource.get(position).todayStatus);
			// The text comes from todayStatus, while the colour is mapped from the separate
			// todaysStatusThumb field by Utilities.getColorFromAttStatus.
			holder.todaysStatus.setBackgroundColor(Utilities.getColorFromAttStatus(dataSource.get(position).todaysStatusThumb));
		return vi;
	}

}
