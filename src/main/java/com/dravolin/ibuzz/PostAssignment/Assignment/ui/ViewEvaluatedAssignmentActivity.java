/*
 * Shows the evaluated attachments of one submission as swipeable full pages, with a
 * "current/total" counter in the toolbar. In onCreate it may lock the orientation, reads the
 * starting page from the intent, and requests the evaluation once using three static ids. When the
 * response arrives, it builds a fragment pager adapter over the attachment list and jumps to the
 * starting page. It then wires the back arrow and keeps the counter in step with swipes. Each page
 * is a zoomable fragment that receives the attachment's url and comment.
 */
package com.dravolin.ibuzz.PostAssignment.Assignment.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravolin.ibuzz.PostAssignment.Assignment.PostAssignmentInterface;
import com.dravolin.ibuzz.PostAssignment.Assignment.model.ViewEvaluationModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.directMessage.model.PostAttachmentNew;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewEvaluatedAssignmentActivity extends StandaloneActivity {
    ViewPager viewPager;
    /**
     * The page shown first comes from the intent. Scrolling then keeps this value updated, and it
     * drives the title counter.
     */
    int currentIndex;
    /**
     * This is one of the three ids sent to getViewEvaluation. Being static, they must be set
     * before this activity is created, because the request is made from onCreate.
     */
    public static String submissionId;
    public static String assignmentId;
    public static String assignUserId;

    private ArrayList<PostAttachmentNew> imageUrls;
    private TextView tvTitle;
    private ImageView ivBack;
    PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_evaluated_assignment);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ViewEvaluatedAssignment");
        // The portrait lock only applies when the portrait_only boolean resource is true, which
        // lets the resources decide per device configuration.
        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        // If no index was passed, the viewer opens on the first page.
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The request is made only here, and onResume does nothing, so returning to this screen
        // does not reload the pages.
        hitViewEvaluationApi();

    }

    private void hitViewEvaluationApi() {
        // The progress indicator stays up until onCompleted or onError, or one of the catch
        // blocks, hides it.
        showPd(true);
        Log.d("subassignid",submissionId+" "+assignmentId+ " "+assignUserId);
        try {
            ServiceGenerator.createAssignmentService(PostAssignmentInterface.class,
                    UserSession.getInstance().getToken())
                    .getViewEvaluation(submissionId,assignmentId,assignUserId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ViewEvaluationModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            showPd(false);


                        }

                        @Override
                        public void onNext(APIResponse<ViewEvaluationModel> response) {
                            // imageUrls stays null until this line runs. The adapter's getCount
                            // and getItem both read it, so the adapter is created only after this
                            // assignment.
                            imageUrls=response.getData().getAttachments();
                            pagerAdapter = new ScreenSlidePagerAdapter2(getSupportFragmentManager());
                            viewPager.setAdapter(pagerAdapter);
                            // The current item is set after the adapter, because the pager clamps
                            // the position to the adapter's count. For example, an index of 5 with
                            // 3 attachments lands on the last page.
                            viewPager.setCurrentItem(currentIndex);
                            tvTitle = (TextView) findViewById(R.id.tvTitle);
                            ivBack = (ImageView) findViewById(R.id.ivBack);
                            ivBack.setBackgroundResource(R.drawable.ic_left_arrow);
                            ivBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                            // The counter is one-based. Index 0 with three attachments shows
                            // "1/3".
                            tvTitle.setText((currentIndex+1) + "/" + imageUrls.size());
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                    // The position reported while scrolling is the leftmost
                                    // visible page. A forward swipe therefore updates the counter
                                    // once the next page settles, while a backward swipe updates
                                    // it as soon as it starts.
                                    currentIndex = i;
                                    tvTitle.setText((currentIndex+1) + "/" + imageUrls.size());
                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });

                        }
                    });
        } catch (java.lang.IllegalStateException ex) {
            showPd(false);
            Log.d("illegalException", ex.toString());
        }
        catch (Exception exx){
            showPd(false);
            Log.d("OutsideException",exx.toString());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Each page is built from the attachment at the same position in imageUrls. The state-saving
     * pager adapter can drop fragments that are off screen and rebuild them through getItem later.
     */
    private class ScreenSlidePagerAdapter2 extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter2(final FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        /**
         * Creates a page with the zoom layout and copies the attachment's url and comment into it.
         */
        @Override
        public Fragment getItem(final int position) {
            ViewEvaluationFragment fragment = new ViewEvaluationFragment();
            fragment = ViewEvaluationFragment.newInstance(R.layout.album_image_zoom_item);
            // The url and comment also go into the arguments, which survive when the system
            // recreates the fragment.
            fragment.url = imageUrls.get(position).getUrl();
            fragment.comment=imageUrls.get(position).getComments();
            fragment.getArguments().putString("url", fragment.url);
            fragment.getArguments().putString("comment", fragment.comment);
            // Only this activity sets the context field, and only here. A fragment restored from
            // saved state gets its url and comment back from its arguments, but not this field.
            fragment.context = ViewEvaluatedAssignmentActivity.this;
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the attachment list, so an empty list gives a pager with no
            // pages.
            return imageUrls.size();
        }
    }
}
