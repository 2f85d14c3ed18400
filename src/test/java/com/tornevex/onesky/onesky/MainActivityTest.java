/*
 * Robolectric tests of the home grid. Each test gets a freshly set-up activity. A tile is tapped
 * by binding its view through the grid's adapter and clicking its image, and the test then reads
 * the started intent or the latest dialog.
 */
package com.tornevex.onesky.onesky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own set-up
     * MainActivity and an empty start queue.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final GridView grid = activity.findViewById(R.id.gridView);

    /** Taps the image of the tile at this position, as bound by the grid's own adapter. */
    private void tapTile(int position) {
        // The view is detached from the grid, so only listeners set on the tile's own image fire.
        View tile = grid.getAdapter().getView(position, null, grid);
        tile.findViewById(R.id.itemImage).performClick();
    }

    @Test
    public void showsTheTwelveNamedTiles() {
        ListAdapter adapter = grid.getAdapter();
        assertEquals(12, adapter.getCount());
        for (int i = 0; i < 12; i++) {
            TextView name = adapter.getView(i, null, grid).findViewById(R.id.itemText);
            // Tiles are expected in the same order as MENU_NAMES, one name each.
            assertEquals(MainActivity.MENU_NAMES[i], name.getText().toString());
        }
        assertEquals("রাউটার সেটআপ", MainActivity.MENU_NAMES[1]);
    }

    @Test
    public void tappingATileStartsItsScreenAndFinishesTheGrid() {
        tapTile(0);
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        tapTile(1);
        Intent router = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouterSetup.class.getName(), router.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=cw4rwXuNhWY", router.getStringExtra("link"));
        // The code is read as a String; if it were put as an int extra this would be null.
        assertEquals("1", router.getStringExtra("activity_code"));

        tapTile(5);
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfWebViewActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("Watch Youtube", youtube.getStringExtra("title"));

        // Tile 9 sits in the second if-chain of the adapter.
        tapTile(9);
        assertEquals(PackageDetail.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Null here means tile 9's tap started exactly one activity, already taken by the line
        // above.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void contactTileShowsTheAddressDialogAndItsMap() {
        // Tile 10 opens a dialog instead of a screen, so the grid keeps running.
        tapTile(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("যোগাযোগের ঠিকানা", ((TextView) dialog.findViewById(R.id.submenuCategoryName)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.category_info).getVisibility());
        // The dialog's WebView records the map URL it was asked to load.
        assertEquals("https://www.google.com/maps/place/Example+Office",
                shadowOf((android.webkit.WebView) dialog.findViewById(R.id.contactWebView)).getLastLoadedUrl());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void callCentreDialogShowsTheNumbersAndCallsOnlyWithPermission() {
        tapTile(11);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("01000000003", ((TextView) dialog.findViewById(R.id.numberThreeTxt)).getText().toString());

        dialog.findViewById(R.id.callThreeBtn).performClick();
        // Without CALL_PHONE granted, the tap must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Granting the permission on the application shadow lets the same button place the call.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.callThreeBtn).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000003", call.getDataString());
    }
}
