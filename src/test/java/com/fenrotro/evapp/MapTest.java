package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.StandInServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Issue 5, job 7: the map of public chargers, and the way back to the list. */
public class MapTest extends AppTestBase {

    static List<String> markers(MapsActivity maps) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle(100);
        List<String> titles = new ArrayList<>();
        for (MarkerOptions m : map[0].getMarkers()) titles.add(m.getTitle() + " " + m.getPosition());
        return titles;
    }

    @Test
    public void markerPerChargerThenHome() throws Exception {
        AddressManageActivity list = list();
        click(list, R.id.btnNavMaps);
        assertTrue(list.isFinishing());
        MapsActivity maps = next(list, MapsActivity.class);
        // The chargers the server stand-in returns (chargers.tsv), each titled with its name.
        List<String> expected = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(StandInServer.DIR, "chargers.tsv"))) {
            String[] f = line.split("\t");
            if (!line.startsWith("#"))
                expected.add(f[0] + " (" + Double.parseDouble(f[1]) + ", " + Double.parseDouble(f[2]) + ")");
        }
        assertTrue(expected.size() >= 2);
        waitFor("the markers", 5000, () -> markers(maps).size() >= expected.size());
        assertEquals(expected, markers(maps));
        // Loading the map again shows each charger once.
        click(maps, R.id.btnNavMaps);
        idle(1500);
        assertEquals(expected, markers(maps));

        // Tapped before the map is ready, search waits for the load already on its way.
        MapsActivity early = Robolectric.buildActivity(MapsActivity.class).create().get();
        early.findViewById(R.id.btnNavMaps).performClick();
        waitFor("the markers", 5000, () -> expected.equals(markers(early)));

        click(maps, R.id.btnNavHome);
        assertTrue(maps.isFinishing());
        next(maps, AddressManageActivity.class);
    }
}
