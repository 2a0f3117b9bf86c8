/*
 * Fills the settings screen from the active user once the view exists, then wires the controls.
 * Taps on the links go to onClick, the switch writes through saveNotificationsEnabled, and the
 * language spinner calls changeLanguage only when the chosen position differs from the stored
 * preference. The context field must be set in onAttach before setLanguageSpinner builds its
 * adapter. All listeners are attached after the starting values are set, so filling the screen
 * never triggers a save, a sync or a language change.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.dravolin.ibuzz.BuildConfig;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.AvatarUpdateActivity;
import com.dravolin.ibuzz.activities.PrivacyPolicyActivity;
import com.dravolin.ibuzz.activities.SupportActivity;
import com.dravolin.ibuzz.apis.interfaces.sync.SyncApiResponse;
import com.dravolin.ibuzz.changePassword.ui.ChangePasswordActivity;
import com.dravolin.ibuzz.databinding.NavFragmentSettingsBinding;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.services.SyncService;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import io.realm.Realm;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drawer section Settings (NavigationFragmentType.Settings, layout nav_fragment_settings). It shows
 * the signed-in user (avatar, name, email), the push identity of the device and the app version, and
 * holds the user's settings:
 * <ul>
 * <li>notifications: the user's notificationsEnabled in Realm, sent to the platform by a sync
 * (DeviceStatus carries it);</li>
 * <li>language: the "locale" preference (true = Arabic), which SupportActivity and MessageActivity
 * read; the new locale is applied to the app and the screen is rebuilt.</li>
 * </ul>
 * The links open the profile picture screen (AvatarUpdateActivity), ChangePasswordActivity,
 * SupportActivity and PrivacyPolicyActivity.
 */
public class SettingsNavigationFragment extends NavigationFragment implements View.OnClickListener {

    private static final String TAG = "SettingsNavFragment";
    /** Position of each language in R.array.settings_languages. */
    private static final int ENGLISH = 0, ARABIC = 1;

    private NavFragmentSettingsBinding binding;

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Settings;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept in the shared context field because setLanguageSpinner builds its ArrayAdapter from
        // it.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NavFragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "SettingsNavFragment");
        getActivity().setTitle(R.string.settings);

        // With no active user, the name, email, avatar and switch keep their layout defaults,
        // while the push identity and version are still shown.
        User user = getActiveUser();
        if (user != null) {
            binding.userName.setText(user.getName());
            binding.userEmail.setText(user.getEmail());
            if (user.hasAvatar()) {
                // Picasso shows default_avatar until the download arrives. A user without an
                // avatar keeps whatever image the layout sets.
                Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(binding.avatar);
            }
            // Set before setListeners runs, so this starting value does not fire onCheckedChanged
            // and does not start a sync.
            binding.notificationsSwitch.setChecked(user.isNotificationsEnabled());
        }
        binding.firebaseIdentityField.setText(getPushToken());
        // The version is filled in only when the binding holds this view.
        if (binding.versionText != null) {
            binding.versionText.setText(getString(R.string.settings_version, BuildConfig.VERSION_NAME));
        }

        // The spinner is prepared before setListeners, and both run after the starting values
        // above are in place.
        setLanguageSpinner();
        setListeners();
    }

    private void setListeners() {
        binding.generalLink.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.supportLink.setOnClickListener(this);
        binding.policyLink.setOnClickListener(this);
        binding.notificationsLink.setOnClickListener(this);
        binding.notificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotificationsEnabled(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.general_link:
                startActivity(new Intent(getActivity(), AvatarUpdateActivity.class));
                break;
            case R.id.changePassword:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
            case R.id.support_link:
                startActivity(new Intent(getActivity(), SupportActivity.class));
                break;
            case R.id.policy_link:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                break;
            case R.id.notifications_link:
                // Toggling the switch goes through the same onCheckedChanged listener, so tapping
                // this row saves and syncs exactly as flipping the switch does.
                binding.notificationsSwitch.toggle();
                break;
        }
    }

    /**
     * The token saved when Firebase handed one out, else the one Firebase holds now (as
     * DeviceStatus does).
     */
    private String getPushToken() {
        String token = LocalPreferenceManager.getInstance().getStringPreference("KEY_FB_TOKEN");
        // An empty or missing saved token falls back to the token Firebase holds at this moment.
        if (TextUtils.isEmpty(token)) {
            token = FirebaseInstanceId.getInstance().getToken();
        }
        return token;
    }

    /**
     * Stores the choice on the user and syncs, so the platform learns it from the device status.
     */
    private void saveNotificationsEnabled(boolean enabled) {
        User user = getActiveUser();
        // With no active user nothing is stored or synced, although the switch stays where the
        // user put it.
        if (user == null) return;
        Realm db = Realm.getDefaultInstance();
        // Realm objects can only be changed inside a write transaction, so the change is wrapped
        // in begin/commit.
        db.beginTransaction();
        user.setNotificationsEnabled(enabled);
        db.commitTransaction();

        // The sync runs on a new thread and reports back on the main thread. Only a failure is
        // acted on, and it is only logged; the value stored in Realm stays as set.
        SyncService.performSync()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyncApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Sync after the notification setting failed", e);
                    }

                    @Override
                    public void onNext(SyncApiResponse syncApiResponse) {
                    }
                });
    }

    private void setLanguageSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.settings_languages, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.language.setAdapter(adapter);
        // The preference is a boolean, true for Arabic, mapped onto the array positions: true
        // selects 1 and false selects 0. The selection is set with animate false and before the
        // listener is attached.
        final boolean arabic = LocalPreferenceManager.getInstance().getBooleanPreference("locale");
        binding.language.setSelection(arabic ? ARABIC : ENGLISH, false);
        binding.language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean chosenArabic = position == ARABIC;
                // Spinners report their current selection once they are laid out, so a listener is
                // called for the preset language as well. Comparing with the stored preference
                // ignores that call; without the check, every recreate() would trigger another
                // change and another recreate.
                if (chosenArabic != LocalPreferenceManager.getInstance().getBooleanPreference("locale")) {
                    changeLanguage(chosenArabic);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Saves the choice and applies it to the app's resources the way SupportActivity does, then
     * rebuilds the screen so its texts follow.
     */
    private void changeLanguage(boolean arabic) {
        LocalPreferenceManager.getInstance().setPreference("locale", arabic);
        // The preference maps to a language code: true gives "ar" and false gives "en".
        Locale locale = new Locale(arabic ? "ar" : "en");
        Locale.setDefault(locale);
        // Both the default Locale and the application resources' configuration are updated, so
        // strings loaded from now on resolve in the new language.
        Resources res = getActivity().getApplicationContext().getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The rebuilt activity and fragment load their texts from the updated resources.
        // setLanguageSpinner then reads the saved preference, so the spinner shows the new
        // language without firing another change.
        getActivity().recreate();
    }
}
