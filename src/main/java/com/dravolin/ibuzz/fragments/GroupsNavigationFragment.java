/*
 * Shows the active user's groups from the local Realm store, most recently updated first, and
 * narrows them by name as the user types in the search field. Pull-to-refresh runs
 * SyncService.performSync and stops the spinner on any outcome. Tapping a row opens
 * GroupPostsActivity with that group's id and counts. The Realm instance is the inherited `realm`
 * field, opened here only if it is not already open. A panel at the top is shown or hidden
 * according to a flag on the user.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.GroupPostsActivity;
import com.dravolin.ibuzz.adapters.GroupsAdapter;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.services.SyncService;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupsNavigationFragment extends NavigationFragment implements AdapterView.OnItemClickListener{
    private final static String TAG = "Groups";
    protected ListView groupListView;
    public EditText searchField;
    protected GroupsAdapter groupsAdapter;
    User activeUser;
    private View view;
    private LinearLayout llAddView;
    private SwipeRefreshLayout pullToRefresh;
    private String checkLocale;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Groups;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.nav_fragment_groups, container, false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activeUser = this.getActiveUser();
        llAddView = view.findViewById(R.id.llAddView);
        // The panel is shown only when isAddEnable returns "1", compared without case. The cross
        // icon hides it for the current view only, and nothing is saved.
        if(getActiveUser().isAddEnable().equalsIgnoreCase("1")){
            llAddView.setVisibility(View.VISIBLE);
            LinearLayout lladd = view.findViewById(R.id.lladd);
            ImageView ivCross = view.findViewById(R.id.ivCross);
            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llAddView.setVisibility(View.GONE);
                }
            });
        }else{
            llAddView.setVisibility(View.GONE);
        }
        // Reuses the inherited instance when one exists, so the queries below and in the text
        // watcher share one Realm.
        if(this.realm == null)
            this.realm = Realm.getDefaultInstance();

        // Only groups whose againstUserId equals the active user's id are included, sorted by
        // updated_ts from newest to oldest.
        RealmResults<Group> groupRealmResults = this.realm.where(Group.class).equalTo("againstUserId", this.activeUser.getId()).sort("updated_ts", Sort.DESCENDING).findAll();
        this.searchField = (EditText) getActivity().findViewById(R.id.search_text);
        this.groupListView = (ListView) getActivity().findViewById(R.id.group_list);
        this.pullToRefresh = (SwipeRefreshLayout) getActivity().findViewById(R.id.pullToRefresh);
        // These static adapter fields are set before the adapter is constructed.
        GroupsAdapter.context =getActivity();
        GroupsAdapter.isboolean = 0;
        this.groupsAdapter = new GroupsAdapter(groupRealmResults);
        // The divider is a horizontal gradient from transparent to light grey and back, so each
        // one-pixel line fades out at both ends.
        GradientDrawable sg = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0x00000000, 0xFFCCCCCC, 0x00000000});
        this.groupListView.setDivider(sg);
        this.groupListView.setDividerHeight(1);
        this.groupListView.setAdapter(this.groupsAdapter);
        this.groupListView.setOnItemClickListener(this);

        // A device language of "ar" sets right-to-left text direction on the search field; every
        // other language uses left-to-right.
        checkLocale = getResources().getConfiguration().locale.getLanguage();
        if (checkLocale.equalsIgnoreCase("ar")) {
            searchField.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            searchField.setTextDirection(View.TEXT_DIRECTION_LTR);
        }


        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke: a case-insensitive substring match on name for the same
                // user. This query has no sort, so a filtered list is not ordered by updated_ts as
                // the initial list is.
                RealmResults<Group> newGroups = GroupsNavigationFragment.this.realm.where(Group.class).equalTo("againstUserId", activeUser.getId()).contains("name", charSequence.toString(), Case.INSENSITIVE).findAll();
                GroupsNavigationFragment.this.groupsAdapter.updateData(newGroups);
                GroupsNavigationFragment.this.groupsAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops when the sync emits, completes or fails.
                SyncService.performSync().
                        subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SyncApiResponse>() {
                            @Override
                            public void onCompleted() {
                                pullToRefresh.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "Sync failed", e);
                                pullToRefresh.setRefreshing(false);
                            }

                            @Override
                            public void onNext(SyncApiResponse syncApiResponse) {
                                pullToRefresh.setRefreshing(false);
                            }
                        });
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Log.i(TAG, "Group At #" + i + " Clicked.");

        TextView tvGroupName = (TextView) view.findViewById(R.id.group_name);
        TextView tvOwner = (TextView) view.findViewById(R.id.owner);
        TextView tvIdentity = (TextView) view.findViewById(R.id.identity);
        final TextView tvGroupPostCount = (TextView) view.findViewById(R.id.posts_count);

        // Retrieve the Group at the clicked position.
        Group group = this.groupsAdapter.getItem(i);

        // A null item means there is no group to open, so the tap is ignored.
        if (group == null)
            return;

        // Resets the tapped row's four text views to a normal typeface before navigating.
        tvGroupName.setTypeface(null, Typeface.NORMAL);
        tvOwner.setTypeface(null, Typeface.NORMAL);
        tvIdentity.setTypeface(null, Typeface.NORMAL);
        tvGroupPostCount.setTypeface(null, Typeface.NORMAL);

        String groupId = group.getId();

        Intent intent = new Intent(this.getActivity(), GroupPostsActivity.class);
        intent.putExtra("groupId", groupId);
        // feed_count comes from the Group model, while grouppost is the text shown in the row's
        // count view; the two may differ.
        intent.putExtra("feed_count", group.getFeedsCount());
        intent.putExtra("ispost", false);
        Log.d("postcount", tvGroupPostCount.getText().toString());
        intent.putExtra("grouppost",tvGroupPostCount.getText().toString());
        // The catch_up preference is set to true each time any group is opened.
        LocalPreferenceManager.getInstance().setPreference("catch_up", true);
        this.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
        // Clears the row's post count after the activity is started, since that text has already
        // been copied into the intent.
        tvGroupPostCount.setText("");
    }


}
