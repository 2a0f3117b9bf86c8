/*
 * Entry screen after sign-in. It fills the static appType, activeUser and schoolId before any
 * section fragment is created, then builds the drawer header and menu from the active user's role
 * flags and visibility settings. It then places the landing section in R.id.container. Drawer
 * items and landing tiles both arrive through onNavigationItemSelected, which sends a few ids to
 * their own methods and maps the rest through sectionOf to a fragment type. Switching school
 * stores a new session and restarts sign-in; logging out drops the token and, once the platform
 * confirms, the local data before returning to sign-in.
 */
package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.reportCard.adapter.ReportCardAdapter;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.PlatformAuthenticationService;
import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.apis.interfaces.organizational.SchoolModal;
import com.dravolin.ibuzz.databinding.CustomActionBarBinding;
import com.dravolin.ibuzz.databinding.NavHeaderMainBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.fragments.DashBoardNavigationFragment;
import com.dravolin.ibuzz.fragments.DashboardRainbow;
import com.dravolin.ibuzz.fragments.NavigationFragment;
import com.dravolin.ibuzz.fragments.NavigationFragmentType;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.switchAccount.SwitchAccountActivity;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The main screen, started by the splash and sign-in screens and by notification taps with the
 * "notification.*" extras. It sets the app type, the signed-in user and the user's school that the
 * other screens and the API builders read, shows the user in the drawer's header and the sections
 * the user's role and settings allow, and opens each section through
 * NavigationFragment.getFragmentInstance into R.id.container. A user of several schools switches
 * school from the action bar.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, ReportCardAdapter.OnClick {

    /**
     * These are static and set in every onCreate, so any code reading them sees the values of the
     * most recently created MainActivity; they stay unset until this screen has been created once.
     */
    public static AppType appType;
    public static String schoolId;
    public static User activeUser;

    public NavigationView navigationView;
    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appType = ((IBuzzApplication) getApplication()).getAppType();
        // Must run before schoolId below and before the header and menu code, which all
        // dereference activeUser.
        activeUser = getActiveUser();
        schoolId = activeUser.getSchoolId();

        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle is registered as a drawer listener and synced after the home-as-up flag is
        // set, so the action bar shows the drawer icon for its current open or closed state.
        // onOptionsItemSelected relies on this same toggle.
        toggle = new ActionBarDrawerToggle(this, drawer,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.syncState();

        NavHeaderMainBinding header = NavHeaderMainBinding.bind(navigationView.getHeaderView(0));
        header.userName.setText(activeUser.getName());
        header.userEmail.setText(activeUser.getEmail());
        // Picasso is asked to load only when the user has an avatar; otherwise userAvatar keeps
        // whatever image the layout gives it.
        if (activeUser.hasAvatar()) {
            Picasso.get().load(activeUser.getAvatarUrl()).into(header.userAvatar);
        }
        showSections(activeUser, navigationView.getMenu());
        // Builds the switcher after the menu; it adds nothing to the action bar when the app is
        // not in multi-school mode.
        showSchoolSwitcher();

        extractNotificationIntentParams();
        // A notification carrying an entity_type opens its target screen here. The landing section
        // below is placed in the container in either case.
        if (notificationParams.containsKey("entity_type")) {
            if (ENTITY_TYPE_MAKE_POST.equals(notificationParams.get("entity_type"))) {
                goToRelevantMakePostActivity();
            } else {
                goToEntityActivity(notificationParams.get("entity_type"), notificationParams.get("entity_id"));
            }
        }
        showSection(NavigationFragment.getFragmentInstance(NavigationFragmentType.Landing));
    }

    /**
     * Shows the drawer items whose section the user's settings switch on ("1"), as the landing
     * page does for its tiles; the others stay in the menu, hidden, for the tiles to open.
     */
    private void showSections(User u, Menu menu) {
        // Each visibility value must be exactly "1". Null, "0" or any other string hides the item.
        menu.findItem(R.id.nav_feeds).setVisible("1".equals(u.feedsVisibility()));
        menu.findItem(R.id.nav_groups).setVisible("1".equals(u.groupAppVisibility()));
        menu.findItem(R.id.nav_directmsg).setVisible("1".equals(u.messageVisibility()));
        menu.findItem(R.id.nav_teacher_attendance).setVisible(u.isTeacher());
        menu.findItem(R.id.nav_subject_attendance).setVisible(u.isStudent());
        menu.findItem(R.id.nav_journaling).setVisible(u.isTeacher());
        menu.findItem(R.id.nav_transport_route).setVisible(u.isDriver());
        menu.findItem(R.id.nav_calendar).setVisible("1".equals(u.calenderVisibility()));
        menu.findItem(R.id.nav_attendance).setVisible("1".equals(u.attendanceVisibility()));
        menu.findItem(R.id.nav_bulletin).setVisible("1".equals(u.bulletinVisibility()));
        menu.findItem(R.id.nav_document).setVisible("1".equals(u.documentVisibility()));
        menu.findItem(R.id.nav_fee).setVisible("1".equals(u.feeVisibility()));
        menu.findItem(R.id.nav_feeCollection).setVisible("1".equals(u.feeCollectionVisibility()));
        menu.findItem(R.id.nav_reportCard).setVisible("1".equals(u.ReportCardVisibility()));
        menu.findItem(R.id.nav_timetable).setVisible("1".equals(u.timeTableVisibility()));
        menu.findItem(R.id.nav_transport).setVisible(u.isParent() && "1".equals(u.transportVisibility()));
        menu.findItem(R.id.nav_vehicle_attendance).setVisible("1".equals(u.getVehicleTrackingTransportVisibility()));
        menu.findItem(R.id.video_chat).setVisible("1".equals(u.virtualVisibility()));
        menu.findItem(R.id.quizz).setVisible("1".equals(u.quizzAppVisibility()));
        menu.findItem(R.id.nav_cia).setVisible(u.canAccessCIA());
        menu.findItem(R.id.nav_leave).setVisible(u.isTeacher() && "1".equals(u.staffLeaveVisibility()));
        menu.findItem(R.id.ticketingAppIcon).setVisible("1".equals(u.getTicketingAppVisibility()));
        menu.findItem(R.id.photosAppId).setVisible("1".equals(u.getPhotosAppVisibility()));
        menu.findItem(R.id.nav_charts).setVisible(u.canAccessDashboard());
        // postAssignmentVisibility drives four items. Any value but "2", including null, shows the
        // parent and student schoolwork items, while teachers get schoolwork for "1" and
        // post-assignment for "0". For "0" a teacher sees only nav_teacher_assignment, and for "2"
        // none of the four appear. For null a parent still sees nav_schoolwork, but a teacher sees
        // neither teacher item.
        boolean assignments = !"2".equals(u.postAssignmentVisibility());
        menu.findItem(R.id.nav_schoolwork).setVisible(u.isParent() && assignments);
        menu.findItem(R.id.student_schoolwork).setVisible(u.isStudent() && assignments);
        menu.findItem(R.id.nav_teacher_schoolwork).setVisible(u.isTeacher() && "1".equals(u.postAssignmentVisibility()));
        menu.findItem(R.id.nav_teacher_assignment).setVisible(u.isTeacher() && "0".equals(u.postAssignmentVisibility()));
        menu.findItem(R.id.nav_switch_school).setVisible(((IBuzzApplication) getApplication()).isOrg());
    }

    /**
     * A user of several schools (IBuzzApplication.isOrg) picks the school in the action bar; a
     * new pick signs in to that school and syncs again.
     */
    private void showSchoolSwitcher() {
        IBuzzApplication app = (IBuzzApplication) getApplication();
        if (!app.isOrg()) return;
        CustomActionBarBinding bar = CustomActionBarBinding.inflate(getLayoutInflater());
        ArrayList<String> names = app.getSchoolNames();
        bar.schoolSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        // indexOf returns -1 when the selected school is not among the names, and Math.max turns
        // that into position 0.
        bar.schoolSpinner.setSelection(Math.max(0, names.indexOf(app.getSelectedSchool())));
        bar.schoolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner can report its current selection without a user pick, so a position
                // whose name already equals the selected school is ignored; only a different name
                // switches. This relies on getSavedSchool() listing the schools at the same
                // positions as getSchoolNames().
                if (!names.get(position).equals(app.getSelectedSchool())) {
                    switchSchool(app.getSavedSchool().get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(bar.getRoot());
    }

    /**
     * Makes the school the selected one, takes its session and syncs it through the sign-in
     * screen ("isorg" skips the credentials).
     */
    public void switchSchool(SchoolModal school) {
        ((IBuzzApplication) getApplication()).changeSelectedSchool(school.school_name);
        // The selected school name is changed first, then the current session is invalidated and
        // rebuilt from the chosen SchoolModal. All of this happens before sign-in is started.
        UserSession.invalidate();
        UserSession.initializeAndSaveSession(school, this);
        android.content.Intent intent = new android.content.Intent(this, NewLoginActivity.class);
        intent.putExtra("isorg", true);
        // Together with the finish below, this keeps back navigation from sign-in from returning
        // to this screen and its data for the previous school.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle sees the home button first and consumes it to open or close the
        // drawer; only other items reach the superclass.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    private void showSection(NavigationFragment fragment) {
        // replace removes whatever fragment the container holds, so only one section is shown at a
        // time. The change is not added to the back stack, and commit only schedules it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Opens the section of a drawer item, or of a landing page tile that passes its menu item;
     * a null item (a tile with no section) does nothing.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item == null) return false;
        // The drawer is closed for every non-null item, including ids that turn out to have no
        // section.
        drawer.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.nav_charts) {
            charts();
        } else if (id == R.id.nav_assessment) {
            assessment();
        } else if (id == R.id.nav_logout) {
            logOut();
        } else if (id == R.id.nav_switch_account) {
            startActivity(new android.content.Intent(this, SwitchAccountActivity.class));
        } else {
            NavigationFragmentType type = sectionOf(id);
            // An id with no section returns false before setTitle runs, so the title and the
            // container keep the previous section.
            if (type == null) return false;
            setTitle(item.getTitle());
            showSection(NavigationFragment.getFragmentInstance(type));
        }
        return true;
    }

    /**
     * Ids are tested in order and the first match wins. Ids handled earlier in
     * onNavigationItemSelected, such as nav_charts or nav_logout, are not listed and map to null
     * here. For example, R.id.nav_fee gives Fee and R.id.nav_feeCollection gives FeeCollection.
     */
    private static NavigationFragmentType sectionOf(int id) {
        if (id == R.id.nav_home) return NavigationFragmentType.Landing;
        if (id == R.id.nav_catchup) return NavigationFragmentType.CatchUp;
        if (id == R.id.nav_teacher_attendance) return NavigationFragmentType.TeacherAttendance;
        if (id == R.id.nav_subject_attendance) return NavigationFragmentType.AttendanceC;
        if (id == R.id.nav_journaling) return NavigationFragmentType.Journaling;
        if (id == R.id.nav_transport_route) return NavigationFragmentType.TransportRoute;
        if (id == R.id.nav_document) return NavigationFragmentType.Documents;
        if (id == R.id.nav_groups) return NavigationFragmentType.Groups;
        if (id == R.id.nav_feeCollection) return NavigationFragmentType.FeeCollection;
        if (id == R.id.nav_fee) return NavigationFragmentType.Fee;
        if (id == R.id.nav_reportCard) return NavigationFragmentType.ReportCard;
        if (id == R.id.nav_directmsg) return NavigationFragmentType.DirectMsg;
        if (id == R.id.quizz) return NavigationFragmentType.QuizzApp;
        if (id == R.id.video_chat) return NavigationFragmentType.VirtualClass;
        if (id == R.id.nav_settings) return NavigationFragmentType.Settings;
        if (id == R.id.nav_bulletin) return NavigationFragmentType.Bulletin;
        if (id == R.id.nav_feeds) return NavigationFragmentType.Feeds;
        if (id == R.id.nav_cia) return NavigationFragmentType.CIA;
        if (id == R.id.nav_messages) return NavigationFragmentType.Messages;
        if (id == R.id.photosAppId) return NavigationFragmentType.PhotoGallery;
        if (id == R.id.nav_calendar) return NavigationFragmentType.Calendar;
        if (id == R.id.nav_attendance) return NavigationFragmentType.Attendance;
        if (id == R.id.nav_teacher_schoolwork) return NavigationFragmentType.TeacherSchoolWork;
        if (id == R.id.nav_teacher_assignment) return NavigationFragmentType.TeacherPostAssignment;
        if (id == R.id.nav_leave) return NavigationFragmentType.Leave;
        if (id == R.id.nav_vehicle_attendance) return NavigationFragmentType.VehicleAttendance;
        if (id == R.id.nav_transport) return NavigationFragmentType.Transport;
        if (id == R.id.student_schoolwork) return NavigationFragmentType.StudentSchoolWork;
        if (id == R.id.nav_schoolwork) return NavigationFragmentType.SchoolWork;
        if (id == R.id.ticketingAppIcon) return NavigationFragmentType.Ticketing;
        if (id == R.id.nav_escortcard) return NavigationFragmentType.Escort;
        if (id == R.id.max) return NavigationFragmentType.MAX;
        if (id == R.id.nav_leads) return NavigationFragmentType.Leads;
        if (id == R.id.nav_student_record) return NavigationFragmentType.StudentRecord;
        if (id == R.id.nav_timetable) return NavigationFragmentType.TimeTable;
        if (id == R.id.nav_switch_school) return NavigationFragmentType.SwitchSchool;
        return null;
    }

    /** The charts tile: the dashboard, which has no case in getFragmentInstance. */
    public void charts() {
        setTitle(R.string.charts);
        // Each tap builds a fresh fragment, so the state of a dashboard already shown is
        // discarded.
        showSection(new DashBoardNavigationFragment());
    }

    /** The assessment tile: the assessment web page. */
    public void assessment() {
        setTitle(R.string.assessment);
        showSection(new DashboardRainbow());
    }

    /** The transport tile of the school that tracks its buses in another app. */
    public void transport() {
        // Delegates to the static NavigationFragment.transport(); this activity shows nothing
        // itself.
        NavigationFragment.transport();
    }

    /**
     * The log-out section: shows its page, asks the platform to drop the token, then clears the
     * stored data and the school choice and returns to sign-in (SplashActivity.performLogOut does
     * the same from the splash).
     */
    private void logOut() {
        // The log-out page is shown at once, before the token request has any answer.
        showSection(NavigationFragment.getFragmentInstance(NavigationFragmentType.LogOut));
        // The service is created with the current token before UserSession.invalidate() below
        // runs. subscribe returns right away, so invalidate happens while the request may still be
        // running, and the request keeps the token it was built with.
        ServiceGenerator.createService(PlatformAuthenticationService.class, UserSession.getInstance().getToken())
                .invalidateToken().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        // Stored Realm data and the school choice are cleared only after the
                        // platform completes the request. A failed request goes to sign-in with
                        // both left in place.
                        realm.executeTransaction(r -> r.deleteAll());
                        LocalPreferenceManager.getInstance().setPreference("is_school_selected", false);
                        goToLoginActivity(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        goToLoginActivity(true);
                    }

                    @Override
                    public void onNext(APIResponse<String> message) {
                    }
                });
        UserSession.invalidate();
    }

    /** ReportCardAdapter calls back its context; the report card fragment shown opens the card. */
    @Override
    public void click(String url) {
        ((ReportCardAdapter.OnClick) getSupportFragmentManager().findFragmentById(R.id.container)).click(url);
    }
}
