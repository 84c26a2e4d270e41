// Stand-in for SupportMapFragment of Google Play services maps: an androidx Fragment holding one
// GoogleMap. With no map tiles here, its view lists the camera and the markers as text.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.MarkerOptions;

public class SupportMapFragment extends Fragment {

    private TextView text;
    private final GoogleMap map = new GoogleMap(new Runnable() {
        @Override
        public void run() {
            showMap();
        }
    });

    /**
     * Hands the map to the callback on the main thread.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // This stub accepts a call from any thread and only posts the callback, whereas Play
        // services requires getMapAsync to be called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        text = new TextView(inflater.getContext());
        root.addView(text);
        showMap();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        text = null;
    }

    private void showMap() {
        if (text == null) {
            return;
        }
        int[] padding = map.getPadding();
        text.setPadding(padding[0], padding[1], padding[2], padding[3]);
        StringBuilder sb = new StringBuilder();
        if (map.getCameraTarget() != null) {
            sb.append("Camera ").append(map.getCameraTarget()).append(" zoom ").append(map.getCameraZoom()).append('\n');
        }
        for (MarkerOptions marker : map.getMarkers()) {
            sb.append(marker.getTitle()).append(' ').append(marker.getPosition()).append('\n');
        }
        text.setText(sb);
    }
}
