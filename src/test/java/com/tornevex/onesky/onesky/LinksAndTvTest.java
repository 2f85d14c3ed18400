/*
 * Robolectric tests that follow the link-list, web page and TV screens through their intents. Each
 * test starts a screen with the shared start helper and acts on its views. It then takes the
 * intent the screen launched from its shadow, and often passes that intent to start again, so
 * navigation is followed one activity at a time. Playback is checked on the players the activities
 * expose, and screen-on locks are checked through ShadowPowerManager.
 */
package com.tornevex.onesky.onesky;

import static com.tornevex.onesky.onesky.MenusTest.start;
import static com.tornevex.onesky.onesky.MenusTest.tapRow;
import static com.tornevex.onesky.onesky.MenusTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import tcking.github.com.giraffeplayer2.GiraffePlayer;

@RunWith(RobolectricTestRunner.class)
public class LinksAndTvTest {

    @Test
    public void imageListShowsItsRowsWithImagesAndOpensTheTappedLink() throws InterruptedException {
        // The TvView extra picks which list ImageListActivity fills; EDUCATION is expected to give
        // four rows.
        ImageListActivity education = start(ImageListActivity.class, new Intent().putExtra("TvView", "EDUCATION"));
        ListView list = education.findViewById(R.id.moviesListView);
        assertEquals(4, list.getAdapter().getCount());
        // A null recycled view makes the adapter inflate and bind a new row for position 1, as the
        // list would on first layout.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("শিক্ষাবোর্ড ওয়েবসাইট", ((TextView) row.findViewById(R.id.rowTitle)).getText().toString());
        // The loader replaces the layout's placeholder with the education_board drawable.
        ImageView image = row.findViewById(R.id.rowImage);
        // Kept so the loop can tell when the loader swaps the drawable.
        Drawable placeholder = image.getDrawable();
        // At most 100 passes of 50 ms, about five seconds, idling the main looper each time so
        // work posted to the main thread runs; it stops as soon as the drawable object changes.
        for (int i = 0; i < 100 && image.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This compares identity, so the check passes only if a different drawable object was set.
        assertNotSame(placeholder, image.getDrawable());

        // The row is detached from the list, so this reaches only a listener on the row view, not
        // the list's item listener.
        row.performClick();
        // Removes the oldest recorded start from the shadow's queue; each call consumes one.
        Intent open = shadowOf(education).getNextStartedActivity();
        assertEquals("http://www.educationboardresults.gov.bd/", open.getStringExtra("link"));

        PdfWebViewActivity page = start(PdfWebViewActivity.class, open);
        assertEquals("শিক্ষাবোর্ড ওয়েবসাইট", text(page, R.id.activityTitle));
        WebView webView = page.findViewById(R.id.webView);
        // The shadow records the last URL loaded; no page is fetched.
        assertEquals("http://www.educationboardresults.gov.bd/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        page.onBackPressed();
        // The default of 0 makes a back intent without the main_activity extra fail rather than
        // pass.
        assertEquals(100, shadowOf(page).getNextStartedActivity().getIntExtra("main_activity", 0));
    }

    @Test
    public void teamManagementListOpensItsLinks() {
        TeamManagementActivity links = start(TeamManagementActivity.class, new Intent());
        ListView list = links.findViewById(R.id.moviesListView);
        assertEquals(18, list.getAdapter().getCount());
        tapRow(list, 2);
        Intent open = shadowOf(links).getNextStartedActivity();
        assertEquals(PdfWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("অনুরোধ লিস্ট", open.getStringExtra("title"));
        assertEquals("http://10.100.100.10/movie/request_movie/", open.getStringExtra("link"));
    }

    @Test
    public void tvLinkListPlaysEachChannelFromItsZonesServer() {
        ImageListActivity channels = start(ImageListActivity.class, new Intent().putExtra("TvView", "TVLINK"));
        ListView list = channels.findViewById(R.id.moviesListView);

        // Row 6 is expected to carry zone 5 in its TvZone extra.
        tapRow(list, 6);
        Intent ctg = shadowOf(channels).getNextStartedActivity();
        assertEquals("5", ctg.getStringExtra("TvZone"));
        assertTrue(channels.isFinishing());
        TvStreaming ctgStream = start(TvStreaming.class, ctg);
        // The expected Uri is zone 5's server followed by the channel code, and setup has already
        // set the player to play.
        assertEquals("rtmp://172.16.172.112/live/antbdctg1001", ctgStream.player.getMediaSource().getUri().toString());
        assertTrue(ctgStream.player.getPlayWhenReady());

        tapRow(list, 0);
        Intent dhaka = shadowOf(channels).getNextStartedActivity();
        // Row 0 sends no zone at all, and TvStreaming falls back to the server asserted next.
        assertFalse(dhaka.hasExtra("TvZone"));
        TvStreaming dhakaStream = start(TvStreaming.class, dhaka);
        assertEquals("rtmp://172.28.28.112/live/antbd1001", dhakaStream.player.getMediaSource().getUri().toString());

        // Any other zone has no server.
        TvStreaming unknown = start(TvStreaming.class, new Intent(dhaka).putExtra("TvZone", "7"));
        // An unmatched zone yields an empty Uri, neither the fallback server nor an error.
        assertEquals("", unknown.player.getMediaSource().getUri().toString());

        dhakaStream.onBackPressed();
        Intent back = shadowOf(dhakaStream).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("TVLINK", back.getStringExtra("TvView"));
        assertFalse(dhakaStream.player.getPlayWhenReady());
    }

    @Test
    public void tvPlayerStartsChannelOneSwitchesChannelsAndStopsOnBack() {
        TvPlayerActivity tv = start(TvPlayerActivity.class, new Intent().putExtra("TvView", "TVLINK"));
        GiraffePlayer player = tv.videoView.getPlayer();
        // The first entry of the activity's values array is channel one and is already playing
        // after setup.
        assertEquals(tv.values[0], player.getVideoPath());
        assertTrue(player.isPlaying());

        tv.findViewById(R.id.ch2).performClick();
        assertEquals("চ্যানেল ২", text(tv, R.id.activityTitle));
        assertEquals(tv.values[1], player.getVideoPath());
        assertTrue(player.isPlaying());
        // The cast fails with ClassCastException if the button's background is anything but a
        // ColorDrawable.
        assertEquals(Color.RED, ((ColorDrawable) tv.findViewById(R.id.ch2).getBackground()).getColor());
        assertEquals(View.GONE, tv.findViewById(R.id.chSelect).getVisibility());

        ((ViewGroup) tv.findViewById(R.id.toolbarLayout)).getChildAt(0).performClick();
        assertFalse(player.isPlaying());
        assertEquals(MainActivity.class.getName(), shadowOf(tv).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tvScreensKeepTheScreenOnOnlyWhileShownAndReleaseThePlayerAtTheEnd() {
        // setup runs create, start and resume; getLatestWakeLock returns the lock created most
        // recently, so it is read at once.
        ActivityController<TvPlayerActivity> tv = Robolectric.buildActivity(TvPlayerActivity.class, new Intent()).setup();
        PowerManager.WakeLock tvLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(tvLock.isHeld());
        tv.pause().stop();
        assertFalse(tvLock.isHeld());
        tv.restart().resume();
        assertTrue(tvLock.isHeld());

        ActivityController<TvStreaming> stream = Robolectric.buildActivity(TvStreaming.class, new Intent().putExtra("TvCode", "antbd1001")).setup();
        PowerManager.WakeLock streamLock = ShadowPowerManager.getLatestWakeLock();
        stream.pause().stop();
        assertFalse(streamLock.isHeld());
        assertFalse(stream.get().player.getPlayWhenReady());
        stream.restart().resume();
        assertTrue(streamLock.isHeld());
        assertTrue(stream.get().player.getPlayWhenReady());
        // Destroy is expected to release the player, which drops its media source.
        stream.pause().stop().destroy();
        assertNull(stream.get().player.getMediaSource());
    }

    @Test
    public void hlsTvPlayerOpens() {
        HLSTvPlayer hls = start(HLSTvPlayer.class, new Intent());
        // With an empty intent, HLSTvPlayer neither redirects nor finishes on start.
        assertNull(shadowOf(hls).getNextStartedActivity());
        assertFalse(hls.isFinishing());
    }
}
