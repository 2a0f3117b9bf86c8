package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.PostActivity;
import com.dravolin.ibuzz.adapters.PostsListAdapter;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Catch-up: the posts stored for the active user by sync, newest first, unread ones marked. A tap
 * opens the post, which marks it read.
 */
public class CatchUpNavigationFragment extends NavigationFragment implements AdapterView.OnItemClickListener {

    private ListView postsListView;
    private PostsListAdapter postsListAdapter;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.CatchUp;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored in the base class field for use by NavigationFragment.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout of its own: the screen is the list.
        postsListView = new ListView(getActivity());
        return postsListView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event name differs from the class name. Keep it as it is so that events stay grouped
        // under the same screen.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "CatchUpNavFragment");
    }

    @Override
    public void onStart() {
        // The base class opens realm here and closes it in onStop.
        super.onStart();
        // Live results, rebuilt each time the screen shows, so posts read meanwhile lose their
        // unread mark.
        RealmResults<Post> posts = realm.where(Post.class)
                .equalTo("againstUserId", getActiveUser().getId())
                .sort("on", Sort.DESCENDING)
                .findAll();
        // This is a static field shared by every PostsListAdapter. It is pointed at this activity
        // on each start, before the adapter is built.
        PostsListAdapter.context = getActivity();
        postsListAdapter = new PostsListAdapter(posts);
        postsListView.setAdapter(postsListAdapter);
        postsListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Items come from the live results. Clicks only arrive while the fragment is started,
        // which is when realm is open.
        Post post = postsListAdapter.getItem(position);

        Intent intent = new Intent(getActivity(), PostActivity.class);
        // Only the id goes into the intent, not the Realm object.
        intent.putExtra(PostActivity.PARAM_POST_ID, post.getId());
        startActivity(intent);
        // This must follow startActivity directly to take effect on that transition.
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
