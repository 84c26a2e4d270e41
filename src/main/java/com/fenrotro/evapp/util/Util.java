package com.fenrotro.evapp.util;

/**
 * The addresses the app talks to. Each can be pointed elsewhere with a system property of the
 * same name (evapp.chargers, evapp.server, evapp.broadcast, evapp.hotspot); the values below are
 * the defaults.
 */
public class Util {
    /**
     * Asks for JSON, at most 100 results within distance 10 of these GB coordinates.
     */
    public static final String CHARGER_URL = System.getProperty("evapp.chargers",
            "https://api.openchargemap.io/v3/poi/?key=YOUR_API_KEY&" +
            "output=json&" +
            "countrycode=GB&" +
            "latitude=53.4808&" +
            "longitude=-2.2426&" +
            "distance=10&" +
            "maxresults=100");
    /** The backend's base URL, ending in "/". */
    public static final String SERVER_URL = System.getProperty("evapp.server", "https://YOUR_SERVER_URL/");
    /** Where the UDP discovery (03) goes: every pile on the home Wi-Fi. */
    public static final String BROADCAST_IP = System.getProperty("evapp.broadcast", "255.255.255.255");
    /** The pile's address on its own hotspot. */
    public static final String HOTSPOT_IP = System.getProperty("evapp.hotspot", "192.168.1.1");
}
