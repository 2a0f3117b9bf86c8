/*
 * ViewPager adapter with four pages, titled from a fixed list. Each page is a new inflation of
 * fragment_chart, added to the container in instantiateItem and removed in destroyItem.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dravolin.ibuzz.R;

import java.util.Arrays;
import java.util.List;

public class DashBoardPagerAdapter extends PagerAdapter {

	private Context mContext;
	List<String> titles = Arrays.asList("Students", "Fees", "Registration", "Attendance");

	public DashBoardPagerAdapter(Context context) {
		mContext = context;
	}

	@Override
	public Object instantiateItem(@NonNull ViewGroup collection, int position) {

		ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.fragment_chart, collection, false);
		collection.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// instantiateItem returns the page view itself as its key, so matching a key to a view is
		// an identity check.
		return view == object;
	}

	@Override
	public int getCount() {
		// The page count follows the titles list, which gives four pages, and getPageTitle indexes
		// the same list.
		return titles.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
