package com.dravolin.ibuzz.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;

import io.realm.Realm;

/**
 * The main screen. It sets the app type, the signed-in user and the user's school that the other
 * screens and the API builders read.
 */
public class MainActivity extends AppCompatActivity {

    public static AppType appType;
    public static String schoolId;
    public static User activeUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appType = ((IBuzzApplication) getApplication()).getAppType();
        activeUser = Realm.getDefaultInstance().where(User.class)
                .equalTo("id", UserSession.getInstance().getUserId()).findFirst();
        schoolId = activeUser.getSchoolId();
    }
}
