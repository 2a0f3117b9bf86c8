/*
 * Base class for the screens of the navigation drawer, with a static factory that picks the
 * concrete fragment for each NavigationFragmentType. For some types the factory checks the role of
 * MainActivity.activeUser, and for Attendance also MainActivity.appType and schoolId, so those
 * statics must be set before such types are asked for. Instances share a Realm field opened in
 * onStart and closed in onStop, a session-user lookup, and a lazily built progress dialog.
 * Subclasses report their own type through getFragmentType.
 */
package com.dravolin.ibuzz.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.IBuzzApplication;
import com.dravolin.ibuzz.PostAssignment.Assignment.ui.AssignmentFragment;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortResponse;
import com.dravolin.ibuzz.attendance.ui.AttendanceNavFrag;
import com.dravolin.ibuzz.directMessage.ui.DirectMessageFragment;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.feeCollection.ui.FeeCollectSearchFragment;
import com.dravolin.ibuzz.landingPage.NewGroupsFragment;
import com.dravolin.ibuzz.leadManagement.ui.LeadListFragment;
import com.dravolin.ibuzz.leaveManagement.adminView.ui.RequestTypesFragment;
import com.dravolin.ibuzz.leaveManagement.parentView.ui.LeaveStudentListFragment;
import com.dravolin.ibuzz.quizz.ui.QuizzGroupsFragment;
import com.dravolin.ibuzz.quizz.ui.QuizzStudentFragment;
import com.dravolin.ibuzz.reportCard.ui.ReportCardListFragment;
import com.dravolin.ibuzz.reportCard.ui.ReportCardStudentFragment;
import com.dravolin.ibuzz.revampedTeacherAttendance.ui.RevampedTeacherNavFrag;
import com.dravolin.ibuzz.studentAssignment.ui.StudentAssignmentFragment;
import com.dravolin.ibuzz.studentsRecord.ui.StudentListFragment;
import com.dravolin.ibuzz.timetable.fragment.TimeTableStudentList;
import com.dravolin.ibuzz.transport.DriverRoutesListingFragment;
import com.dravolin.ibuzz.transport.ParentsChildrenFragment;
import com.dravolin.ibuzz.virtualClass.VirtualGroupsFragment;

import io.realm.Realm;

/**
 * Base fragment class. Every new section in the navigationDrawer should subclass this
 *
 */
public abstract class NavigationFragment extends Fragment {
    /**
     * Used by showPd to build the dialog; subclasses such as MessagesNavigationFragment set it in
     * onAttach.
     */
    protected Context context;
    protected int childSize;

    /**
     * Returns a new fragment for the given type, choosing among several for role-dependent types;
     * a null fragmentType makes the switch throw NullPointerException.
     */
    public static NavigationFragment getFragmentInstance(NavigationFragmentType fragmentType) {
        switch (fragmentType) {
            case CatchUp:
                return new CatchUpNavigationFragment();
            case Feeds:
                return new FeedsNavigationFragment();
            case Groups:
                return new NewGroupsFragment();
            case Messages:
                // Messages and DirectMsg both yield DirectMessageFragment, so
                // MessagesNavigationFragment is not built by this factory.
                return new DirectMessageFragment();
            case Calendar:
                return new CalendarNavigationFragment();
            case CIA:
                return new CIANavigationFragment();
            case LogOut:
                return new LogoutNavigationFragment();
            case Settings:
                return new SettingsNavigationFragment();
            case AttendanceC:
                return new StudentAttNavFragment();
            case Attendance:

                // Checks run in order: the SALES app type wins over any role, then students at the
                // two listed school ids get the course list.
                if (MainActivity.appType==AppType.SALES)
                    return  new RevampedTeacherNavFrag();
                if (MainActivity.activeUser.isStudent()&&(MainActivity.schoolId.equalsIgnoreCase("299640")||MainActivity.schoolId.equalsIgnoreCase("299639")))
                return  new CourseListFragment();
                // Students and every other role both end up with AttendanceNavFrag; only the two
                // cases above differ.
                if (MainActivity.activeUser.isStudent()) {
                    return new AttendanceNavFrag();
                }


                return new AttendanceNavFrag();
            case TeacherAttendance:
                return  new RevampedTeacherNavFrag();
            case Journaling:
                return new JounralingBaseFragment();
            case Documents:
                return new DocumentFragment();
            case Escort:
                return new EscortNavigationFragment();
            case Dashboard:
                return new DashBoardNavigationFragment();
            case Transport:
                return new ParentsChildrenFragment();
            case FeeCollection:
                return new FeeCollectSearchFragment();
            case Fee:
                return new PaymentWebviewFragment();
            case Landing:
                // The first role that matches wins, so a user who is both officer and guard gets
                // the dashboard.
                if (MainActivity.activeUser.isOfficer()){
                   return new DashBoardNavigationFragment();
                }

                if (MainActivity.activeUser.isGaurd()){
                    return new VisitorManagementFragment();

                }
                if (MainActivity.activeUser.isDriver())
                return new ScanBarCodeFragment();
                return new LandingPageFragment();
            case SchoolWork:
                if (MainActivity.activeUser.isParent()){
                    return new SchoolWorkFragment();
                }
                else if (MainActivity.activeUser.isStudent()){
                    return new StudentAssignmentFragment();

                }
                // other roles fall through to the bulletin
            case Bulletin:
                return new BulletinFragment();
            case StudentRecord:
                return new StudentListFragment();
            case ReportCard:
                // Any non-student, including parents and teachers, gets the list view; students
                // get their own report card screen.
                if (!(MainActivity.activeUser.isStudent())) {
                    return new ReportCardListFragment();
                }
                else {
                    return new ReportCardStudentFragment();
                }
            case DirectMsg:
                return new DirectMessageFragment();
            case TimeTable:
                // Parents pick a student first; teachers and every other role get the teacher
                // timetable.
                if (MainActivity.activeUser.isParent())
                    return new TimeTableStudentList();
                else if(MainActivity.activeUser.isTeacher()){
                    return new TimeTableTeacherFragment();
                }
                else
                    return new TimeTableTeacherFragment();
            case Leads:
                return new LeadListFragment();
            // MAX has no screen of its own and falls through to the teacher school work screen.
            case MAX:
            case TeacherSchoolWork:
                return new com.dravolin.ibuzz.PostAssignment.schoolwork.ui.SchoolWorkFragment();
            case TeacherPostAssignment:
                return new AssignmentFragment();
            case VirtualClass:
                return new VirtualGroupsFragment();
            case SwitchSchool:
                return new SwitchSchoolFragment();
            case StudentSchoolWork:
                return new StudentAssignmentFragment();
            case QuizzApp:
                // Students get QuizzGroupsFragment, and every other role gets
                // QuizzStudentFragment.
                if(MainActivity.activeUser.isStudent())
                return new QuizzGroupsFragment();
                else
                return new QuizzStudentFragment();
            case Leave:
                // Parents and teachers have their own screens; any other role sees the request
                // types.
                if (MainActivity.activeUser.isParent())
                    return new LeaveStudentListFragment();
                else if(MainActivity.activeUser.isTeacher()){
                    return new EmployeeLeaveManagementFragment();
                }
                else
                    return new RequestTypesFragment();
            case TransportRoute:
                return new DriverRoutesListingFragment();
            case PhotoGallery:
                return new PhotoGallerywebViewFragment();
            case Ticketing:
                return new TicketingAppWebViewFragment();
            case VehicleAttendance:
                return new VehicleAttandanceFragment();
            // Six types have no case here: VisitorManagment, PickCard, Charts, Assessment, RateUs
            // and EmployeeLeaveManagement. They log an error and return null, so callers must
            // handle a null fragment.
            default:
                Log.e(NavigationFragment.class.getName(), "Unknown section type: " + fragmentType.toString());
                return null;
        }
    }
    public NavigationFragment() {
        // getActivity() returns null before the fragment is attached, so context stays null here
        // until a subclass assigns it.
        context = getActivity();

    }
    public static void transport(){
        try {
            // Opens the Play Store listing; the Intent carries the new-task flag since it starts from
            // the application context.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.yellow.live"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IBuzzApplication.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened in onStart and closed then set to null in onStop, so it is usable only between those
     * two calls.
     */
    protected Realm realm;
    private User activeUser;

    protected ProgressDialog pd;
    private EscortResponse response;

    public abstract NavigationFragmentType getFragmentType();

    @Override
    public void onStart() {
        super.onStart();
        // Reuses an instance a subclass may already have opened earlier in its lifecycle.
        if (realm == null) realm = Realm.getDefaultInstance();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (realm != null) {
            // Set to null after closing so the next onStart opens a new instance instead of using
            // a closed one.
            realm.close();
            realm = null;
        }
    }

    /**
     * Returns null when there is no session or when no User row has the session's id. The query
     * runs on a separate default Realm instance, not on the realm field, so it works before
     * onStart as well.
     */
    public User getActiveUser() {
        if (UserSession.getInstance() == null) {
            return null;
        }
        String currentUserId = UserSession.getInstance().getUserId();
        return Realm.getDefaultInstance().where(User.class).equalTo("id", currentUserId).findFirst();
    }
    /**
     * The dialog is built once, on the first call made while the fragment is attached; if the
     * first call comes while it is detached, pd stays null and show or dismiss is called on null.
     */
    protected void showPd(boolean show){

        if(pd== null && isAdded()) {
            pd = new ProgressDialog(context);
            pd.setTitle(getResources().getString(R.string.pleaseWait));
            pd.setMessage(getResources().getString(R.string.loading));
        }
        if(show)
            pd.show();
        else
            pd.dismiss();

    }
}
