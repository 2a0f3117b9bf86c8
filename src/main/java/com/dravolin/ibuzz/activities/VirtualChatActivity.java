/*
 * Lists the virtual classes of one group and opens a chosen meeting. The group id and name come
 * from the launching intent. Every onResume reloads the class list from the server, reverses it
 * and hands it to VirtualChatAdapter. A tapped row calls back into click, which posts a status
 * update; once that returns, the activity fetches the meeting URL and opens it with an ACTION_VIEW
 * intent. The floating button is shown only to teachers and opens the class-creation screen for
 * the same group.
 */
package com.dravolin.ibuzz.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.virtualClass.VirtualChatAdapter;
import com.dravolin.ibuzz.virtualClass.VirtualInterfaces;
import com.dravolin.ibuzz.virtualClass.model.ClassList;
import com.dravolin.ibuzz.virtualClass.model.ClassListResponse;
import com.dravolin.ibuzz.virtualClass.model.MeetingUrlModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import rx.Observer;

/**
 * Serves as the adapter's row-tap callback through OnClick and handles taps on faButton and ivPin
 * through View.OnClickListener.
 */
public class VirtualChatActivity extends StandaloneActivity implements VirtualChatAdapter.OnClick, View.OnClickListener {
    private RecyclerView rvList;
    /**
     * Holds the class list from the latest fetch. Each onNext replaces it and setAdapter reverses
     * it in place.
     */
    private ArrayList<ClassListResponse> response;

    private VirtualChatAdapter virtualChatAdapter;
    private Context context;
    private ImageView ivPin;
    private FloatingActionButton faButton;
    /**
     * groupId is sent with every server call here. groupName is only forwarded to
     * CreateVirtualClassActivity.
     */
    private String groupId,groupName;
    private LocalPreferenceManager localInstance;
    /**
     * Status string most recently sent by click.
     */
    private String status;
    private TextView tvTitle;
    private ImageView ivBack;
    URL serverURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_chat);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"VirtualChatScreen");

        context = this;
        initViews();
        setListeners();
        setToolBar();
        // The extras are read after the views are set up, but nothing uses them until onResume
        // fetches data or a click handler runs, so this order is enough.
        groupId = getIntent().getStringExtra("groupId");
        groupName= getIntent().getStringExtra("groupName");

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));
    }

    private void setListeners() {
        ivPin.setOnClickListener(this);
        faButton.setOnClickListener(this);
    }

    /**
     * Reverses the fetched list in place so the server's last entry is shown first. A new layout
     * manager and adapter are built on every successful fetch.
     */
    private void setAdapter() {
        Collections.reverse(response);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        virtualChatAdapter = new VirtualChatAdapter(this,response);
        rvList.setAdapter(virtualChatAdapter);
    }

    private void setToolBar() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setBackgroundResource(R.drawable.white_back);
        tvTitle.setText("Virtual Classes");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        rvList = (RecyclerView) findViewById(R.id.rvList);
        ivPin = (ImageView) findViewById(R.id.ivPin);
        faButton = (FloatingActionButton) findViewById(R.id.faButton);

        // Resets the stored room and group ids to empty strings each time the activity is created.
        localInstance = LocalPreferenceManager.getInstance();
        localInstance.setPreference("roomid","");
        localInstance.setPreference("groupid","");



        // An unparseable URL becomes a RuntimeException, which aborts onCreate rather than leaving
        // serverURL null.
        try {
            serverURL = new URL("https://meet.schoolportal.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException("Invalid server URL!");
        }

        // Only teachers see the button that opens CreateVirtualClassActivity.
        faButton.setVisibility(this.getActiveUser().isTeacher() ? View.VISIBLE : View.GONE);
    }

    /**
     * The request runs on a new thread and its callbacks run on the main thread. The progress
     * shown here is hidden by onCompleted or onError, or by the catch blocks if building the
     * request throws.
     */
    private void fetchclassData() {
        showPd(true);
        try {
            Log.d("groupidd",groupId);
            ServiceGenerator.createService(VirtualInterfaces.class, UserSession.getInstance().getToken())
                    .getClassData(groupId)

                    .subscribeOn(rx.schedulers.Schedulers.newThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<ClassList>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(VirtualChatActivity.this, "", "Unable to Connect with Server");
                            } catch (Exception e2) {

                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<ClassList> response) {
                            VirtualChatActivity.this.response = response.getData().getVideoConferences();
                            // An empty list only shows a toast. The adapter is not rebuilt, so
                            // rows from an earlier fetch stay on screen.
                            if (VirtualChatActivity.this.response.size()==0){
                                Toast.makeText(VirtualChatActivity.this.context,"No Data Found",Toast.LENGTH_LONG).show();
                            }
                            else {
                                setAdapter();
                            }


                        }
                    });

        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }

    /**
     * Sends the group id, the conference id, the active user's id and the new status. On success
     * the progress stays up, because onCompleted here does not hide it; the chained
     * hitMeetingViewUrl hides it when its own request ends. Only onError or a thrown exception
     * hides it here.
     */
    private void hitUpdateStatus(final String id,String status) {
        showPd(true);
        try {
            Log.d("groupidd",groupId);
            ServiceGenerator.createService(VirtualInterfaces.class, UserSession.getInstance().getToken())
                    .updateData(groupId,id,
                            this.getActiveUser().getId(),status)

                    .subscribeOn(rx.schedulers.Schedulers.newThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<String>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(VirtualChatActivity.this, "", "Unable to Connect with Server");
                            } catch (Exception e2) {

                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<String> response) {
                          // The meeting URL is requested only after the update returns a value, so
                          // a failed update never opens a meeting.
                          hitMeetingViewUrl(id);

                        }
                    });

        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }
    @Override
    public void click(String id,String confstatus) {
        Log.d("confstatus",confstatus);

        if ((this.getActiveUser().isStudent())&&confstatus.equalsIgnoreCase("active")==false) {

        }
        else
        {
            status = this.getActiveUser().isTeacher()?"active":"join";

            hitUpdateStatus(id,status);
        }


    }
    @Override
    public void onResume() {
        super.onResume();

        fetchclassData();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }



    /**
     * Requests the meeting link for roomId and passes it through Uri.parse into an ACTION_VIEW
     * intent. Any exception while building or starting that intent, such as no app able to open
     * the link, is caught and printed so this screen stays open.
     */
    private void hitMeetingViewUrl(String roomId) {
        try {
            Log.d("groupidd",groupId);
            Log.d("roomidd",roomId);
            Log.d("activeuser",this.getActiveUser().getId());

            ServiceGenerator.createService(VirtualInterfaces.class, UserSession.getInstance().getToken())
                    .getMeetingUrl(groupId,roomId,
                            this.getActiveUser().getId())

                    .subscribeOn(rx.schedulers.Schedulers.newThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<APIResponse<MeetingUrlModel>>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");
                            // Hides the progress that hitUpdateStatus showed before this chained
                            // request.
                            showPd(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            try {
                                Alert.show(VirtualChatActivity.this, "", "Unable to Connect with Server");
                            } catch (Exception e2) {

                            }
                            showPd(false);
                        }

                        @Override
                        public void onNext(APIResponse<MeetingUrlModel> response) {
                           try {
                               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getMeetingUrl()));
                               startActivity(intent);
                           }
                           catch (Exception e)
                           {
                               e.printStackTrace();
                           }

                        }
                    });

        } catch (IllegalStateException e) {
            showPd(false);
        } catch (Exception e) {
            showPd(false);
        }
    }


    @Override
    public void onClick(View v) {
        // ivPin opens HelpSupportActivity and finishes this screen. faButton leaves this screen on
        // the back stack, so onResume refetches the list when the user returns.
        switch (v.getId())
        {
            case R.id.faButton:
                Intent intent=new Intent(this,CreateVirtualClassActivity.class);
                intent.putExtra("group",groupName);
                intent.putExtra("groupId",groupId);

                startActivity(intent);

                break;
            case R.id.ivPin:
                Intent intent1=new Intent(this,HelpSupportActivity.class);

                startActivity(intent1);

                finish();
                break;
        }
    }
}
