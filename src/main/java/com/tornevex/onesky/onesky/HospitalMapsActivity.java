/*
 * Shows one hospital on a map. onCreate reads the hospital's name and coordinates from the "hInfo"
 * bundle extra into fields. onMapReady later places a titled marker at that point and zooms the
 * camera onto it.
 */
package com.tornevex.onesky.onesky;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class HospitalMapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    String hName;
    double hLat = 0.0;
    double hLong = 0.0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_maps);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is requested before the fields are filled. The ready callback arrives later on
        // the main thread, after onCreate has returned, so the coordinates are set by then.
        mapFragment.getMapAsync(this);

        Bundle bundle = getIntent().getBundleExtra("hInfo");
        hName = bundle.getString("hName");
        // Coordinates arrive as strings. A missing key or non-numeric text makes parseDouble
        // throw, and the activity fails to start.
        hLat = Double.parseDouble(bundle.getString("hLat"));
        hLong = Double.parseDouble(bundle.getString("hLong"));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the hospital and move the camera
        LatLng hospital = new LatLng(hLat, hLong);
        mMap.addMarker(new MarkerOptions().position(hospital).title(hName));
        // Zoom 15.5 frames the marker at street level, and animateCamera moves there smoothly
        // instead of jumping.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(hospital, 15.5f));
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }
}
