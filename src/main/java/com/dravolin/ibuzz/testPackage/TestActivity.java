/*
 * Screen whose single button runs a test network call. onCreate logs a screen-open event through
 * MixPanelEvents and locks the screen to portrait when the portrait_only boolean resource is true.
 * Each button tap builds a new TestRetroApiInterface service for App.Test and subscribes to its
 * hitTest Observable. The observer reacts only in onNext, where it calls toString on the response
 * and discards the result.
 */
package com.dravolin.ibuzz.testPackage;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"TestActivity");
        // portrait_only is a resource flag, so its value can differ by device configuration, for
        // example by screen size; when it is false the activity keeps its default orientation
        // handling.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck","true");
        }

        Button btn = findViewById(R.id.testBtn);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service is created inside the click listener, so every tap builds a new
                // client before it makes the request.
                TestRetroApiInterface testRetroApiInterface = ServiceGenerator.createAppService(App.Test,TestRetroApiInterface.class,null);
                Observable<TestModel> ob = testRetroApiInterface.hitTest();

                ob.subscribeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TestModel>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(TestModel response) {
                                response.toString();
                            }
                        });
            }
        });

    }
}
