/*
 * Builds one carousel page from two arguments: an item index and a starting scale. In `onCreate`
 * it reads the screen size, and `onCreateView` then uses it to size the image to half the screen
 * in each dimension. The view picks its drawable from `imageArray` by index, labels the page with
 * that index, and applies the starting scale to the `CarouselLinearLayout` root. Tapping the image
 * opens `AllRequestsActivity`.
 */
package com.dravolin.ibuzz.leaveManagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.leaveManagement.adminView.ui.AllRequestsActivity;

/**
 * fragment showing a single carousel item with an image and a label.
 */
public class ItemFragment extends Fragment  {
    /**
     * Bundle keys for the arguments written in `newInstance` and read back in `onCreateView`.
     */
    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";
    /**
     * Ten entries. The index passed in must stay below this length, which holds while the adapter
     * reduces positions modulo a `count` of 10 or less.
     */
    private int[] imageArray = {R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
            R.drawable.left_arrow_blue,
    };
    /**
     * Filled in `onCreate` and read in `onCreateView`, which runs afterwards.
     */
    private int screenHeight, screenWidth;

    public static Fragment newInstance(CarouselActivity context, int pos, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, pos);
        b.putFloat(SCALE, scale);
        // `Fragment.instantiate` attaches the bundle as the fragment's arguments, so the index and
        // scale survive when the system recreates the fragment.
        return Fragment.instantiate(context, ItemFragment.class.getName(), b);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nowhere to attach the page, so no view is created.
        if (container == null) {
            return null;
        }
        int pos = this.getArguments().getInt(POSITON);
        float scale = this.getArguments().getFloat(SCALE);
        // Half the screen in each dimension. For example, 1080 x 1920 gives 540 x 960 for the
        // image.
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(screenWidth / 2, screenHeight / 2);

        LinearLayout rootView = (LinearLayout) inflater
                .inflate(R.layout.fragment_image, container, false);

        TextView tv = (TextView) rootView.findViewById(R.id.text);
        CarouselLinearLayout root = (CarouselLinearLayout) rootView.findViewById(R.id.root_container);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.pagerImg);
        tv.setText("Carousel item: " + pos);

        imageView.setLayoutParams(parms);
        // Indexes `imageArray` with the reduced item index.
        imageView.setImageResource(imageArray[pos]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getContext(), AllRequestsActivity.class);
                startActivity(i);
            }
        });

        // apply the initial scale passed in by the pager adapter
        root.setScaleBoth(scale);

        return rootView;
    }

    private void getWidthAndHeight() {

        DisplayMetrics dm = new DisplayMetrics();
        // Requires the fragment to be attached to an activity, which is the case by the time
        // `onCreate` runs.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

}
