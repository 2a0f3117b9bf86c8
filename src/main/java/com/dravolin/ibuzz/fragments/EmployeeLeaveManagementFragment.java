package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.databinding.FragmentEmployeeLeaveManagementBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.tabs.TabLayout;

/**
 * Drawer section Leave for teachers (NavigationFragment.getFragmentInstance, NavigationFragmentType
 * Leave). The staff leave pages of the employee attendance and workflow web apps are shown in a
 * WebView, one tab each: leave balance, the user's leave applications, approvals pending with the
 * user and the approval history (ServiceGenerator.getLeave*Url with the signed-in user's id). When a
 * page finishes an approval it goes to the web app's pending list (getLeaveSuccessUrl); the mobile
 * pending list is loaded instead.
 */
public class EmployeeLeaveManagementFragment extends NavigationFragment {

    private FragmentEmployeeLeaveManagementBinding binding;
    private String userId;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.EmployeeLeaveManagement;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEmployeeLeaveManagementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "EmployeeLeaveManagementFragment");
        getActivity().setTitle(R.string.Leave);
        // Read once per view and used by every tab's URL.
        userId = UserSession.getInstance().getUserId();

        setUpWebView();
        // Adding the first tab selects it, so the listener goes on after the tabs and the first page
        // is loaded here.
        TabLayout tabs = binding.tabLayout;
        // Adding the first tab selects it, before any listener is attached.
        tabs.addTab(tabs.newTab().setText(R.string.leave_balance));
        tabs.addTab(tabs.newTab().setText(R.string.leave_applications));
        tabs.addTab(tabs.newTab().setText(R.string.leave_pending_approvals));
        tabs.addTab(tabs.newTab().setText(R.string.leave_approval_history));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadUrl(urlOfTab(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected tab reloads, which returns its page to the start after navigation
                // within it.
                loadUrl(urlOfTab(tab.getPosition()));
            }
        });
        // The first page has to be loaded here, because the listener missed the first tab's
        // selection.
        loadUrl(urlOfTab(0));
    }

    /**
     * Any unknown position falls back to leave balance.
     */
    private String urlOfTab(int position) {
        switch (position) {
            case 1:
                return ServiceGenerator.getLeaveApplicationsUrl(userId);
            case 2:
                return ServiceGenerator.getPendingLeaveApprovalsUrl(userId);
            case 3:
                return ServiceGenerator.getLeaveApprovalHistoryUrl(userId);
            case 0:
            default:
                return ServiceGenerator.getLeaveBalanceUrl(userId);
        }
    }

    private void setUpWebView() {
        final WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // The leave pages are web apps, so they are given JavaScript and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matched as a prefix, so query parameters added to the success URL still match.
                // Returning true cancels that page.
                if (url.startsWith(ServiceGenerator.getLeaveSuccessUrl())) {
                    loadUrl(ServiceGenerator.getPendingLeaveApprovalsUrl(userId));
                    return true;
                }
                // false lets this WebView load every other URL itself rather than handing it to a
                // browser.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page can finish after the fragment has been detached, so progress is only
                // hidden while it is attached.
                if (isAdded()) showPd(false);
            }
        });
        // Back steps through the page history before leaving the section.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up is handled, so one press steps back one page. Returning false
                // leaves back to the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadUrl(String url) {
        // Each load shows progress. onPageFinished hides it again.
        showPd(true);
        binding.webView.loadUrl(url);
    }
}
