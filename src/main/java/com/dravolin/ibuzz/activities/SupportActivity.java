/*
 * Shows a fixed support message, with the UI locale set to Arabic or English from a stored boolean
 * preference before the layout is inflated. onCreate applies the locale, inflates the layout,
 * wires the back arrow and the pin icon, then renders getBodyHTML() into a TextView through
 * Html.fromHtml. The pin icon replaces this screen with HelpSupportActivity. hitApitoGetEmail is a
 * separate Volley GET that can fill emailId from the server, falling back to a fixed address when
 * the reply cannot be read.
 */
package com.dravolin.ibuzz.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dravolin.ibuzz.Base.BaseWebservice;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Suppression covers the deprecated Resources.updateConfiguration and single-argument
 * Html.fromHtml calls used in onCreate.
 */
@SuppressWarnings("deprecation")
public class SupportActivity extends StandaloneActivity {
    /**
     * Written only inside the hitApitoGetEmail success handler; stays null until a reply with a
     * non-empty "data" string arrives or parsing fails.
     */
    String emailId;
    private TextView html_web_view;
    private ImageView ivPin;
    /**
     * Boxed value read from LocalPreferenceManager and auto-unboxed in the if below; true selects
     * Arabic, false selects English.
     */
    private Boolean locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"SupportScreen");
        // The preference key "locale" holds a yes/no flag, not a locale tag; the tag is chosen in
        // the branches below.
        locale = LocalPreferenceManager.getInstance().getBooleanPreference("locale");
        if(locale) {
            Locale locale = new Locale("ar"); // set any locale you want here
            Context context = this.getApplicationContext();
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            // Locale.setDefault changes the process-wide default, so later locale-sensitive
            // formatting anywhere in the app follows this choice too.
            Locale.setDefault(locale);
            config.setLocale(locale);
            // On API 25 and above the config is applied through a configuration context, and
            // updateConfiguration on the next line then pushes it into that context's resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                context = context.getApplicationContext().createConfigurationContext(config).createConfigurationContext(config);
            context.getResources().updateConfiguration(config, res.getDisplayMetrics());
        }
        else {
            Locale locale = new Locale("en"); // set any locale you want here
            Context context = this.getApplicationContext();
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();

            Locale.setDefault(locale);
            config.setLocale(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                context = context.getApplicationContext().createConfigurationContext(config).createConfigurationContext(config);
            context.getResources().updateConfiguration(config, res.getDisplayMetrics());
        }
        // Must run before initViews and every findViewById below, or the lookups return null.
        setContentView(R.layout.activity_html_view);
        initViews();
        initVariables();
        setListeners();

        // The bool resource can differ by resource qualifier, so only configurations where it is
        // true are locked to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        ImageView ivBack = (ImageView) findViewById(R.id.ivBack);

        tvTitle.setText(R.string.settings_support);
        ivBack.setBackgroundResource(R.drawable.white_back);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        html_web_view = (TextView) findViewById(R.id.html_web_view);
        // getBodyHTML is protected, so a subclass that overrides it changes the text rendered
        // here.
        html_web_view.setText(Html.fromHtml(getBodyHTML()));

        // ivPin was assigned by initViews above; registering this listener before initViews would
        // throw a NullPointerException.
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() after startActivity removes this screen from the back stack, so Back
                // from HelpSupportActivity does not return here.
                Intent i = new Intent(SupportActivity.this,HelpSupportActivity.class);
                startActivity(i);
                finish();
            }
        });


    }

    private void initViews() {
        ivPin = (ImageView)findViewById(R.id.ivPin);
    }

    private void hitApitoGetEmail() {
        // The progress indicator is turned off in both the success and the error listener, so
        // every request end clears it.
        showPd(true);
        String URL = "http://apps.school-portal.example/api/mobile/user/get-settings-data";
        Log.e("Url"," : "+URL);

        // Uses the shared Volley queue from BaseWebservice with the inherited context field.
        RequestQueue rQueue = BaseWebservice.getRequestQueue(context);
        // GET with an empty JSONObject body; the reply is parsed as a JSON object before either
        // listener runs.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL,new JSONObject(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showPd(false);
                // When "response" is missing or JSON null, emailId keeps its previous value; only
                // a present object reaches the parse below.
                if(response.has("response")&& !response.isNull("response")) {
                    try {
                        JSONObject json = response.getJSONObject("response");
                        // getString throws when "data" is absent, which sends control to the catch
                        // and sets the fallback address.
                        String email = json.getString("data");
                        // An empty "data" string leaves emailId unchanged rather than blanking it.
                        if(email.length()>0){
                            emailId = email;
                        }
                    }catch (Exception e){
                        emailId = "support@helpdesk.example";
                    }

                }
                Log.e("Response" , " " + response.toString());
            }
        },  new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                showPd(false);
                Toast.makeText(context, "Error occured Please try again.", Toast.LENGTH_SHORT).show();
                // Stays -1 when Volley has no HTTP response, such as a timeout or connection
                // failure, so the log still carries a status.
                int errorStatus = -1;
                if (error.networkResponse!= null) {
                    errorStatus = error.networkResponse.statusCode;
                }
                // getMessage() can be null, and then toString() throws; the catch logs the same
                // line without the message.
                try {
                    Log.e("Response" , "Error " + URL +",Error : " + error.getMessage().toString() + "Status : " +errorStatus);
                }catch (NullPointerException e){
                    Log.e("Response" , "Error " + URL + "Status : " +errorStatus);
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Add token and headers
                headers.put("Content-Type", "application/json");
                // Each request carries the current session token in a TOKEN header, read at send
                // time from UserSession.
                headers.put("TOKEN",UserSession.getInstance().getToken());
                return headers;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Delegates unchanged to JsonObjectRequest parsing.
                return super.parseNetworkResponse(response);
            }
        };

        // With caching off, every call goes to the network.
        request.setShouldCache(false);
        // DefaultRetryPolicy grows the timeout by timeout × multiplier per retry: the first
        // attempt waits 60000 ms and the single retry waits 60000 + 60000 = 120000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        rQueue.add(request);

    }

    /**
     * Full-page variant of the support text, with head, stylesheet link and body wrapper;
     * getBodyHTML supplies the fragment that onCreate actually renders.
     */
    private String getHTML() {
        String str = "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"web_view.css\" /></head><body>" +
                "<div style=\"font-family: sans-serif; text-align: center;\">" +
                "For any kind of help or support," +
                "</br>" +
                "please write a mail to" +
                "</br>" +
                "<b>support@helpdesk.example</b>" +
                "</br>" +
                "or" +
                "</br>" +
                "contact your school administrator." +
                "</br>" +
                "</br>" +
                "Thank You!" +
                "</div></body><html>";
        return str;
    }

    private void initVariables() {
    }

    private void setListeners() {
    }


    /**
     * @return the support message body html
     */
    protected String getBodyHTML() {
        // Returns only the centred div fragment, with no head or stylesheet, as a single
        // concatenated string.
        String str =
               "<div style=\"font-family: sans-serif; text-align: center;\">"+
            "For any kind of help or support,"+
           "</br>"+
           "please write a mail to"+
           "</br>"+
           "<b>support@helpdesk.example</b>"+
           "</br>"+
           "or"+
           "</br>"+
           "contact your school administrator."+
           "</br>"+
           "</br>"+
                "Thank You!"+
                "</div></body><html>";

        return str;

    }

}
