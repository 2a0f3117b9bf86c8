/*
 * Shows album images full screen in a ViewPager, one page per URL, starting at the requested
 * index. onCreate reads the URL list and start index from the intent and attaches the inner
 * adapter. The adapter then builds each page on demand from the shared urls list and removes it
 * when the pager lets it go.
 */
package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.databinding.ActivityAlbumZoomBinding;
import com.dravolin.ibuzz.databinding.ImageItemBinding;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

/**
 * Full-screen album: one page per image URL from the "urls" extra, opened at "currentIndex"
 * (both put by AlbumViewHolder).
 */
public class AlbumZoomActivity extends AppCompatActivity {

    private ActivityAlbumZoomBinding binding;
    private ArrayList<String> urls;
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlbumZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "AlbumZoomActivity");

        // urls is read before the adapter is attached, because the adapter's getCount and
        // instantiateItem use this field directly.
        urls = (ArrayList<String>) getIntent().getSerializableExtra("urls");
        currentIndex = getIntent().getIntExtra("currentIndex", 0);

        binding.viewpager.setAdapter(new AlbumPagerAdapter());
        // This comes after setAdapter because the pager has no pages to move to until it has an
        // adapter; an index past the end is clamped by ViewPager.
        binding.viewpager.setCurrentItem(currentIndex);
    }

    /**
     * One image_item page per URL, loaded with Glide as the album strip does.
     */
    private class AlbumPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view as its key, so identity comparison is
            // enough to match a page with its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without attaching, with attachToRoot false, so it is added
            // exactly once, by the addView below.
            ImageItemBinding itemBinding = ImageItemBinding.inflate(getLayoutInflater(), container, false);
            Glide.with(AlbumZoomActivity.this).load(urls.get(position)).into(itemBinding.mediaImage);
            container.addView(itemBinding.getRoot());
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the root view that instantiateItem returned and added, so it can be
            // removed directly.
            container.removeView((View) object);
        }
    }
}
