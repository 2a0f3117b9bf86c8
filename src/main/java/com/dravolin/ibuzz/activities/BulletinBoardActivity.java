/*
 * Shows the bulletins of one group in a list. onCreate reads the required group_id extra, attaches
 * a BulletinListAdapter and calls fetchData, which requests that group's bulletins with the
 * session token. The response's packets replace the adapter's data, and the empty-list text and
 * progress bar are switched around the request. The header's back button closes the screen, and
 * the pin button opens the help screen in its place.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.BulletinListAdapter;
import com.dravolin.ibuzz.apis.interfaces.bulletin.AppBulletinService;
import com.dravolin.ibuzz.apis.interfaces.bulletin.BulletinApiResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BulletinBoardActivity extends StandaloneActivity implements AdapterView.OnItemClickListener {

    User activeUser;
    ListView bulletinsList;
    BulletinListAdapter adapter;
    private ProgressBar progressBar;
    String group_id;
    TextView null_text;
    private ImageView ivPin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_board);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"BulletinActivity");

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }

        null_text= findViewById(R.id.null_text);
        // getExtras() must be non-null and hold group_id; a launch without extras throws here.
        group_id = getIntent().getExtras().getString("group_id");
        progressBar = findViewById(R.id.progress_bar);
        bulletinsList = findViewById(R.id.bulletin_list);
        ivPin = findViewById(R.id.ivPin);

        adapter    = new BulletinListAdapter(this);

        bulletinsList.setAdapter(adapter);
        bulletinsList.setOnItemClickListener(this);
        bulletinsList.setAdapter(adapter);
        ConstantsFile.print("group ", "check" + group_id);
        showProgress(false);
        // fetchData turns the progress bar back on at once while the request runs.
        fetchData();

        setTitle(R.string.bulletin);

        Window window = this.getWindow();
        // Clearing the translucent flag and enabling system bar backgrounds are needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.themeGrayColor));
        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivBack = findViewById(R.id.ivBack);
        tvTitle.setText(R.string.bulletin);
        ivBack.setBackgroundResource(R.drawable.white_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BulletinBoardActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                // Finishing after starting the help screen means going back from there does not
                // return to this list.
                finish();
            }
        });
    }
    private void showProgress(boolean show)
    {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The request is built inside the try, so a failure while creating it, such as a null
     * UserSession.getInstance(), only hides the progress bar; errors after subscribing go to
     * onError instead.
     */
    private void fetchData()
    {
        showProgress(true);

        Log.d("groupid",group_id);
        try
        {

            // Network work runs on a new thread and results arrive on the main thread, where the
            // list and views can be updated.
            ServiceGenerator.createService(AppBulletinService.class, UserSession.getInstance().getToken())
                    .getData(group_id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BulletinApiResponse>()
                    {
                        @Override
                        public void onCompleted() {
                            Log.i("tag", "Events fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            showProgress(false);
                            // Any exception thrown while showing the alert is swallowed, so a
                            // failure to display it does not propagate.
                            try {
                                Alert.show(BulletinBoardActivity.this, getString(R.string.error), e.getMessage());
                            }catch (Exception e1){

                            }
                        }

                        /**
                         *
                         * get bulletins from the server packets;
                         * hide the empty-list text when there are any, otherwise show it
                         *
                         * */
                        @Override
                        public void onNext(BulletinApiResponse response) {
                            // Replaces rather than appends, so each response shows only its own
                            // packets; an empty list leaves null_text visible.
                            adapter.dataSource    = response.getData().packets;

                            if(adapter.dataSource.size() > 0)
                            {
                                null_text.setVisibility(View.GONE);
                            }
                            else
                            {
                                null_text.setVisibility(View.VISIBLE);
                            }


                            // Notifying after the swap makes the ListView redraw from the new
                            // dataSource.
                            adapter.notifyDataSetChanged();
                       }
                    });
        }
        // If something goes wrong, hide the progress bar
        catch (IllegalStateException e)
        {
            showProgress(false);
        }
        catch (Exception e)
        {
            showProgress(false);
            Log.e("TAG", "Exception", e);
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
