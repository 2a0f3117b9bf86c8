/*
 * Builds the home screen's grid of app tiles and opens the screen behind a tapped tile.
 * onViewCreated reads the active user's role, school id and per-app visibility flags, then fills
 * two parallel lists: appNames for labels and appImages for icon ids. Tiles are added in a fixed
 * order, and some are removed again through the remove helpers. Both lists go to AppsGridAdapter,
 * and the fragment registers itself as the grid's click listener. onItemClick maps the tapped
 * tile's icon to a navigation menu id and hands it to MainActivity, so every add or remove must
 * keep the two lists aligned index by index.
 */
package com.dravolin.ibuzz.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.CommonMethods;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.adapters.AppsGridAdapter;
import com.dravolin.ibuzz.adapters.SubAttendanceAdapter;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.entities.dravolin.UserSetting;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as both the landing navigation fragment and the listener for its own app grid, so grid
 * taps arrive in onItemClick below.
 */
public class LandingPageFragment extends NavigationFragment implements AdapterView.OnItemClickListener {

    /**
     * Set in onCreateView. The grid is found through the activity rather than through this view.
     */
    private View                view;
    /**
     * Tile labels, rebuilt from empty in each onViewCreated. The remove helpers match on these
     * labels and act on the first match only, so a label added twice, such as escort card, loses
     * one copy per call.
     */
    ArrayList<String>           appNames;
    /**
     * Icon resource ids in the same order as appNames. Every add or remove must touch both lists
     * at the same position, because onItemClick reads the tapped tile's destination from this list
     * and, for the shared transport icon, from its label in appNames.
     */
    ArrayList<Integer>          appImages = new ArrayList<>(Arrays.asList(  ));
    /**
     * Created at the end of onViewCreated over the two finished lists; it is not refreshed
     * afterwards within this class.
     */
    protected AppsGridAdapter         childListAdapter;
    protected SubAttendanceAdapter    subAttendanceAdapter;
    private LinearLayout        llAddView;
    private LinearLayout        lladd;
    private ImageView           ivCross;
    /**
     * Fixed-size view of ConstantsFile.iis, used only for contains checks against the active
     * user's school id.
     */
    private List<String>        listIIS = new ArrayList<>();
    /**
     * Copied from the active user at the start of onViewCreated. It is compared against fixed ids
     * here and in onItemClick's transport case, which can only run after the grid exists.
     */
    private String              schoolId;
    /**
     * Position the attendance tile held when removeAttendanceaApp removed it, or -1 if it was
     * absent. It keeps its default 0 until that method runs, and it is only logged.
     */
    private int                 indexAtt;
    /**
     * The grid inside the host activity's layout. It is looked up there, not in this fragment's
     * view.
     */
    protected GridView childListView;
    private boolean             bIis;
    private String              assesName;
    /**
     * Per-app flags copied from the user in onViewCreated. A tile is shown when its flag equals
     * "1", ignoring case. transportVisibility is the exception: any non-empty value other than "0"
     * shows it.
     */
    private String              assesVisibility;
    private String              bullVis;
    private String              transportVisibility;
    private String              timetableVisibility;
    private String              calenderVisibility;
    private String              escortCardTCHVisibility;
    private String              staffLeaveVisibility;
    private String              attendanceVisibility;
    private String              feeCollectionVisibility;
    private String              reportCardVisibility;
    private String              feedsVisibility;
    private String              messageVisibility;
    private List<UserSetting>   appsData;
    private String              postAssignmentVisibility;
    private String              quizzVisibility;
    private String              documentVisibility;
    private String              feeVisibility;
    private String              virtualVisibility;
    private String              ticketingAppVisibility;
    private String              photosAppVisibility;
    private String              vehicleAttendanceVisibility;
    /**
     * Used as the groups tile label. The feeds, groups and messages tiles are all added only when
     * it is non-null.
     */
    private String              groupName;
    private String              groupVisibility;
    private String              documentName;


    /**
     * Inflates current XML and returns the current view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.landing_page_fragment, container, false);
        return view;
    }

    /**
     * Returns the current NavigationFragmentType.
     */
    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Landing;
    }

    /**
     * Opens the screen that belongs to the clicked app icon.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 0 marks an icon with no mapped destination. It then falls through to the drawer-menu
        // lookup at the end.
        int destId=0;
        // The destination is chosen by icon id; only the shared transport icon also looks at the
        // label. Tiles that share an icon, such as the several escort card entries, all open the
        // same screen. A new tile whose icon is not listed here falls through to the default.
        switch (appImages.get(position)) {


            case R.drawable.home_documents:
                destId = R.id.nav_document;
                break;

            case R.drawable.groups:
                destId = R.id.nav_groups;
                break;

            case R.drawable.feecollection:
                destId = R.id.nav_feeCollection;
                break;

            case R.drawable.fee:
                destId = R.id.nav_fee;
                break;

            case R.drawable.report_card:
                destId = R.id.nav_reportCard;
                break;

            case R.drawable.directmsg:
                destId = R.id.nav_directmsg;
                break;

            case R.drawable.quiz:
                destId = R.id.quizz;
                break;

            case R.drawable.virtual_icon:
                destId = R.id.video_chat;
                break;

            case R.drawable.settings:
                destId = R.id.nav_settings;
                break;

            case R.drawable.bulletin_ico:
                destId = R.id.nav_bulletin;
                break;

            case R.drawable.feed:
                destId = R.id.nav_feeds;
                break;

            case R.drawable.cie:
                destId = R.id.nav_cia;
                break;

            case R.drawable.messages:
                destId = R.id.nav_messages;
                break;

            case R.drawable.ic_photos :
                destId = R.id.photosAppId;
                break;

            case R.drawable.calendar_icon:
                destId = R.id.nav_calendar;
                break;

            case R.drawable.attendance:
                destId = R.id.nav_attendance;
                break;

            case R.drawable.assignment_schoolwork:
                destId = R.id.nav_teacher_schoolwork;
                break;

            case R.drawable.assignment_postassignment:
                destId = R.id.nav_teacher_assignment;
                break;

            // Leave, ticketing, student record and charts use mipmap resources. Their cases must
            // use R.mipmap ids, or the icon ids stored in appImages would not match.
            case R.mipmap.leave:
                destId = R.id.nav_leave;
                break;

            // The same transport icon serves two tiles: the vehicle attendance tile and the plain
            // transport tile. The visibility flag and the tile's label decide which one this tap
            // means. When the flag is "1", the vehicle attendance tile opens vehicle attendance and
            // a transport tile opens transport. The literal comes first so a null flag simply
            // means "not 1".
            case R.drawable.transporthome:
                if("1".equalsIgnoreCase(vehicleAttendanceVisibility)
                        && getActivity().getResources().getString(R.string.vehicle_attendance).equals(appNames.get(position))){
                    destId = R.id.nav_vehicle_attendance;
                }else{
                    destId = R.id.nav_transport;
                }
                break;

            case R.drawable.student_assignment:
                destId = R.id.student_schoolwork;
                break;

            case R.drawable.assignment:
                destId = R.id.nav_schoolwork;
                break;

            case R.mipmap.ticketing:
                destId = R.id.ticketingAppIcon;
                break;

            // Every escort card tile uses this icon and lands here, whichever rule added it.
            case R.drawable.homeescortlogo:
                destId = R.id.nav_escortcard;
                break;

            case R.drawable.markermax:
                destId = R.id.max;
                break;

            case R.drawable.lead:
                destId = R.id.nav_leads;
                break;

            case R.drawable.assessment:
                destId = R.id.nav_assessment;
                break;

            case R.mipmap.student_record:
                destId = R.id.nav_student_record;
                break;

            case R.mipmap.charts:
                destId = R.id.nav_charts;
                break;

            case R.drawable.timetable:
                destId = R.id.nav_timetable;
                break;

            // Reached for any icon added to appImages without a matching case above.
            default:
                destId = 0;
                break;
        }

        // Charts and assessment open through dedicated MainActivity methods, and so does transport
        // at one school. Every other destination is looked up by id in the navigation drawer's
        // menu and passed to onNavigationItemSelected, exactly as if it had been picked from the
        // drawer.
        if(destId==R.id.nav_charts){
            ((MainActivity) getActivity()).charts();
        } else if(destId==R.id.nav_assessment){
            ((MainActivity) getActivity()).assessment();
        } else if(destId==R.id.nav_transport){
           // Only this one school id gets MainActivity.transport(). Transport taps at other
           // schools go through the drawer menu item instead.
           if(schoolId.equalsIgnoreCase("299595")){
               ((MainActivity) getActivity()).transport();
            } else{
            ((MainActivity) getActivity()).onNavigationItemSelected(((MainActivity) getActivity()).navigationView.getMenu().findItem(destId));
        }}else{
            ((MainActivity) getActivity()).onNavigationItemSelected(((MainActivity) getActivity()).navigationView.getMenu().findItem(destId));
        }

        }


    /**
     * Builds the app grid from the active user's settings.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class's onViewCreated runs before any tile logic.
        super.onViewCreated(view, savedInstanceState);

        // Records a screen-open event with the application context each time the view is created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "LandingPageScreen");
        // The active user supplies every flag below. In this method it is reached both through
        // getActiveUser and through ConstantsFile.getActiveUser.
        User u = getActiveUser();
        llAddView = view.findViewById(R.id.llAddView);

        try {
            // Only this read is guarded. If it throws, the stack trace is printed and schoolId
            // keeps whatever value it held before.
            schoolId = u.getSchoolId();

        } catch (Exception e) {
            e.printStackTrace();

        }
        // Starts with empty label and icon lists for this view.
        appNames = new ArrayList<>(Arrays.asList());
        appImages = new ArrayList<>(Arrays.asList());

        // The groups, documents and assessment tiles take their labels from the user's data, not
        // from string resources.
        groupName = u.groupName();
        groupVisibility = u.groupAppVisibility();
        documentName = u.DocumentName();
        assesName = u.assessmentName();

        // The iis list is set again before each later membership check, so it always reflects
        // ConstantsFile.iis at that point.
        listIIS = Arrays.asList(ConstantsFile.iis);

        // Stores the user's currency name under the "currency" preference key each time this
        // screen is built.
        LocalPreferenceManager.getInstance().setPreference("currency",getActiveUser().currencyName());

        // All visibility flags are copied up front, so every later check sees the same snapshot of
        // the user.
        bullVis=u.bulletinVisibility();
        transportVisibility = u.transportVisibility();
        timetableVisibility = u.timeTableVisibility();
        feeCollectionVisibility = u.feeCollectionVisibility();
        assesVisibility = u.assessmentVisibility();
        reportCardVisibility = u.ReportCardVisibility();
        feeVisibility = u.feeVisibility();
        postAssignmentVisibility = u.postAssignmentVisibility();
        documentVisibility = u.documentVisibility();
        virtualVisibility = u.virtualVisibility();
        quizzVisibility = u.quizzAppVisibility();
        attendanceVisibility = u.attendanceVisibility();
        calenderVisibility = u.calenderVisibility();
        feedsVisibility = u.feedsVisibility();
        messageVisibility = u.messageVisibility();
        escortCardTCHVisibility=u.escortCartTchVisibility();
        staffLeaveVisibility =u.staffLeaveVisibility();
        ticketingAppVisibility = u.getTicketingAppVisibility();
        photosAppVisibility = u.getPhotosAppVisibility();
        // The vehicle attendance flag comes from the user's vehicle tracking transport setting.
        // onItemClick reads it again to tell the two transport tiles apart.
        vehicleAttendanceVisibility = u.getVehicleTrackingTransportVisibility();

        // A null ticketing, photos or vehicle attendance flag simply hides that tile, because of
        // the null check before the comparison.
        if(ticketingAppVisibility!=null){
            if (ticketingAppVisibility.equalsIgnoreCase("1")) {
                appNames.add(getActivity().getResources().getString(R.string.all_helpdesk));
                appImages.add(R.mipmap.ticketing);
            }
        }

        if(photosAppVisibility!=null){
            if (photosAppVisibility.equalsIgnoreCase("1")) {
                appNames.add(getActivity().getResources().getString(R.string.all_photos));
                appImages.add(R.drawable.ic_photos);
            }
        }

        if(vehicleAttendanceVisibility!=null){
            if (vehicleAttendanceVisibility.equalsIgnoreCase("1")) {
                appNames.add(getActivity().getResources().getString(R.string.vehicle_attendance));
                // Same icon as the transport tile. onItemClick tells the two apart by
                // vehicleAttendanceVisibility and the tile's label.
                appImages.add(R.drawable.transporthome);
            }
        }
        //for Feeds
        if(feedsVisibility.equalsIgnoreCase("1")) {
            if (groupName != null) {
                Log.d("groupnamee1", groupName);
                // Feeds is inserted at index 0 in both lists, even though it is added after the
                // ticketing, photos and vehicle attendance tiles. For example, [helpdesk, photos]
                // becomes [feeds, helpdesk, photos].
                appNames.add(0, getActivity().getResources().getString(R.string.feeds));
                appImages.add(0, R.drawable.feed);
            }
        }

        // for groups
        if(groupVisibility.equalsIgnoreCase("1")) {
            // Groups goes to position 1, right after feeds, or to the end when the list has fewer
            // entries.
            if (groupName != null) {
                Log.d("groupnamee1", groupName);
                // With [feeds, helpdesk] the result is 1, giving [feeds, groups, helpdesk]. With
                // an empty list min(1, 0) is 0, so groups goes first and the insert stays in
                // range.
                int groupPos = Math.min(1, appNames.size());
                appNames.add(groupPos, groupName);
                appImages.add(groupPos, R.drawable.groups);
            }
        }

        // The messages tile also depends on groupName being non-null, even though its label comes
        // from a string resource.
        if(messageVisibility.equalsIgnoreCase("1")) {
            if (groupName != null) {
                Log.d("groupnamee1", groupName);
                appNames.add(getActivity().getResources().getString(R.string.message));
                appImages.add(R.drawable.directmsg);
            }
        }

        // The escort card tile from this flag is added only when MainActivity.appType is
        // GYAANANDA.
        if(escortCardTCHVisibility.equalsIgnoreCase("1")){
            if(MainActivity.appType ==  AppType.GYAANANDA) {
                appNames.add(getActivity().getResources().getString(R.string.escort_card));
                appImages.add(R.drawable.homeescortlogo);
            }
        }
        if(calenderVisibility.equalsIgnoreCase("1")) {
            appNames.add(getActivity().getResources().getString(R.string.calendar));
            appImages.add(R.drawable.calendar_icon);
        }
        if(virtualVisibility.equalsIgnoreCase("1")) {
            // Virtual Class and Tests use fixed labels rather than string resources. This does not
            // affect taps, which are resolved by icon.
            appNames.add("Virtual Class");
            appImages.add(R.drawable.virtual_icon);
        }
        if(quizzVisibility.equalsIgnoreCase("1")) {
            appNames.add("Tests");
            appImages.add(R.drawable.quiz);
        }
        if(assesVisibility.equalsIgnoreCase("1")) {
            // The tile label is the user's assessment name, read at the start of this method.
            appNames.add(assesName);
            appImages.add(R.drawable.assessment);
        }

        if(u.isStudent()) {
            if (schoolId.equalsIgnoreCase("299678")) {
            }
        }
        // Both branches add the same label and icon, so the app type does not change the result
        // here.
        if(attendanceVisibility.equalsIgnoreCase("1")) {
            if(MainActivity.appType ==  AppType.JAMBOREE) {
                appNames.add(getResources().getString(R.string.attendance));
                appImages.add(R.drawable.attendance);
            }else{
                appNames.add(getResources().getString(R.string.attendance));
                appImages.add(R.drawable.attendance);
            }
        }

        // removeAttendanceaApp runs only further down, so this logs the value indexAtt held
        // before, which is 0 on first creation.
        Log.e("indexattendance",""+indexAtt);

        // The role checks form one if-else chain with parent tested first, so each user gets at
        // most one of these role branches.
        if (u.isParent()) {
            // A flag of "2" hides the assignments tile. Any other value, including "1" and "0",
            // shows it for parents.
            if(postAssignmentVisibility.equalsIgnoreCase("2")) {
                //User is Parent
            } else {
                appNames.add(getActivity().getResources().getString(R.string.assignments));
                appImages.add(R.drawable.assignment);
            }
            if(transportVisibility!=null) {
                // Any non-empty value other than "0" counts as shown here, unlike most flags,
                // which need "1".
                if (!transportVisibility.equalsIgnoreCase("0") && !transportVisibility.isEmpty()) {
                    Log.d("insidetransport","inside");
                    appNames.add(getActivity().getResources().getString(R.string.transport));
                    appImages.add(R.drawable.transporthome);
                }
            }
            // The first group of conditions leaves the list unchanged. It includes appType !=
            // IBUZZ, so the two escort card branches after it are reached only in the IBUZZ build,
            // and only for schools other than the three listed.
            if(       (MainActivity.appType == AppType.ABWA)
                    || (MainActivity.appType == AppType.SNS)
                    || (MainActivity.appType == AppType.PGGS)
                    || (MainActivity.appType == AppType.ANDREWS)
                    || (MainActivity.appType == AppType.VCH)
                    || (MainActivity.appType == AppType.GREENWOOD)
                    || (MainActivity.appType == AppType.WINMORE)
                    || (MainActivity.appType == AppType.GHPS)
                    || (MainActivity.appType == AppType.JAMBOREE)
                    || (MainActivity.appType != AppType.IBUZZ)
                    || schoolId.equals("299372")
                    || schoolId.equals("299373")
                    || schoolId.equals("299258")
                    ) {
            }    else if(schoolId.equals("299627")) {
                appNames.add(getActivity().getResources().getString(R.string.escort_card));
                appImages.add(R.drawable.homeescortlogo);
            }  else if(schoolId.equals("299583")) {
                appNames.add(getActivity().getResources().getString(R.string.escort_card));
                appImages.add(R.drawable.homeescortlogo);
            }

        } else if (u.isStudent()&&!(schoolId.equalsIgnoreCase("299640") || schoolId.equalsIgnoreCase("299639"))) {
            if(postAssignmentVisibility.equalsIgnoreCase("2")) {
                //User is Student
                Log.d("student2","student");
            } else {
                Log.d("student1","student");
                appNames.add(getActivity().getResources().getString(R.string.assignments));
                appImages.add(R.drawable.assignment);
            }

        }else if(u.isStudent()&&(schoolId.equalsIgnoreCase("299640") || schoolId.equalsIgnoreCase("299639"))){
            Log.d("student2","studentdfdd");
        }
        //For parent view
        else if (u.isParent()) {
            if(postAssignmentVisibility.equalsIgnoreCase("2")) {
                //User is Parent
            } else {
                appNames.add(getActivity().getResources().getString(R.string.assignments));
                appImages.add(R.drawable.assignment);
            }
        } else if (u.isTeacher()) {

            Log.d("insideteacher", "teacher");
           // Teachers see SchoolWork when the flag is "1" and the post-assignment icon when it is
           // "0". Any other value adds neither. The "0" tile uses the assignments label, so
           // removeAssignmentApp would also match it.
           if (postAssignmentVisibility.equalsIgnoreCase("1")) {
               appNames.add("SchoolWork");
               appImages.add(R.drawable.assignment_schoolwork);
           }
           else if (postAssignmentVisibility.equalsIgnoreCase("0")) {
                appNames.add(getActivity().getResources().getString(R.string.assignments));
                appImages.add(R.drawable.assignment_postassignment);
            }

            listIIS = Arrays.asList(ConstantsFile.iis);

            if(listIIS.contains(ConstantsFile.getActiveUser().getSchoolId())){
                Log.d("insideiish","inside");
                Log.d("insideiish","inside");
            }

            // Leave is shown to teachers at four fixed schools, or when staffLeaveVisibility is
            // "1". The literal-first comparisons give false, rather than throwing, if the school
            // id is null.
            if(("299584".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
            || ("299657".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
            || ("299658".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
            || ("299680".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
            || (staffLeaveVisibility.equalsIgnoreCase("1"))){
                appNames.add(getActivity().getResources().getString(R.string.Leave));
                appImages.add(R.mipmap.leave);
            }

            if( schoolId.equalsIgnoreCase("299640")) {
            }
            if(schoolId.equalsIgnoreCase("299639")) {
            }
            if(( MainActivity.appType == AppType.SNS
                    || MainActivity.appType == AppType.IBUZZ
                    || MainActivity.appType == AppType.JAMBOREE
                    || MainActivity.appType == AppType.GHPS
                    || MainActivity.appType == AppType.PGGS
                    || MainActivity.appType == AppType.ANDREWS
                    || MainActivity.appType == AppType.WINMORE
                    || MainActivity.appType == AppType.VCH
                    || MainActivity.appType == AppType.GREENWOOD
                    || MainActivity.appType == AppType.LAHS
                    || MainActivity.appType == AppType.LAS
                    || MainActivity.appType == AppType.ABWA
            )) {

            }  else{
            }

        } else {
            // Users who are none of parent, student or teacher get the same SchoolWork or
            // assignments choice as teachers, and then lose the attendance tile.
            Log.d("insidenonteacher", "nonteacher");
            if (postAssignmentVisibility.equalsIgnoreCase("1")) {
                appNames.add("SchoolWork");
                appImages.add(R.drawable.assignment_schoolwork);
            }
            else if (postAssignmentVisibility.equalsIgnoreCase("0")) {
                appNames.add(getActivity().getResources().getString(R.string.assignments));
                appImages.add(R.drawable.assignment_postassignment);
            }
            // This must run after the attendance tile was added above, so it can remove that tile
            // and record its former index in indexAtt.
            removeAttendanceaApp();
        }

        // The CIA tile depends only on the user's access check, not on any visibility flag.
        if (u.canAccessCIA()) {
            appNames.add(getActivity().getResources().getString(R.string.cia));
            appImages.add(R.drawable.cie);

        }

        if (MainActivity.appType == AppType.JAMBOREE) {
        }

        // SNS parents get two extra tiles, escort card and student record, appended in that order.
        if ((MainActivity.appType == AppType.SNS)&& u.isParent()) {

            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);
            appNames.add(getActivity().getResources().getString(R.string.studentRecord));
            appImages.add(R.mipmap.student_record);

        }

        if (MainActivity.appType == AppType.JAMBOREE) {
        }

        // Several app types add an escort card for parents. Together with the earlier rules, a
        // parent can end up with more than one escort card tile, each with the same label and
        // icon.
        if ((MainActivity.appType == AppType.WINMORE) && u.isParent()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);
        }

        if ((MainActivity.appType == AppType.GREENWOOD) && u.isParent()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);
        }

        if ((MainActivity.appType == AppType.LAHS) && u.isParent()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);

        }

        if ((MainActivity.appType == AppType.LAS) && u.isParent()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);

        }

        if ((MainActivity.appType == AppType.ANDREWS)&& u.isParent()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);

        }

        if ((MainActivity.appType ==  AppType.PGGS)&& u.isParent()) {

        }
        if ((MainActivity.appType ==  AppType.GHPS)&& u.isParent()) {
            // This transport tile depends on CommonMethods.shouldShowTransportApp, separately from
            // the transportVisibility tile added for parents above. A GHPS parent can therefore
            // see two transport tiles.
            if (CommonMethods.shouldShowTransportApp()) {
                appNames.add(getActivity().getResources().getString(R.string.transport));
                appImages.add(R.drawable.transporthome);
            }
        }




        //For Ibuzz
        if ((MainActivity.appType ==  AppType.IBUZZ)&& u.isParent()) {
            if(getActiveUser().getSchoolId().equalsIgnoreCase("299538")){

            }
            if (CommonMethods.shouldShowTransportApp()) {
                appNames.add(getActivity().getResources().getString(R.string.transport));
                appImages.add(R.drawable.transporthome);
            }
           if("299632".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId())){

           }

            // Case-insensitive linear scan of ConstantsFile.rainbow. One escort card is added per
            // entry equal to the school id.
            for (int i = 0; i < ConstantsFile.rainbow.length; i++) {
                if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase(ConstantsFile.rainbow[i])) {
                    appNames.add(getActivity().getResources().getString(R.string.escort_card));
                    appImages.add(R.drawable.homeescortlogo);
                }
            }
            // This repeats the teacher leave rule for IBUZZ parents, with the same four school ids
            // and the same flag.
            if(   ("299584").equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId())
                    ||("299657".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
                    ||("299658".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
                    ||("299680".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
                    ||( staffLeaveVisibility.equalsIgnoreCase("1"))) {
                appNames.add(getActivity().getResources().getString(R.string.Leave));
                appImages.add(R.mipmap.leave);
            }
            // Escort card for IBUZZ parents at four more fixed schools. It is added independently
            // of the rainbow scan above, so both can apply.
            if("299545".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId())
                    ||("299537".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
                    ||("299578".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))
                    ||("299538".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId()))){
                appNames.add(getActivity().getResources().getString(R.string.escort_card));
                appImages.add(R.drawable.homeescortlogo);
            }
            Log.d("schooliddd",ConstantsFile.getActiveUser().getSchoolId());

            if("299610".equalsIgnoreCase(ConstantsFile.getActiveUser().getSchoolId())){
                Log.d("srisschooliddd",ConstantsFile.getActiveUser().getSchoolId());
            }




        }
        if (MainActivity.appType ==  AppType.IBUZZ && u.isStudent()) {
            if(ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299639")){
            }
            else if(ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299640")){
            }

        }

        if (MainActivity.appType == AppType.VCH) {
            if (u.isParent()) {

            }
        }

        // Bulletin is skipped for GREENWOOD, or when CommonMethods.isTSNS() is true. Otherwise it
        // is shown when bullVis is "1", and the flag is logged before the check.
        if(MainActivity.appType ==  AppType.GREENWOOD||(CommonMethods.isTSNS())){
        }else {
            Log.e("bulletinvalueeee",bullVis);
            if(bullVis.equalsIgnoreCase("1")) {
                appNames.add(getActivity().getResources().getString(R.string.bulletin));
                appImages.add(R.drawable.bulletin_ico);
            }
        }

        // The two escort card access checks are independent. A user passing both gets two escort
        // card tiles.
        if (u.canAccessEscortCard()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);
        }
        if (u.canAccessEscortCardTCH()) {
            appNames.add(getActivity().getResources().getString(R.string.escort_card));
            appImages.add(R.drawable.homeescortlogo);
        }
        // The charts tile maps to nav_charts, which onItemClick routes to MainActivity.charts()
        // instead of the drawer menu.
        if (u.canAccessDashboard()) {
            appNames.add(getActivity().getResources().getString(R.string.charts));
            appImages.add(R.mipmap.charts);
        }

        if(timetableVisibility.equalsIgnoreCase("1")) {
            appNames.add(getActivity().getResources().getString(R.string.timeTable));
            appImages.add(R.drawable.timetable);
        }
        if(feeCollectionVisibility.equalsIgnoreCase("1")) {
            appNames.add(getActivity().getResources().getString(R.string.feeCollect));
            appImages.add(R.drawable.feecollection);
        }

        if(feeVisibility.equalsIgnoreCase("1")) {
            appNames.add(getActivity().getResources().getString(R.string.fee));
            appImages.add(R.drawable.fee);

        }

        if(reportCardVisibility.equalsIgnoreCase("1")) {
            appNames.add(getActivity().getResources().getString(R.string.report_card));
            appImages.add(R.drawable.report_card);

        }
        if(documentVisibility.equalsIgnoreCase("1") ) {
            // The label is the user's document name. removeDocumentsApp searches for the
            // R.string.document text, so it only finds this tile when the two texts are the same.
            if(documentName != null) {
                appNames.add(documentName);
                appImages.add(R.drawable.home_documents);
            }
        }

        if (CommonMethods.isTSNS()) {
        }
        if ((schoolId.equals("299655")) || (schoolId.equals("299656"))) {
            if (getActiveUser().isParent()) {
            }
            if (getActiveUser().isTeacher()) {
            }
        }

        if((ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299635"))) {
            if (u.isParent()) {
            }
        }

        if ((MainActivity.appType == AppType.ABWA)) {

            if (u.isParent()) {

            }

        }

        if (MainActivity.appType == AppType.SALES) {

        }

        // Users at schools listed in ConstantsFile.iis lose feeds and messages after all tiles are
        // added. The removal matches on the labels the tiles were added with.
        listIIS = Arrays.asList(ConstantsFile.iis);

        // This runs after every tile has been added, so feeds and messages are removed wherever
        // they ended up, including feeds at index 0.
        if(listIIS.contains(ConstantsFile.getActiveUser().getSchoolId())){
            Log.d("insideiish","inside");
            Log.d("insideorr","inside");

            removeFeedsApp();
            removeMessagesApp();
        }

        // The grid lives in the activity's layout. The adapter receives the finished label and
        // icon lists, and the fragment becomes the listener that onItemClick serves.
        childListView = getActivity().findViewById(R.id.appsGrid);
        childListAdapter = new AppsGridAdapter(getActivity(), appImages, appNames);
        childListView.setAdapter(childListAdapter);
        childListView.setOnItemClickListener(this);
    }

    /**
     * Removes the attendance and fee tiles by label. Each index is computed when its own call is
     * made, so the fee index already accounts for a removed attendance tile.
     */
    private void setDataForTSNS() {

        removeAppHelperFun(getActivity().getResources().getString(R.string.attendance), appNames.indexOf(getActivity().getResources().getString(R.string.attendance)));
        removeAppHelperFun(getActivity().getResources().getString(R.string.fee), appNames.indexOf(getActivity().getResources().getString(R.string.fee)));


    }

    /**
     * Called when the host activity has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only delegates to the base class; the grid is built in onViewCreated.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Removes the first matching label by value and the icon at the given index. The caller must
     * pass that label's current index, or the lists fall out of step. If the label is absent,
     * nothing changes and the index is ignored, so -1 is never used.
     */
    private void removeAppHelperFun(String appstring, int index) {

        if (appNames.contains(appstring)) {
            appNames.remove(appstring);
            appImages.remove(index);
        }

    }

    /**
     * Removes the journalling app, which is expected to be the last entry.
     */
    public void removeJournallingApp() {
        // Drops the last icon unconditionally, but the label only if "Jorunaling" is present. The
        // lists stay aligned only when that label is the last entry. On an empty list the index is
        // -1 and remove throws.
        appImages.remove(appImages.size() - 1);
        appNames.remove("Jorunaling");
    }

    /**
     * Removes the fee app from the list.
     */
    public void removeFeeApp() {
        // Shared pattern of the remove helpers: find the label's first index, drop the icon there,
        // then drop the first matching label, which is the same entry. An index of -1 means the
        // tile is absent and both lists stay unchanged.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.fee));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.fee));
        }
    }

    /**
     * Removes the report card app from the list.
     */
    public void removeReportCardApp() {
        // Matches only the R.string.report_card text, the same label onViewCreated uses when it
        // adds this tile.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.report_card));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.report_card));
        }
    }

    /**
     * Removes the assignments app from the list.
     */
    public void removeAssignmentApp() {
        // The teacher post-assignment tile and the parent or student assignments tile share this
        // label, so whichever comes first is removed.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.assignments));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.assignments));
        }
    }

    /**
     * Removes the document app from the list.
     */
    public void removeDocumentsApp() {
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.document));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.document));
        }
    }

    /**
     * Removes the feeds app from the list.
     */
    public void removeFeedsApp() {
        // Feeds is inserted at index 0, so when present the index found here is normally 0.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.feeds));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.feeds));
        }
    }

    /**
     * Removes the messages app from the list.
     */
    public void removeMessagesApp() {
        // Only the first messages label is removed, which is the only one onViewCreated adds.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.message));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.message));
        }
    }

    /**
     * Removes the calendar app from the list.
     */
    public void removeCalenderApp() {
        // Calendar is added under R.string.calendar in onViewCreated, so this label lookup finds
        // that tile.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.calendar));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.calendar));
        }
    }

    /**
     * Removes the bulletin app from the list.
     */
    public void removeBulletinApp() {
        // Bulletin may never have been added, for GREENWOOD or isTSNS(), in which case the index
        // is -1 and nothing happens.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.bulletin));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.bulletin));
        }
    }

    /**
     * Removes the attendance app from the list.
     */
    public void removeAttendanceaApp() {
        // Unlike the other helpers, this stores the found index in the indexAtt field, where
        // onViewCreated's log can read it.
        indexAtt = appNames.indexOf(getActivity().getResources().getString(R.string.attendance));
        if (indexAtt != -1) {
            appImages.remove(indexAtt);
            appNames.remove(getActivity().getResources().getString(R.string.attendance));
        }
    }

    /**
     * Removes the leave app from the list.
     */
    public void removeleaveApp() {
        // Leave can be added by both the teacher rule and the IBUZZ parent rule, but a user gets
        // only one of them, so at most one leave tile exists to remove.
        int index = appNames.indexOf(getActivity().getResources().getString(R.string.Leave));
        if (index != -1) {
            appImages.remove(index);
            appNames.remove(getActivity().getResources().getString(R.string.Leave));
        }
    }

    /**
     * Resume current fragment.
     */
    @Override
    public void onResume() {
        // Only delegates. The tiles are not rebuilt on resume, only when the view is created.
        super.onResume();
    }

    /**
     * Pause current fragment.
     */
    @Override
    public void onPause() {
        // Only delegates; no tile or grid state is saved when pausing.
        super.onPause();
    }
}
