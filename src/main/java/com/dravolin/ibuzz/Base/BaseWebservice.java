/*
 * Sends the app's HTTP calls through one shared Volley queue and returns each result through a
 * callback. Every JSON method follows the same path: build a JsonObjectRequest, turn caching off,
 * set a timeout-and-retry policy, and enqueue. On success the caller's BaseParser turns the
 * response into a BaseModel, which is passed on together with the raw JSON text. On any failure
 * the callback gets two nulls. The form-data method instead posts key/value pairs and passes back
 * the plain response string, while getLoginTokenHeader builds the session token and school id
 * headers.
 */
package com.dravolin.ibuzz.Base;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.UserSession;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base Webservice class to be extended
 */

public class BaseWebservice {
    /**
     * Header name under which getLoginTokenHeader puts the session token.
     */
    final String TOKEN = "TOKEN";

    /**
     * Created lazily by getRequestQueue and then kept for the life of the process, shared by every
     * instance and subclass.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so two threads calling first at the same moment can't each build a queue. The
     * application context is used so that the static queue doesn't keep the calling activity
     * alive.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }


    /**
     * Returns null, not an empty map, when there is no UserSession, so callers must check for it.
     * Otherwise the map holds the TOKEN and SCHOOLID entries with whatever values the session and
     * MainActivity currently hold, null included.
     */
    protected HashMap<String, String> getLoginTokenHeader() {
        HashMap<String, String> header = new HashMap<>();

        if (UserSession.getInstance() == null) {
            return null;
        }
        header.put(TOKEN, UserSession.getInstance().getToken());

        header.put("SCHOOLID", MainActivity.schoolId);

        return header;
    }

    /**
     * POSTs params as the JSON body with only a Content-Type header, so no session token is sent.
     * A null params posts no body and skips the parameter log. The parser must not be null, since
     * a successful response calls it directly.
     */
    protected void jsonObjectReq(Context context, final String url, final JSONObject params, final BaseParser parser, final VolleyResponseInterface responseInterface) {
        Log.e("Url", " : " + url);
        if (params != null) {
            Log.e("Params : ", "" + params.toString());
        }

        // A single RequestQueue is shared by all calls.
        RequestQueue queue = getRequestQueue(context);
        // Anonymous subclass, so the request can supply its own headers.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Parsing runs before the callback and the log line, so if parseJson
                        // throws, neither of them runs.
                        responseInterface.onResponse(parser.parseJson(response), response.toString());
                        Log.e("Response", " " + response.toString());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The callback fires first, and callers get the same (null, null) for
                        // every kind of failure. The status stays -1 when no HTTP response
                        // arrived, for example on a timeout.
                        responseInterface.onResponse(null, null);

                        int status = -1;
                        if (error.networkResponse != null)
                            status = error.networkResponse.statusCode;
                        Log.e("Response", "Error " + url + ",Error : " + error.getMessage() + "Status : " + status);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // A fresh map is built each time Volley asks for the headers.
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        return super.parseNetworkResponse(response);
                    }
                };

        // With caching off, every call goes to the network and no response is stored for reuse.
        jsObjRequest.setShouldCache(false);
        // The first timeout is 45000 ms, with one retry and multiplier 1.0. Volley grows the
        // timeout by itself times the multiplier, so the retry gets 45000 + 45000 × 1.0 = 90000
        // ms, about 135 s in the worst case before the error listener runs.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(45000, 1, 1.0f));
        queue.add(jsObjRequest);
    }

    /**
     * GET that passes an empty JSONObject as the request argument and sends only a Content-Type
     * header. Failures are also logged to Crashlytics: the URL, plus the network response when one
     * came back.
     */
    protected void jsonObjectGetReq(Context context, final String url, final BaseParser parser, final VolleyResponseInterface responseInterface) {
        Log.e("Url", " : " + url);

        RequestQueue queue = getRequestQueue(context);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, new JSONObject(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        responseInterface.onResponse(parser.parseJson(response), response.toString());
                        Log.e("Response", " " + response.toString());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any exception thrown inside this block, including one from the caller's
                        // callback, is rethrown wrapped in a RuntimeException.
                        try {
                            FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                            crash.log(url);
                            if (error.networkResponse != null) {
                                crash.log(error.networkResponse.toString());
                            }
                            // The Crashlytics lines are logged before the callback, so they are
                            // recorded even if the callback throws.
                            responseInterface.onResponse(null, null);
                            int status;
                            if (error.networkResponse != null) {
                                status = error.networkResponse.statusCode;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        return super.parseNetworkResponse(response);
                    }
                };

        jsObjRequest.setShouldCache(false);
        // The first timeout is 60000 ms, and the single retry gets 60000 + 60000 × 1.0 = 120000
        // ms. Each method below uses this same policy.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        queue.add(jsObjRequest);
    }
    /**
     * GET that sends the caller's header map in place of the default header and logs that map's
     * SCHOOLID entry.
     */
    protected void jsonGetHeaderReq(Context context, final String url, final BaseParser parser, final HashMap<String, String> getHeader, final VolleyResponseInterface responseInterface) {
        Log.e("Url", " : " + url);

try{
    RequestQueue queue = getRequestQueue(context);
    JsonObjectRequest jsObjRequest = new JsonObjectRequest
            (Request.Method.GET, url, new JSONObject(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    responseInterface.onResponse(parser.parseJson(response), response.toString());
                    Log.e("Response", " " + response.toString());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                        crash.log(url);
                        if (error.networkResponse != null) {
                            crash.log(error.networkResponse.toString());
                        }
                        responseInterface.onResponse(null, null);
                        int status;
                        if (error.networkResponse != null) {
                            status = error.networkResponse.statusCode;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // A supplied map is sent exactly as passed, with no Content-Type added. Only a
                    // null map falls back to the Content-Type header.
                    if (getHeader != null) {
                        Log.e("schoolid", "" + getHeader.get("SCHOOLID"));
                        return getHeader;
                    } else {
                        Log.e("ALERT", "header map null");
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }

                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }
            };

    jsObjRequest.setShouldCache(false);
    jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
    queue.add(jsObjRequest);
}
catch (Exception c) {}
    }

    /**
     * Works like jsonObjectReq, but with headers supplied by the caller, the 60 s policy, and
     * Crashlytics error logging. Passing the null that getLoginTokenHeader returns without a
     * session sends only Content-Type.
     */
    protected void jsonObjectPostHeaderReq(Context context, final String url, final JSONObject params, final BaseParser parser,final HashMap<String, String> postHeader, final VolleyResponseInterface responseInterface) {
        Log.e("Url", " : " + url);
        if (params != null) {
            Log.e("Params : ", "" + params.toString());
        }

        RequestQueue queue = getRequestQueue(context);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        responseInterface.onResponse(parser.parseJson(response), response.toString());
                        Log.e("Response", " " + response.toString());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                            crash.log(url);
                            if (error.networkResponse != null) {
                                crash.log(error.networkResponse.toString());
                            }
                            responseInterface.onResponse(null, null);
                            int status;
                            if (error.networkResponse != null) {
                                status = error.networkResponse.statusCode;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                ) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        if (postHeader != null) {
                            Log.e("schoolid", "" + postHeader.get("SCHOOLID"));
                            return postHeader;
                        } else {
                            Log.e("ALERT", "header map null");
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("Content-Type", "application/json");
                            return headers;
                        }

                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        return super.parseNetworkResponse(response);
                    }
                };

        jsObjRequest.setShouldCache(false);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        queue.add(jsObjRequest);
    }

    /**
     * POSTs formDataParams as form fields and hands the raw response string to stringResInterface,
     * or null on any failure. Unlike the JSON methods, it adds the session headers from
     * getLoginTokenHeader whenever a session exists.
     */
    protected void formDataStringReq(Context context, final String url, final HashMap<String, String> formDataParams, final StringResInterface stringResInterface) {
        Log.e("Url", " : " + url);
        if (formDataParams != null) {
            Log.e("Params : ", "" + formDataParams.toString());
        }

        RequestQueue queue = getRequestQueue(context);
        StringRequest strRequest = new StringRequest
                (Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        stringResInterface.response(response);
                        Log.e("Response", " " + response.toString());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                            crash.log(url);
                            if (error.networkResponse != null) {
                                crash.log(error.networkResponse.toString());
                            }
                            stringResInterface.response(null);
                            int status;
                            if (error.networkResponse != null) {
                                status = error.networkResponse.statusCode;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the body, and a null or empty map sends no body.
                return formDataParams;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Uses the session token headers. An absent session, or a NullPointerException
                // from an absent token, sends an empty map.
                try {
                    HashMap<String, String> header = getLoginTokenHeader();
                    return header != null ? header : new HashMap<String, String>();
                } catch (NullPointerException ex) {
                    Log.e("ALERT", "header map null");
                    return new HashMap<String, String>();
                }

            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }
        };
        strRequest.setShouldCache(false);
        // Same 60 s timeout and single retry as the JSON methods above.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        queue.add(strRequest);
    }

}
