/*
 * Fetches chargers over HTTP with Volley and hands the parsed list to an AsyncResponse callback.
 * getChargers only builds a GET request for Util.CHARGER_URL and puts it on the application-wide
 * request queue, so it returns before any data arrives. The callback runs later from one of the
 * two listeners. On success, each array element becomes a Charger built from its AddressInfo
 * object and its Connections array, and all of them are collected in the shared static
 * chargerList. On failure, the callback receives an empty list.
 */
package com.fenrotro.evapp.data;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.model.Charger;
import com.fenrotro.evapp.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Repository
{
    /**
     * Shared by every call; each successful response refills it, so the callback receives the
     * chargers of that response only.
     */
    static List<Charger> chargerList = new ArrayList<>();

    /**
     * The callback may be null. The request still runs and a successful response still refills
     * chargerList; only the notification is skipped.
     */
    public static void getChargers(AsyncResponse asyncResponse)
    {
        JsonArrayRequest jsonArrayRequest =
                new JsonArrayRequest(Request.Method.GET,
                        Util.CHARGER_URL,
                        null,
                        response ->
                        {
                            // Any JSONException stops parsing; the callback gets the chargers
                            // added before it.
                            try
                            {
                                Log.d("TAG", "getChargers: " + response.length());
                                // The callback receives this same list instance rather than a
                                // copy. Clearing here therefore also empties any list handed to an
                                // earlier caller, so a caller that keeps the chargers must copy
                                // them first.
                                chargerList.clear();

                                for (int i = 0; i < response.length(); i++)
                                {
                                    Charger charger = new Charger();
                                    JSONObject chargerJSON = response.getJSONObject(i);
                                    // A missing AddressInfo object or missing key throws
                                    // JSONException. Because add happens last in the iteration,
                                    // the charger being built is dropped and only the earlier ones
                                    // reach the callback.
                                    JSONObject addressJSON = chargerJSON.getJSONObject("AddressInfo");

                                    charger.setTitle(addressJSON.getString("Title"));
                                    charger.setLatitude(addressJSON.getString("Latitude"));
                                    charger.setLongitude(addressJSON.getString("Longitude"));
                                    charger.setAddressLine1(addressJSON.getString("AddressLine1"));
                                    charger.setPostcode(addressJSON.getString("Postcode"));

                                    JSONArray connectionJSONArray = chargerJSON.getJSONArray("Connections");

                                    // Each pass overwrites the same two fields. A charger whose
                                    // connections are rated 7 and then 50 keeps the second
                                    // connection's power and type, and an empty Connections array
                                    // leaves both unset.
                                    for (int j = 0; j < connectionJSONArray.length(); j++)
                                    {
                                        charger.setPowerKW(connectionJSONArray.getJSONObject(j).getString("PowerKW"));
                                        charger.setChargerType(connectionJSONArray.getJSONObject(j)
                                                .getJSONObject("ConnectionType")
                                                .getString("Title"));
                                    }

                                    chargerList.add(charger);
                                }

                                if (asyncResponse != null)
                                {
                                    asyncResponse.processCharger(chargerList);
                                }
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                                if (asyncResponse != null)
                                {
                                    asyncResponse.processCharger(chargerList);
                                }
                            }
                        },
                        error ->
                        {
                            // A failed request gives the callback no chargers.
                            error.printStackTrace();
                            if (asyncResponse != null)
                            {
                                // A fresh list is passed here, so the shared chargerList keeps
                                // whatever the last successful response put there.
                                asyncResponse.processCharger(new ArrayList<>());
                            }
                        });

        APP.getInstance().addToRequestQueue(jsonArrayRequest);
    }
}
