/*
 * Shows a web page inside the fragment's layout, loading a remote assessment page for the
 * signed-in user with JavaScript enabled. All setup happens in onCreateView, and onItemClick opens
 * the documents screen for a group picked by list position.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.DocumentsActivity;
import com.dravolin.ibuzz.adapters.BulletinGroupsAdapter;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;

import io.realm.RealmResults;

public class DashboardRainbow extends NavigationFragment implements AdapterView.OnItemClickListener {
    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }

    private WebView webView;
    BulletinGroupsAdapter adapter;
    RealmResults<Group> groups;
    TextView numOfItemsTv;
    protected ListView groupList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rbs_dashboard_webview,container,false);
        webView = view.findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        // The session token is appended as the auth_token query parameter, so the page loads as
        // the current user.
        webView.loadUrl("https://apps.school-portal.example/assessmentV2.php?auth_token=" + UserSession.getInstance().getToken());
        // The logged text is the address without the token value.
        Log.d("assessmenturl","https://apps.school-portal.example/assessmentV2.php?auth_token=");

        return view;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), DocumentsActivity.class);
        // Opens the documents screen for the tapped group, marked with is_parent 1 and empty
        // folder id, folder user id and title.
        intent.putExtra("group_id", groups.get(position).getId());
        intent.putExtra("is_parent", "1");
        intent.putExtra("folderId", "");
        intent.putExtra("folderUserId", "");
        intent.putExtra("title", "");
        startActivity(intent);

    }
}
