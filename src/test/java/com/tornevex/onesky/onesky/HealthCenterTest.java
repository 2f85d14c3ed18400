/*
 * Runs HealthCenter and HospitalMapsActivity under Robolectric. It checks the region headers, the
 * detail lines of centre rows, the intent a tapped centre sends, the coordinates of Dhaka and
 * Comilla centres, and the marker and camera each map shows. The mapOf helper drains the main
 * looper so the map fragment attaches and its callback runs before assertions read the map.
 */
package com.tornevex.onesky.onesky;

import static com.tornevex.onesky.onesky.MenusTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tornevex.onesky.onesky.ExpandListView.Child;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthCenterTest {

    @Test
    public void listsTheRegionsAndOpensTheMapOfATappedCentre() {
        // start is shared with MenusTest and returns the started activity.
        HealthCenter centres = start(HealthCenter.class, new Intent());
        ExpandableListView list = centres.findViewById(R.id.exp_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // These are the expected header texts in their on-screen order. Their indices are used
        // below: 0 is Dhaka, 6 is Khulna and 7 is Comilla.
        String[] regions = {"Dhaka", "Chittagong", "Sylhet", "Rajshahi", "Rangpur", "Mymenshingh", "Khulna", "Comilla", "Others"};
        assertEquals(regions.length, adapter.getGroupCount());
        for (int i = 0; i < regions.length; i++) {
            View group = adapter.getGroupView(i, false, null, list);
            assertEquals(regions[i], ((TextView) group.findViewById(android.R.id.text1)).getText().toString());
        }

        // A centre given with address and phone shows them; one without shows its name alone.
        View khulna = adapter.getChildView(6, 0, true, null, list);
        assertEquals("Khulna, Bangladesh\n+88041-761535", ((TextView) khulna.findViewById(android.R.id.text2)).getText().toString());
        // Square Hospital is child 2 of Dhaka, group 0, and has no address, so its second line
        // must be GONE.
        View square = adapter.getChildView(0, 2, false, null, list);
        assertEquals("Square Hospital", ((TextView) square.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(View.GONE, square.findViewById(android.R.id.text2).getVisibility());

        // The group must be expanded for its children to have flat positions. Square Hospital then
        // sits at 1 + 2 = 3.
        list.expandGroup(0);
        assertEquals(8, adapter.getChildrenCount(0));
        // Flat position 3: the Dhaka group row, then its children.
        list.performItemClick(square, 3, 2);
        // Robolectric records the started intent without running the next activity, so it can be
        // read here.
        Intent open = shadowOf(centres).getNextStartedActivity();
        assertEquals(HospitalMapsActivity.class.getName(), open.getComponent().getClassName());
        // The centre travels as a nested Bundle with the keys hName, hLat and hLong, all holding
        // strings.
        Bundle info = open.getBundleExtra("hInfo");
        assertEquals("Square Hospital", info.getString("hName"));
        assertEquals("23.7532", info.getString("hLat"));
        assertEquals("90.3811", info.getString("hLong"));
    }

    @Test
    public void dhakaAndComillaCentresLieInTheirCities() {
        HealthCenter centres = start(HealthCenter.class, new Intent());
        ExpandableListAdapter adapter = ((ExpandableListView) centres.findViewById(R.id.exp_list)).getExpandableListAdapter();
        // Group, then the city's bounds: south, north, west, east.
        double[][] cities = {{0, 23.6, 23.9, 90.2, 90.5}, {7, 23.35, 23.55, 91.05, 91.25}};
        for (double[] city : cities) {
            // The loop walks every child of the group, so adding a centre to either city brings it
            // under this check.
            for (int i = 0; i < adapter.getChildrenCount((int) city[0]); i++) {
                Child centre = (Child) adapter.getChild((int) city[0], i);
                double lat = Double.parseDouble(centre.getLatitude());
                double lng = Double.parseDouble(centre.getLongitude());
                // The centre's name is the failure message, so a failure names the centre that
                // lies outside the box.
                assertTrue(centre.getName(), lat > city[1] && lat < city[2] && lng > city[3] && lng < city[4]);
            }
        }
    }

    /**
     * Starts a map screen for one centre and returns the GoogleMap that its fragment hands out.
     */
    private static GoogleMap mapOf(String name, String lat, String lng) {
        Bundle bundle = new Bundle();
        bundle.putString("hName", name);
        bundle.putString("hLat", lat);
        bundle.putString("hLong", lng);
        HospitalMapsActivity maps = start(HospitalMapsActivity.class, new Intent().putExtra("hInfo", bundle));
        // Drains the queued main-thread work so the map fragment attaches before its map is
        // requested.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array lets the anonymous callback store the map, since it can only capture a
        // final local.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // The ready callback is posted, so the looper must be drained again. Without this, map[0]
        // would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void mapMarksTheCentreAndZoomsToIt() {
        GoogleMap map = mapOf("Square Hospital", "23.7532", "90.3811");
        assertEquals(1, map.getMarkers().size());
        MarkerOptions marker = map.getMarkers().get(0);
        assertEquals("Square Hospital", marker.getTitle());
        assertEquals(23.7532, marker.getPosition().latitude, 1e-9);
        assertEquals(90.3811, marker.getPosition().longitude, 1e-9);
        assertEquals(23.7532, map.getCamera().target.latitude, 1e-9);
        // The camera zoom must be exactly 15.5, so the delta is 0.
        assertEquals(15.5f, map.getCamera().zoom, 0f);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        // Each call starts its own activity, so the second map holds only its own marker.
        GoogleMap second = mapOf("Rangpur Medical College", "25.7668", "89.2338");
        assertEquals(1, second.getMarkers().size());
        assertEquals("Rangpur Medical College", second.getMarkers().get(0).getTitle());
        // Exact equality holds because both sides parse the same text, "25.7668".
        assertTrue(second.getMarkers().get(0).getPosition().latitude == 25.7668);
    }
}
