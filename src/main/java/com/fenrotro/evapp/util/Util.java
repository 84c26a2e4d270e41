package com.fenrotro.evapp.util;

public class Util {
    /**
     * Asks for JSON, at most 100 results within distance 10 of these GB coordinates.
     */
    public static final String CHARGER_URL = "https://api.openchargemap.io/v3/poi/?key=YOUR_API_KEY&" +
            "output=json&" +
            "countrycode=GB&" +
            "latitude=53.4808&" +
            "longitude=-2.2426&" +
            "distance=10&" +
            "maxresults=100";
}
