package com.fenrotro.evapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.fenrotro.evapp.data.Repository;
import com.fenrotro.evapp.databinding.ActivityMapsBinding;
import com.fenrotro.evapp.model.Charger;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows chargers from Repository as map markers. The bottom buttons go to address management or
 * reload the map.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private ActivityMapsBinding binding;
    /**
     * One instance fades from full to half opacity and is shared by both buttons.
     */
    private AlphaAnimation buttonClickAnim = new AlphaAnimation(1F, 0.5F);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later and asynchronously; mMap stays null until then.
        mapFragment.getMapAsync(this);

        Button btnPos = findViewById(R.id.btnNavHome);
        btnPos.setOnClickListener(view -> {
            btnPos.startAnimation(buttonClickAnim);
            startActivity(new Intent(MapsActivity.this, AddressManageActivity.class));
            // Must follow startActivity to apply to that transition. finish() then keeps Back from
            // returning here.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        Button btnSearch = findViewById(R.id.btnNavMaps);
        btnSearch.setOnClickListener(view -> {
            btnSearch.startAnimation(buttonClickAnim);
            // Needs the map to be ready, as mMap is set only in onMapReady; until then the first
            // load is still on its way and the tap does nothing. The later getMapAsync fetches the
            // chargers again and re-adds markers.
            if (mMap == null) return;
            mMap.clear();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.map, mapFragment)
                    .commit();
            mapFragment.getMapAsync(MapsActivity.this);
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        // Update bottom padding
        mMap.setPadding(0, 0, 0, 120);

        // Retrieve the charger details
        Repository.getChargers(chargerModels -> {

            // The camera moves for every marker, so it ends centred on the last charger in the
            // list.
            for (Charger model : chargerModels) {

                // Get the latitude and longitude of the charger
                LatLng marker = new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()));

                // Add the location to the map
                mMap.addMarker(new MarkerOptions().position(marker).title(model.getTitle()));

                // Centre map on location
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker, 8));

                Log.d("LOG", "Charger Details: " + model.getTitle() + model.getAddressLine1() + model.getTown() + model.getPostcode());

                Log.d("Title", "onMapReady: " + model.getTitle() + model.getAddressLine1());

            }
        });
    }

}
