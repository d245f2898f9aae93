/*
 * Fetches a list of promoted apps over HTTP with Volley and rebuilds Global.AdData.arrAdDataExit1
 * from the JSON reply. getAppInfo only queues the request, and the list is replaced later in
 * onResponse. Until then, readers see whatever list was there before.
 */
package com.telderio.mathematicsformula.activity;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps {

    public static ArrayList<String> appsLink, appnames, applogos;

    public static void getAppInfo() {

        String tag_json_obj = "json_obj_req";
        String url = "http://catalog.example/api/all/applist/15";

        StringRequest appListRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Logs the raw reply body before parsing.
                        Log.e("More apps response", " " + response);

                        // The list is replaced before parsing, so if "User" is not "found" it ends
                        // up empty, and if parsing fails it holds only the entries read before the
                        // failure.
                        Global.AdData.arrAdDataExit1 = new ArrayList<Global.AdData>();
                        try {
                            // Expected shape: an object whose "d" holds "User" and, when that is
                            // found, a "result" array of items with "App_Name", "Link" and "Icon";
                            // "Link" is stored as the package name.
                            JSONObject jobj = new JSONObject(response);
                            JSONObject djobj = jobj.getJSONObject("d");
                            String user = djobj.getString("User");

                            if (user.equalsIgnoreCase("found")) {
                                JSONArray jaarr = djobj.getJSONArray("result");
                                for (int i = 0; i < jaarr.length(); i++) {
                                    JSONObject objMain = jaarr.getJSONObject(i);

                                    Global.AdData appData = new Global.AdData();
                                    appData.setApp_name(objMain.getString("App_Name"));
                                    appData.setPackage_name(objMain.getString("Link"));
                                    appData.setApp_icon(objMain.getString("Icon"));
                                    Global.AdData.arrAdDataExit1.add(appData);

                                }
                            }
                            Log.e("More Apps Array::", "" + Global.AdData.arrAdDataExit1.size());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged; the shared list is left as it was.
                VolleyLog.e("Get More Apps  ", "Error: " + error.getMessage());
                error.getCause();
                error.printStackTrace();

            }
        });

        // Timeout of 20000 ms with one retry and a backoff multiplier of 1.0, so after a first
        // timeout the retry waits 20000 + 20000 × 1.0 = 40000 ms.
        appListRequest.setRetryPolicy(new DefaultRetryPolicy( 20000, 1, 1.0f));
        // Queued on the request queue held by Global, under the tag set above.
        Global.getInstance().addToRequestQueue(appListRequest,
                tag_json_obj);
    }

}
