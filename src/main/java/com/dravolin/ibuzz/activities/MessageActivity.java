/*
 * Shows one message. onCreate reads the message id, sender id and read status from the launching
 * Intent and applies Arabic or English from a stored preference. If the device is online,
 * getMessage then asks MessageActivityService for the message. On a "200" status,
 * extractMessageMedia copies the returned JSON into a MessageNewModel, including its attachments.
 * For an "unread" status it then posts the message, user and sender ids with a TOKEN header to
 * Urls.GET_MESSAGE. Finally initialize fills the header views and loads a generated HTML body into
 * the WebView, so the message field must be set before initialize, getBodyHTML or the POST
 * parameters run.
 */
package com.dravolin.ibuzz.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.Base.StringResInterface;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.MediaNewModel;
import com.dravolin.ibuzz.MessageActivityDataModel;
import com.dravolin.ibuzz.MessageActivityService;
import com.dravolin.ibuzz.MessageNewModel;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Urls;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class MessageActivity extends StandaloneActivity {

    public static final String TAG = "MessageActivity";

    /**
     * Intent extra keys; of these, only PARAM_MESSAGE_ID, PARAM_SENDERID and PARAM_STATUS are read
     * in this class.
     */
    public static final String PARAM_ID = "param_id";
    public static final String PARAM_SUBJECT = "param_subject";
    public static final String PARAM_WHEN = "param_when";
    public static final String PARAM_PROFILE = "param_profile";
    public static final String PARAM_STATUS = "param_status";
    public static final String PARAM_SENDERID = "param_senderid";
    public static final String PARAM_USERID = "param_userid";
    public static final String PARAM_ATTACHMENT = "param_attachment";
    public static final String PARAM_MESSAGE_ID = "messageId";
    public static final String PARAM_USER_NAME = "param_user_name";


    private RoundedImageView avatar;
    private TextView senderName;
    private TextView when;
    private TextView subject;
    private String msgSubject;
    private String msgbody;
    private String status;
    private MessageNewModel message;
    private WebView body;
    /**
     * messageId comes from the response JSON and prefixes attachment ids, while messageid comes
     * from the Intent and is sent both to the service and in the POST parameters.
     */
    private String messageId,userid,senderid,messageid;
    /**
     * True selects Arabic in onCreate, false selects English.
     */
    private Boolean locale ;
    /**
     * Holds the response data object from the last successful fetch.
     */
    private JsonObject data;
    /**
     * Language code of the current configuration, recomputed on every getBodyHTML call.
     */
    private String checkLocale;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"MessageScreen");
        // A boolean resource, so each resource configuration can decide whether the screen is
        // locked to portrait.
        boolean isPortrait = getResources().getBoolean(R.bool.portrait_only);
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }


        locale = LocalPreferenceManager.getInstance().getBooleanPreference("locale");

        // Changes the default locale and the resource configuration, then inflates the layout
        // again so its strings use the chosen language; the findViewById calls below come after
        // this so they refer to the re-inflated views.
        if (locale) {
            Locale myLocale = new Locale("ar");
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            setContentView(R.layout.activity_message);
        } else {
            Locale myLocale = new Locale("en");
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            setContentView(R.layout.activity_message);
        }

        // Missing extras give null, and these values are passed on unchanged to the service call
        // and the POST parameters.
        messageid = getIntent().getStringExtra(MessageActivity.PARAM_MESSAGE_ID);
        senderid = getIntent().getStringExtra(PARAM_SENDERID);
        status = getIntent().getStringExtra(MessageActivity.PARAM_STATUS);


        avatar = (RoundedImageView) findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        senderName = (TextView) findViewById(R.id.sender_name);
        when = (TextView) findViewById(R.id.when);
        subject = (TextView) findViewById(R.id.subject);

        body = (WebView) findViewById(R.id.body);


        setTitle(R.string.message);

        // Offline, no request is made and the views keep their layout defaults.
        if (Utilities.isNetworkConnected(this))
        {
            getMessage();
        }
        else
        {
            Toast.makeText(context,"Please check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only from extractMessageMedia, after message is built. The sender name is set only
     * when present, and the avatar only for a non-empty picture URL, with default_avatar shown
     * while Picasso loads it. The date is shown as relative text through Utilities.getDateWhen.
     */
    protected void initialize() {

        if(message.getSenderUserName() != null)
        {
           senderName.setText(message.getSenderUserName());
        }
        if (message.getSender_profile_picture() != null && !(message.getSender_profile_picture().isEmpty())) {
            Picasso.get().load(message.getSender_profile_picture()).placeholder(R.drawable.default_avatar).into(avatar);
        }
        if (message.getOn() != null) {
            when.setText(Utilities.getDateWhen(this, message.getOn()));
        }
        subject.setText(message.getSubject());


        String mimeType = "text/html";
        String encoding = "UTF-8";
        String messageBodyData = getBodyHTML();

        // A transparent background lets the activity background show behind the HTML.
        body.setBackgroundColor(Color.TRANSPARENT);
        body.loadData(messageBodyData, mimeType, null);
        body.loadDataWithBaseURL("file:///android_asset/www/", messageBodyData, "text/html", encoding, null);
    }

    /**
     * Builds the page as one string: a direction element (rtl for "ar", ltr otherwise), a head
     * linking web_view.css, the body text inserted as raw HTML, then an optional attachment list.
     * For language "ar" and one attachment, the output has the rtl element before <html> and again
     * before the single <li>.
     */
    protected String getBodyHTML() {
        StringBuilder messageBodyData = new StringBuilder();
        String data = message.getBody();

        checkLocale = getResources().getConfiguration().locale.getLanguage();

        if(data != null){
            // Drop a leading <br> from the message body
            data = data.replaceAll("^\\s*\\<br\\s*/?\\s*\\>", "");
        }
        if (checkLocale.equalsIgnoreCase("ar"))
        {
            messageBodyData.append("<body dir=rtl></body>");
        }
        else
        {
            messageBodyData.append("<body dir=ltr></body>");
        }
        messageBodyData.append("<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"web_view.css\" /></head><body>");
        messageBodyData.append(data);


        // Adds one list item per media entry, in the order extractMessageMedia added them.
        if (message.hasAttachments()) {
            messageBodyData.append("<div class=\"attachments\">");
            messageBodyData.append(getResources().getString(R.string.attachments));
            messageBodyData.append("<ul>");
            for (MediaNewModel media : message.getMedia()) {

                if (checkLocale.equalsIgnoreCase("ar"))
                {
                    messageBodyData.append("<body dir=rtl></body>");
                }
                else
                {
                    messageBodyData.append("<body dir=ltr></body>");
                }

                messageBodyData.append("<li>");
                // String.valueOf keeps htmlEncode from receiving null, and htmlEncode escapes
                // characters such as < and & so attachment values cannot alter the surrounding
                // markup.
                messageBodyData.append("<span class=\"media-name\">").append(TextUtils.htmlEncode(String.valueOf(media.getName()))).append("</span>");
                messageBodyData.append(" ");
                messageBodyData.append("<span class=\"media-size\">(").append(TextUtils.htmlEncode(String.valueOf(media.getSize()))).append(")</span>");
                messageBodyData.append(" &ndash; ");
                // The encoded attachment URL is the link target, and R.string.view supplies the
                // visible link text.
                messageBodyData.append("<a href=\"").append(TextUtils.htmlEncode(String.valueOf(media.getUrl()))).append("\" target=\"_blank\">");
                messageBodyData.append(getResources().getString(R.string.view)).append("</a>");
                messageBodyData.append("</li>");
            }
            messageBodyData.append("</ul>");
            messageBodyData.append("</div>");
        }
        messageBodyData.append("</body><html>");


        return messageBodyData.toString();
    }


    /**
     * Sends the POST with a callback that ignores the reply, so neither success nor failure
     * changes the screen; exceptions raised while queueing are swallowed here.
     */
    private void getStudentRecord() {
        try {
            markAllStudents(this, new StringResInterface() {
                @Override
                public void response(String res) {
                    // do nothing here
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Queues the POST to Urls.GET_MESSAGE via formDataStringReq; the given interface later
     * receives the response body, or null on error.
     */
    public void markAllStudents(Context context, final StringResInterface stringResInterface) {
        try {
            HashMap<String, String> data = new HashMap<>();
            JSONArray array = new JSONArray();

            formDataStringReq(context, Urls.GET_MESSAGE, stringResInterface);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a Volley POST StringRequest and adds it to the shared queue from BaseWebservice. On
     * success the listener passes the body on. On error it passes null and then logs the failure.
     * Form parameters and headers are produced by the overrides below when Volley sends the
     * request.
     */
    protected void formDataStringReq(Context mContext, final String url, StringResInterface stringResInterface) {
        Log.e("Url", " : " + url);
        RequestQueue queue = BaseWebservice.getRequestQueue(mContext);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                stringResInterface.response(response);
                Log.e("Response", " " + response.toString());
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                stringResInterface.response(null);
                // -1 marks errors that have no HTTP response, such as a timeout or a lost
                // connection.
                int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : -1;

                // error.getMessage() can be null, which makes toString throw; the catch then logs
                // the URL alone.
                try {
                    Log.e("Response", "Error " + url + ","
                            + "Error : " + error.getMessage().toString() + "Status : " + statusCode);
                } catch (Exception e) {
                    Log.e("Response", "Error " + url);
                }
            }

        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // These values are read when Volley builds the body, so message must already be
                // non-null; extractMessageMedia builds it before calling getStudentRecord.
                params.put("message_id", messageid);
                params.put("user_id",message.getUser_id());
                params.put("sender_id", senderid);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                try {
                    HashMap<String, String> header = getLoginTokenHeader();
                    // When there is no session, the request is still sent, just without a TOKEN
                    // header.
                    return header != null ? header : new HashMap<String, String>();
                } catch (NullPointerException e) {
                    Log.e("ALERT", "header map null");
                    return new HashMap<>();
                }

            }


            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }
        };
        // Responses are not cached; each attempt waits 60000 ms, with Volley's default retry count
        // and backoff multiplier.
        strReq.setShouldCache(false);
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(strReq);

    }
    /**
     * Returns a map holding a single TOKEN entry from UserSession, or null when
     * UserSession.getInstance() returns null.
     */
    protected HashMap<String, String> getLoginTokenHeader() {
        HashMap<String, String> map = new HashMap<>();
        UserSession userLogin = UserSession.getInstance();
        if (userLogin == null)
            return null;
        map.put("TOKEN", UserSession.getInstance().getToken());

        return map;
    }

    /* Fetches the message through MessageActivityService and shows it */

    private void getMessage()
    {
        // The progress indicator shown here is hidden again in each branch of the response
        // callback below.
        showPd(true);
        try
        {
            MessageActivityService messageActivityService = new MessageActivityService();
            messageActivityService.hitApi(context,senderid,messageid,new VolleyResponseInterface() {
                @Override
                public void onResponse(BaseModel dataModel, String message) {
                    // Success requires a non-null model whose status equals "200", ignoring case;
                    // every other branch shows "No Data Found".
                    if(dataModel != null)
                    {
                        MessageActivityDataModel messageActivityDataModel = (MessageActivityDataModel)dataModel;
                        if(messageActivityDataModel != null)
                        {
                            String Status;
                            Status = messageActivityDataModel.getStatus();
                            if (Status.equalsIgnoreCase("200"))
                            {
                                // The response data object is kept in the data field and parsed
                                // into message, which in turn drives the rest of the screen.
                                data = messageActivityDataModel.getResponse().getData();
                                extractMessageMedia(data);
                            }
                            else
                            {
                                Toast.makeText(context,"No Data Found", Toast.LENGTH_SHORT).show();
                            }
                            showPd(false);
                        }
                        else
                        {
                            showPd(false);
                            Toast.makeText(context,"No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        showPd(false);
                        Toast.makeText(context,"No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Replaces message with a new model built from the JSON, where a missing or JSON-null key
     * becomes null through optString. It then sends the POST for unread messages and finally calls
     * initialize. This order matters because the POST parameters read message.getUser_id() and
     * initialize renders the attachments added here.
     */
    private void extractMessageMedia(JsonObject jsonObject) {

        messageId = optString(jsonObject, "message_id");

        message = new MessageNewModel();
        message .setSender_profile_picture(optString(jsonObject, "sender_profile_picture"));
        message .setSenderUserName(optString(jsonObject, "sender_name"));
        message .setSubject(optString(jsonObject, "message_subject"));
        message .setBody(optString(jsonObject, "message_body"));
        message .setStatus(optString(jsonObject, "read_status"));
        message .setId(optString(jsonObject, "message_id"));
        message .setUser_id(optString(jsonObject, "user_id"));
        message .setSenderUserId(optString(jsonObject, "sender_id"));

        // Last update time of the message
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsed in the device's default time zone. A null value sets the date to null, and text
        // that does not match the pattern leaves it unset, so initialize then leaves the when view
        // untouched.
        String Date = optString(jsonObject, "updated_timestamp");
        try {
            Date date = Date != null ? dateFormat.parse(Date) : null;
            message.setOn(date);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Attachments are read only when properties is a JSON object holding an attach_files
        // array; otherwise the media list is left as the new model created it.
        if(jsonObject != null && jsonObject.has("properties") && jsonObject.get("properties").isJsonObject()) {
            JsonObject properties = jsonObject.get("properties").getAsJsonObject();
            System.out.println("XXXXX Response PROPERTIES " + properties.toString());

            if (properties.has("attach_files") && properties.get("attach_files").isJsonArray()) {
                JsonArray attachments = properties.getAsJsonArray("attach_files");

                if (attachments != null && attachments.size() > 0) {
                    // Ids use a 1-based index, so message_id "42" with two files gives "42_1" and
                    // "42_2".
                    int attachmentIndex = 1;
                    for (JsonElement attachment : attachments) {
                        // Each element is expected to be an object with size, url, name and mime
                        // entries, all read as strings.
                        JsonObject attachmentData = (JsonObject) attachment;
                        MediaNewModel media = new MediaNewModel();
                        media.setId(messageId + "_" + attachmentIndex);
                        media.setSize(attachmentData.get("size").getAsString());
                        media.setUrl(attachmentData.get("url").getAsString());
                        media.setName(attachmentData.get("name").getAsString());
                        media.setMimeType(attachmentData.get("mime").getAsString());
                        media.setType("link");

                        message.getMedia().add(media);
                        // Links each media item back to its owning message.
                        media.setMessage(message);

                        attachmentIndex++;
                    }
                }
            }
        }
        // The POST is sent only when the Intent status is "unread", ignoring case; a null or empty
        // status skips it.
        if(status != null && !(status.isEmpty()) && status.equalsIgnoreCase("unread")){
            getStudentRecord();
        }

        initialize();
    }

    /**
     * Returns null for a missing key or a JSON null, and otherwise the element's string form, so a
     * number 42 gives "42".
     */
    private static String optString(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

}
