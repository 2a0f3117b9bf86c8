/*
 * Shows the read status of one post. onCreate reads the two intent extras, wires the back button
 * and two vertical lists, and draws the post from its local Realm copy when there is one. It then
 * calls getReadDetails, which shows the progress indicator and requests the status over Retrofit
 * on a new thread. Back on the main thread, the reply fills one list with readers and the other
 * with non-readers. The indicator is hidden on completion, on error (which also shows a network
 * alert), or when building the request throws.
 */
package com.dravolin.ibuzz.groupAttachmentPreview.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.StandaloneActivity;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.ActivityReadPersonBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.groupAttachmentPreview.adapter.ReadPersonAdapter;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadPersonBaseResponseModel;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Who has read one of the user's own posts: the post itself, then the viewers who read it and
 * those who have not. Opened from the feeds info icon with "activity_id" and "group_id".
 */
public class ReadPersonActivity extends StandaloneActivity {

    private ActivityReadPersonBinding binding;
    private String activityId;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReadPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "ReadPersonActivity");

        // Both extras are read before getReadDetails runs, because the request path and the Realm
        // lookup use them; a missing extra leaves the field null.
        activityId = getIntent().getStringExtra("activity_id");
        groupId = getIntent().getStringExtra("group_id");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each list gets its own layout manager, because a RecyclerView lays out no rows without
        // one.
        binding.rvData.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUnread.setLayoutManager(new LinearLayoutManager(context));

        // Feed posts are built in memory and not stored, so the post is shown only when a sync
        // has stored it locally.
        Post post = realm.where(Post.class).equalTo("id", activityId).findFirst();
        // findFirst gives null when no stored post has this id, and then the post view is left
        // unfilled.
        if (post != null) {
            binding.postView.setForPost(post, true, true);
        }

        getReadDetails();
    }

    private void getReadDetails() {
        // Shown before the call is built; each exit path below turns it off again.
        showPd(true);
        try {
            // A service is built for each call with the session token. subscribeOn runs the
            // request on a fresh thread, and observeOn moves the callbacks to the main thread so
            // they can touch views.
            ServiceGenerator.createService(ReadPersonService.class, UserSession.getInstance().getToken())
                    .getReadDetails(groupId, activityId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ReadPersonBaseResponseModel>>() {
                        @Override
                        public void onCompleted() {
                            // Called after onNext has set both adapters, so the indicator hides
                            // once the lists are filled.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("ReadPersonActivity", "Read details fetch error: " + e.getMessage(), e);
                            showPd(false);
                            Alert.show(context, getString(R.string.error), getString(R.string.check_network));
                        }

                        @Override
                        public void onNext(APIResponse<ReadPersonBaseResponseModel> apiResponse) {
                            ReadPersonBaseResponseModel data = apiResponse.getData();
                            // The post owner's own view is left out of both lists by the adapter.
                            String ownerId = getActiveUser().getId();
                            // Each list gets its own adapter instance, with readers in rvData and
                            // non-readers in rvUnread; both receive the same owner id.
                            binding.rvData.setAdapter(new ReadPersonAdapter(context, data.getRead_details(), ownerId));
                            binding.rvUnread.setAdapter(new ReadPersonAdapter(context, data.getUn_read_details(), ownerId));
                        }
                    });
        } catch (Exception e) {
            // Reached only when building or subscribing the request throws. The indicator is
            // hidden so it is not left showing, and the error is only logged, with no alert.
            showPd(false);
            Log.d("ReadPersonActivity", e.toString());
        }
    }

    /**
     * The read details of one group post.
     */
    public interface ReadPersonService {
        /**
         * The group id is the first path segment and the activity id the second, matching the
         * argument order of getReadDetails(groupId, activityId).
         */
        @GET("api/mobile/group/get-group-post-read-status/{group_id}/{activity_id}")
        Observable<APIResponse<ReadPersonBaseResponseModel>> getReadDetails(@Path("group_id") String groupId, @Path("activity_id") String activityId);
    }
}
