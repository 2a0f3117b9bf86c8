/*
 * Builds Retrofit service proxies for the app's backend services and formats web-view URLs for
 * them. A static initializer creates one Gson with custom adapters, sets timeouts on a shared
 * OkHttp builder, and creates one Retrofit.Builder per backend, each with a base URL chosen from
 * the fixed Endpoint. Each create method copies the shared client settings, may add a network
 * interceptor that stamps TOKEN and usually SCHOOLID headers, attaches that client to one prepared
 * builder and asks Retrofit for an implementation of the given interface. The URL getters switch
 * on Endpoint and return per-environment addresses. getActiveUser reads the current session's user
 * from Realm.
 */
package com.dravolin.ibuzz.services;

import android.util.Base64;
import android.util.Log;

import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.interfaces.sync.Packet;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.gson.DateGSONParserAdapter;
import com.dravolin.ibuzz.helpers.gson.PacketGSONParserAdapter;
import com.dravolin.ibuzz.revampedFee.models.FeeResponseModel;
import com.dravolin.ibuzz.revampedFee.parsers.TestCustomDeserialise;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class ServiceGenerator {

    public static final String forceLoginForUser = "";

    /**
     * A complete upload address rather than a base URL. It is a fixed production value and does
     * not follow Endpoint the way the getters below do.
     */
    public static final String AWS_MULTIPART_API_URL = "https://apps.campushub.example/api/mobile/user/upload-attachments";

    // Shared client settings; every create* call builds its own client from them
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    /**
     * Default builder on getApiBaseUrl. The createService overloads, createServiceForgot and the
     * default branch of getAppBuilder all build from it.
     */
    private static Retrofit.Builder builder = null;
    /**
     * Each builder from here down is null until the static block assigns it. The builders differ
     * from one another only in base URL. Which create method uses which builder is fixed in that
     * method's body.
     */
    private static Retrofit.Builder appCIABuilder = null;
    private static Retrofit.Builder appFEEBuilder = null;
    private static Retrofit.Builder appATTBuilder = null;
    private static Retrofit.Builder appCourseATTBuilder = null;
    private static Retrofit.Builder appATTCBuilder = null;
    private static Retrofit.Builder appSchoolworkBuilder = null;
    private static Retrofit.Builder appDashobaordkBuilder = null;
    private static Retrofit.Builder appDocumentkBuilder = null;
    private static Retrofit.Builder appLeadBuilder = null;
    private static Retrofit.Builder appTransportkBuilder = null;
    private static Retrofit.Builder testRetroBuilder = null;
    private static Retrofit.Builder leaveRetroBuilder = null;
    private static Retrofit.Builder ReportCardBuilder = null;
    private static Retrofit.Builder VisitorRetroBuilder = null;
    private static Retrofit.Builder appQuizzBuilder = null;
    private static Retrofit.Builder appTransportRetrofitBuilder = null;

    /**
     * Must stay above the static block. Static initializers run in textual order, and the block
     * calls the URL getters, which switch on Endpoint. If Endpoint were still null there, the
     * switch would throw NullPointerException and class initialization would fail.
     */
    public static final ServiceEndpoint Endpoint = ServiceGenerator.getEndpointFromBuildType();
    /**
     * Built once in the static block and passed to every GsonConverterFactory in this class, so
     * all JSON services share the same adapters and lenient parsing.
     */
    private static final GsonBuilder gsonBuilder;
    private static final Gson gson;

    static {
        gsonBuilder = new GsonBuilder();
        // Packet, Date and FeeResponseModel values are handled by their registered adapters
        // instead of Gson's default reflection-based handling, wherever they appear in a request
        // or response model.
        gsonBuilder.registerTypeAdapter(Packet.class, new PacketGSONParserAdapter());
        gsonBuilder.registerTypeAdapter(Date.class, new DateGSONParserAdapter());
        //custom deserialize for fee models
        gsonBuilder.registerTypeAdapter(FeeResponseModel.class, new TestCustomDeserialise());



        // setLenient makes the parser accept non-strict JSON, such as unquoted names or
        // single-quoted strings.
        gson = gsonBuilder.setLenient().create();

        // Each timeout is 1000 seconds, about 16.7 minutes, so a stalled connection can hold a
        // call that long in each phase. Every client made through newHttpClientBuilder inherits
        // these values.
        httpClient.connectTimeout(1000, TimeUnit.SECONDS)
                .readTimeout(1000, TimeUnit.SECONDS)
                .writeTimeout(1000, TimeUnit.SECONDS);

        // Retrofit requires a base URL that has a path to end in "/". A host-only URL, such as the
        // one getApiBaseUrl returns for Dravolin, is accepted without it.
        builder =
                new Retrofit.Builder()
                        .baseUrl(getApiBaseUrl())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));

        // Every builder gets the RxJava call adapter, so service interfaces may return RxJava
        // Observable types, and a Gson converter over the shared gson.
        appLeadBuilder = new Retrofit.Builder()
                .baseUrl(getLeadBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appQuizzBuilder = new Retrofit.Builder()
                .baseUrl(getQuizzBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appCIABuilder = new Retrofit.Builder()
                .baseUrl(getAppCIAApiBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appFEEBuilder = new Retrofit.Builder()
                .baseUrl(getAppFEEApiBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appATTBuilder = new Retrofit.Builder()
                .baseUrl(getAppAttendanceApiUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appCourseATTBuilder = new Retrofit.Builder()
                .baseUrl(getAppCourseAttendanceApiUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appATTCBuilder = new Retrofit.Builder()
                .baseUrl(getSubjectWiseAttendanceApiUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appSchoolworkBuilder = new Retrofit.Builder()
                .baseUrl(getSchoolWorkBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appDashobaordkBuilder = new Retrofit.Builder()
                .baseUrl(getDashoboardBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        // Uses the dashboard URL, so document services and dashboard services resolve against the
        // same host.
        appDocumentkBuilder = new Retrofit.Builder()
                .baseUrl(getDashoboardBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        leaveRetroBuilder = new Retrofit.Builder()
                .baseUrl(getLeaveBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        // Built on getApiBaseUrl, the same base as the default builder, but kept as a separate
        // builder for createReportCardService.
        ReportCardBuilder = new Retrofit.Builder()
                .baseUrl(getApiBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        // getTestBaseUrl gives one mock host for every Endpoint, so services built here never
        // follow the environment switch.
        testRetroBuilder = new Retrofit.Builder()
                .baseUrl(getTestBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        appTransportkBuilder = new Retrofit.Builder()
                .baseUrl(getransportBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        VisitorRetroBuilder = new Retrofit.Builder()
                .baseUrl(getAppVisitorApiBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        // Same transport URL as appTransportkBuilder. createServiceISRAK builds from the earlier
        // builder, while createServiceTransportApp builds from this one.
        appTransportRetrofitBuilder  = new Retrofit.Builder()
                .baseUrl(getransportBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * getEndpointFromBuildType always returns Dravolin, so this is always true as the code
     * stands.
     */
    public static boolean isPointingProduction() {
        return Endpoint == ServiceEndpoint.Dravolin;
    }

    /**
     * Logs a fixed "release" tag and returns Dravolin whatever the build. Endpoint reads this once
     * during class initialization, so changing the returned value moves every getter and builder
     * together.
     */
    public static ServiceEndpoint getEndpointFromBuildType() {
        ServiceEndpoint endpoint;

        Log.d("Build Type -> ", "release");
        endpoint = ServiceEndpoint.Dravolin;
        return endpoint;
    }

    /**
     * Feeds appATTBuilder, which createAttendanceService, createAttendanceWithoutTokenService and
     * getAppBuilder for ATTENDANCE and MARKATTENDANCE all use.
     */
    public static String getAppAttendanceApiUrl() {
        // Dravolin and any endpoint without its own case fall through to default. Each getter
        // returns the production host for them.
        switch (Endpoint) {
            case Dev:
                return "https://dev.attendance.campusstage.example/";
            case Signupbuzz:
                return "http://attendance.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://attendance.campushub.example/";
        }
    }

    /**
     * Feeds appCourseATTBuilder for createCourseAttendanceService. In production it resolves to
     * the same host as getDashoboardBaseUrl, while Dev points at the attendance host instead.
     */
    public static String getAppCourseAttendanceApiUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.attendance.campusstage.example/";
            case Signupbuzz:
                return "http://apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://apps.campushub.example/";
        }
    }

    /**
     * Feeds appSchoolworkBuilder, which createAssignmentService and getAppBuilder(SCHOOLWORK) use.
     */
    public static String getSchoolWorkBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.assignments.campusstage.example/";

            case Signupbuzz:
                return "http://assignments.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://assignments.campushub.example/";
        }
    }

    /**
     * Feeds appATTCBuilder, which in this class is reached only through
     * getAppBuilder(ATTENDANCEC).
     */
    public static String getSubjectWiseAttendanceApiUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.attendancec.campusstage.example/";

            case Signupbuzz:
                return "http://attendancec.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://attendancec.campushub.example/";

        }
    }

    /**
     * Feeds appCIABuilder, which is reachable only through getAppBuilder(CIA). The Dev case uses a
     * different domain from the staging case.
     */
    public static String getAppCIAApiBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.gradebook.campusdev.example/";
            case Signupbuzz:

                return "http://gradebook.apps.campusstage.example/";
            case Dravolin:
            default:
                return "https://gradebook.campushub.example/";
        }
    }

    /**
     * Feeds appFEEBuilder, which createFeeService and getAppBuilder(FEE) use.
     */
    public static String getAppFEEApiBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://fee.campusstage.example/";
            case Signupbuzz:
                return "http://fee.apps.campusstage.example/";
            case Dravolin:
            default:
                return "https://fee.campushub.example/"; }
    }

    /**
     * Feeds VisitorRetroBuilder, which createVisitorService uses.
     */
    public static String getAppVisitorApiBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://visitors.campusstage.example/";
            case Signupbuzz:
                return "http://visitors.apps.campusstage.example/";
            case Dravolin:
            default:
                return "https://visitors.campushub.example/"; }
    }
    public static String getStudentRecordBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://fee.campusstage.example/";
            case Signupbuzz:
                return "http://studentinfo.apps.campusstage.example/";
            case Dravolin:
            default:
                return "https://studentinfo.campushub.example/";
        }
    }

    /**
     * Used by the default builder and ReportCardBuilder. The staging and production values are
     * host-only, so interface paths resolve from the host root.
     */
    public static String getApiBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.campusdev.example/";
            case Signupbuzz:
                return "http://apps.campusstage.example";

            case Dravolin:
            default:
                return "https://apps.campushub.example";
        }
    }

    /**
     * Feeds leaveRetroBuilder for createLeaveService. Like getApiBaseUrl, the production value is
     * host-only.
     */
    public static String getLeaveBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.campusdev.example/";
            case Signupbuzz:
                return "http://studentleave.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://studentleave.campushub.example";
        }
    }

    /**
     * Feeds appLeadBuilder, which createServiceLead and getAppBuilder(SALES) use.
     */
    public static String getLeadBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.campusdev.example/";
            case Signupbuzz:
                return "http://leads.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://leads.campushub.example/";
        }
    }

    /**
     * Feeds appQuizzBuilder, which createServiceQuizz uses.
     */
    public static String getQuizzBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.campusdev.example/";
            case Signupbuzz:
                return "http://quiz.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://quiz.campushub.example/";
        }
    }

    /**
     * Shared by the dashboard and document builders.
     */
    public static String getDashoboardBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.campusdev.example/";
            case Signupbuzz:
                return "http://apps.campusstage.example/";
            case Dravolin:
            default:
                return "https://apps.campushub.example/";
        }
    }

    /**
     * Feeds both transport builders and the two vehicle-attendance URLs. Those URLs append
     * "transport/..." directly, so every value here must end in "/".
     */
    public static String getransportBaseUrl() {
        switch (Endpoint) {
            case Dev:
                return "https://dev.campusdev.example/";

            case Signupbuzz:
                return "http://transportation.apps.campusstage.example/";

            case Dravolin:
            default:
                return "https://transportation.campushub.example/";

        }
    }

    /**
     * Ends in "/" so a caller can append a path segment directly. It is a web-view address, not a
     * Retrofit base.
     */
    public static String getPaymentsEndPoint() {

        switch (Endpoint) {

            case Dev:
                return "http://dev.fee.campusdev.example/fee/web-view/";
            case Signupbuzz:
                return "http://fee.apps.campusstage.example/fee/web-view/";

            case Dravolin:
            default:
                return "https://fee.campushub.example/fee/web-view/";

        }
    }


    /**
     * userId is appended as-is, with no encoding. A null id becomes the literal text "null"
     * through string concatenation.
     */
    public static String getLeaveBalanceUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://dev.employeeattendance.campusdev.example/employeeattendance/leave-balance/mobile/" + userId;
            case Signupbuzz:

                return "http://employeeattendance.apps.campusstage.example/employeeattendance/leave-balance/mobile/" + userId;
            case Dravolin:
            default:
                return "https://employeeattendance.campushub.example/employeeattendance/leave-balance/mobile/" + userId;
        }
    }

    /**
     * Same shape as getLeaveBalanceUrl, but the path ends at user-leave-applications.
     */
    public static String getLeaveApplicationsUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://dev.employeeattendance.campusdev.example/employeeattendance/user-leave-applications/mobile/" + userId;

            case Signupbuzz:
                return "http://employeeattendance.apps.campusstage.example/employeeattendance/user-leave-applications/mobile/" + userId;

            case Dravolin:
            default:
                return "https://employeeattendance.campushub.example/employeeattendance/user-leave-applications/mobile/" + userId;
        }
    }

    public static String getPendingLeaveApprovalsUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://dev.campusdev.example/workflow/mobile-approvals/" + userId + "/pending";
            case Signupbuzz:
                return "http://apps.campusstage.example/workflow/mobile-approvals/" + userId + "/pending";
            case Dravolin:
            default:
                return "https://apps.campushub.example/workflow/mobile-approvals/" + userId + "/pending";
        }
    }

    /**
     * Same host and path as getPendingLeaveApprovalsUrl, with "/history" in place of "/pending".
     */
    public static String getLeaveApprovalHistoryUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://dev.campusdev.example/workflow/mobile-approvals/" + userId + "/history";
            case Signupbuzz:
                return "http://apps.campusstage.example/workflow/mobile-approvals/" + userId + "/history";
            case Dravolin:
            default:
                return "https://apps.campushub.example/workflow/mobile-approvals/" + userId + "/history";
        }
    }


    public static String getVehicleAttendanceUrl(String vehicleId, String date) {
        return getransportBaseUrl()+"transport/web-view-vehicle-attendance/"+vehicleId+"/vehicle_attendance/"+date;
    }

    /**
     * Identical to getVehicleAttendanceUrl except for the vehicle_attendance_timesheet segment.
     */
    public static String getVehicleAttendanceTimesheetUrl(String vehicleId , String date) {
        return getransportBaseUrl()+"transport/web-view-vehicle-attendance/"+vehicleId+"/vehicle_attendance_timesheet/"+date;
    }

    /**
     * Unlike the mobile-approval URLs, this takes no user id and points at the shared
     * workflow/approvals/pending path.
     */
    public static String getLeaveSuccessUrl() {
        switch (Endpoint) {

            case Dev:
                return "http://dev.campusdev.example/workflow/approvals/pendin";
            case Signupbuzz:
                return "http://apps.campusstage.example/workflow/approvals/pending";
            case Dravolin:
            default:
                return "https://apps.campushub.example/workflow/approvals/pending";
        }
    }



    /**
     * Dev and Signupbuzz return the same staging address. Only the default branch uses the
     * production host.
     */
    public static String getTicketingIssueTabUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://ticketing.apps.campusstage.example/ticketing/view/user-ticket-list/mobile/" + userId;
            case Signupbuzz:
                return "http://ticketing.apps.campusstage.example/ticketing/view/user-ticket-list/mobile/" + userId;

            case Dravolin:
            default:
                return "https://ticketing.campushub.example/ticketing/view/user-ticket-list/mobile/" + userId;
        }

    }


    public static String getPhotoGalleryUrl(String albumId , String token) {
        switch (Endpoint) {

            case Dev:
                return "http://apps.campusstage.example/album/mobile/" + albumId+"/?token="+token;
            case Signupbuzz:
                return "http://apps.campusstage.example/album/mobile/" +albumId+"/?token="+token;

            case Dravolin:
            default:
                return "https://apps.campushub.example/album/mobile/" +albumId+"/?token="+token;
        }

    }

    /**
     * Same list path as getTicketingStaffTabUrl, ending in "/parent" instead of "/staff".
     */
    public static String getTicketingParentTabUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://ticketing.apps.campusstage.example/ticketing/view/assigned-ticket-list/mobile/" + userId + "/parent";
            case Signupbuzz:
                return "http://ticketing.apps.campusstage.example/ticketing/view/assigned-ticket-list/mobile/" + userId + "/parent";

            case Dravolin:
            default:
                return "https://ticketing.campushub.example/ticketing/view/assigned-ticket-list/mobile/"+userId+"/parent";

        }

    }

    public static String getTicketingStaffTabUrl(String userId) {
        switch (Endpoint) {

            case Dev:
                return "http://ticketing.apps.campusstage.example/ticketing/view/assigned-ticket-list/mobile/" + userId + "/staff";
            case Signupbuzz:
                return "http://ticketing.apps.campusstage.example/ticketing/view/assigned-ticket-list/mobile/" + userId + "/staff";
            case Dravolin:

            default:
                return "https://ticketing.campushub.example/ticketing/view/assigned-ticket-list/mobile/"+userId+"/staff";
        }

    }

    /**
     * Private, and used only by testRetroBuilder. Every case falls through to the one mock host.
     */
    private static String getTestBaseUrl() {

        switch (Endpoint) {
            case Dev:
            case Signupbuzz:
            case Dravolin:
            default:
                return "https://00000000-0000-0000-0000-000000000000.mock.pstmn.io/";
        }
    }

    /**
     * Passes null username and password, so the Basic-auth overload installs no interceptor. The
     * service uses the default builder and sends no auth header.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null, null);
    }

    /**
     * Building the shared builder and calling newBuilder gives a fresh builder seeded with the
     * timeouts. Interceptors added by a caller go onto that copy and never pile up on the static
     * httpClient.
     */
    private static OkHttpClient.Builder newHttpClientBuilder() {
        return httpClient.build().newBuilder();
    }

    /**
     * MARKATTENDANCE and ATTENDANCE share one builder. Any App value without a case gets the
     * default builder. A null app throws NullPointerException at the switch.
     */
    public static Retrofit.Builder getAppBuilder(App app) {
        switch (app) {
            case CIA:
                return appCIABuilder;
            case FEE:
                return appFEEBuilder;
            case ATTENDANCE:
                return appATTBuilder;
            case ATTENDANCEC:
                return appATTCBuilder;
            case MARKATTENDANCE:
                return appATTBuilder;
            case SCHOOLWORK:
                return appSchoolworkBuilder;
            case DASHBOARD:
                return appDashobaordkBuilder;
            case DOC:
                return appDocumentkBuilder;
            case SALES:
                return appLeadBuilder;
            case TRANSPORT:
                return appTransportkBuilder;
            case Test:
                return testRetroBuilder;
            default:
                return builder;
        }
    }

    /**
     * With a null authToken no interceptor is added, so neither TOKEN nor SCHOOLID is sent.
     * SCHOOLID is read from MainActivity.schoolId each time a request is sent, so later changes to
     * it reach services already created.
     */
    public static <S> S createAppService(App app, Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();
                            // header replaces any existing value with the same name. Passing the
                            // original method and body keeps the verb and payload unchanged while
                            // the headers are added.
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        // client replaces whatever client the shared builder held before, so it has to be set just
        // before build, as here, for the new interceptor to be used.
        Retrofit retrofit = getAppBuilder(app).client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Builds its own client rather than copying the shared settings, with a fixed IP base on port
     * 81 that ignores Endpoint. Responses are parsed with SimpleXmlConverterFactory, not Gson.
     */
    public static <S> S andrewsGpsService(String soapBody, Class<S> serviceClass) {
        OkHttpClient.Builder httpClientAndrews = new OkHttpClient.Builder();
        httpClientAndrews.connectTimeout(1000, TimeUnit.SECONDS)
                .readTimeout(1000, TimeUnit.SECONDS)
                .writeTimeout(1000, TimeUnit.SECONDS);

        // The SOAP envelope is wrapped once here, and the interceptor posts this same body on
        // every request made through the returned service.
        final RequestBody reqBody = RequestBody.create(MediaType.parse("text/xml"), soapBody);

        httpClientAndrews.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("SOAPAction",
                                        "https://tempuri.org/AssetDetails"
                                )
                                .header("Content-Type",
                                        "text/xml"
                                )
                                .method(original.method(), original.body())
                                .post(reqBody)
                                .addHeader("Content-Type", "application/xml")
                                .build();
                        return chain.proceed(request);
                    }
                });


        OkHttpClient client = httpClientAndrews.build();

        Retrofit retrofitTest = new Retrofit.Builder()
                .baseUrl("https://203.0.113.10:81/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(client)
                .build();

        return retrofitTest.create(serviceClass);

    }

    /**
     * Uses a fixed IP base URL and the shared gson. The interceptor rebuilds each request with the
     * same method and body and adds no headers.
     */
    public static <S> S createServiceTransport(Class<S> serviceClass) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        httpClient.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()

                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                });
        OkHttpClient client = httpClient.build();
        Retrofit retrofitTest = new Retrofit.Builder()
                .baseUrl("https://203.0.113.20/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofitTest.create(serviceClass);

    }

    /**
     * Adds TOKEN only, with no SCHOOLID, unlike the app-specific create methods. Requests go to
     * getApiBaseUrl through the default builder.
     */
    public static <S> S createService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Returns null when there is no session. Otherwise it queries the default Realm for the first
     * User whose "id" equals the session's user id, and findFirst yields null when none matches.
     */
    public static User getActiveUser() {
        if (UserSession.getInstance() == null) {
            return null;
        }
        String userId = UserSession.getInstance().getUserId();
        // The returned User is a managed object of this Realm instance, so it can only be used on
        // the thread that called this method.
        Realm realm = Realm.getDefaultInstance();

        User result = realm.where(User.class).equalTo("id", userId).findFirst();
        return result;

    }
    /**
     * Same TOKEN and SCHOOLID headers as createAppService, but always bound to
     * VisitorRetroBuilder.
     */
    public static <S> S createVisitorService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = VisitorRetroBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Fee responses pass through the shared gson, so FeeResponseModel is read by
     * TestCustomDeserialise.
     */
    public static <S> S createFeeService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appFEEBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Binds to appSchoolworkBuilder, the same builder getAppBuilder(SCHOOLWORK) returns.
     */
    public static <S> S createAssignmentService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appSchoolworkBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Adds no auth headers. The interceptor passes each request through unchanged to the default
     * builder's host.
     */
    public static <S> S createServiceForgot(Class<S> serviceClass) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        httpClient.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()

                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                });
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * There is no null check, so TOKEN and SCHOOLID are always set. A null authToken or schoolId
     * makes OkHttp reject the header value when a request is sent. Builds from
     * appTransportkBuilder.
     */
    public static <S> S createServiceISRAK(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();

        httpClient.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("TOKEN",
                                        authToken
                                )
                                .header("SCHOOLID",MainActivity.schoolId)
                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                });

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appTransportkBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Same unconditional headers as createServiceISRAK, on the lead host.
     */
    public static <S> S createServiceLead(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();

        httpClient.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("TOKEN",
                                        authToken
                                )
                                .header("SCHOOLID",MainActivity.schoolId)
                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                });

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appLeadBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Same unconditional headers, on the quiz host.
     */
    public static <S> S createServiceQuizz(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();

        httpClient.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("TOKEN",
                                        authToken
                                )
                                .header("SCHOOLID",MainActivity.schoolId)
                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                });

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appQuizzBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Headers are added only when authToken is non-null. It shares appATTBuilder with
     * createAttendanceWithoutTokenService.
     */
    public static <S> S createAttendanceService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appATTBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }
    /**
     * Same attendance host as createAttendanceService, but no headers are ever added, whatever the
     * session state.
     */
    public static <S> S createAttendanceWithoutTokenService(Class<S> serviceClass) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();

            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appATTBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Uses appCourseATTBuilder, whose production base is the apps host rather than the attendance
     * host.
     */
    public static <S> S createCourseAttendanceService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appCourseATTBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }
    /**
     * Uses leaveRetroBuilder, whose production base has no trailing slash.
     */
    public static <S> S createLeaveService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = leaveRetroBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }
    /**
     * Sends the same headers as createAppService, against getApiBaseUrl through ReportCardBuilder.
     */
    public static <S> S createReportCardService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()
                                    .header("TOKEN",
                                            authToken
                                    )
                                    .header("SCHOOLID",MainActivity.schoolId)
                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = ReportCardBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }
    /**
     * A non-null authToken only decides whether the pass-through interceptor is installed. No
     * TOKEN or SCHOOLID header is added in either case.
     */
    public static <S> S createTestService(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        if (authToken != null) {
            httpClient.addNetworkInterceptor(
                    new Interceptor() {
                        @Override

                        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                            Request original = chain.request();
                            Request request = original.newBuilder()

                                    .method(original.method(), original.body())
                                    .build();
                            return chain.proceed(request);
                        }
                    });
        }
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = testRetroBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }


    /**
     * This method creates an HTTP client with specified username and password for Basic Authenticaiton
     */
    public static <S> S createService(Class<S> serviceClass, String username, String password) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();
        // Both values must be non-null for the Authorization header to be added. Otherwise the
        // service goes out unauthenticated on the default builder.
        if (username != null && password != null) {
            // concatenate username and password with colon for authentication
            String credentials = username + ":" + password;

            // Example: "ann" and "pw" become "ann:pw", which Base64-encodes to "YW5uOnB3", giving
            // "Basic YW5uOnB3". NO_WRAP keeps the encoded value on one line, which a header value
            // needs.
            final String basic =
                    "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

            httpClient.addNetworkInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Accept is forced to application/json alongside the credentials, so every
                    // request made through this service asks for JSON.
                    Request.Builder requestBuilder = original.newBuilder()
                            .header("Authorization", basic)
                            .header("Accept", "application/json")
                            .method(original.method(), original.body());

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });
        }

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Sends unconditional TOKEN and SCHOOLID headers like createServiceISRAK, but builds from
     * appTransportRetrofitBuilder on the same transport URL.
     */
    public static <S> S createServiceTransportApp(Class<S> serviceClass, final String authToken) {
        OkHttpClient.Builder httpClient = newHttpClientBuilder();

        httpClient.addNetworkInterceptor(
                new Interceptor() {
                    @Override

                    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("TOKEN",
                                        authToken
                                )
                                .header("SCHOOLID",MainActivity.schoolId)
                                .method(original.method(), original.body())
                                .build();
                        return chain.proceed(request);
                    }
                });

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = appTransportRetrofitBuilder.client(client).build();
        return retrofit.create(serviceClass);
    }
}
