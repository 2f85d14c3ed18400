/*
 * Plays a single RTMP live channel with ExoPlayer, the stream address built from intent extras.
 * onCreate reads the TvCode, TvZone and TvView extras, builds an adaptive track selector and
 * player, attaches it to the PlayerView, prepares the media source and starts playback. onPause
 * and onResume toggle both the wake lock and playWhenReady together. Back returns to
 * ImageListActivity carrying TvView; onDestroy releases the player.
 */
package com.tornevex.onesky.onesky;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class TvStreaming extends AppCompatActivity {

    /**
     * Filled from intent extras in onCreate; getStringExtra yields null for an absent extra, which
     * overwrites these empty defaults.
     */
    String channelId = new String();
    String TvZone = new String();
    String activityName = new String();
    SimpleExoPlayer player;
    String tvUri = new String();
    protected PowerManager.WakeLock mWakeLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_streaming);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PowerManager pm = (PowerManager) TvStreaming.this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
        // The lock is released in onPause and taken again in onResume. onBackPressed and onDestroy
        // release it too, each wrapped in try/catch, so releasing a lock no longer held does not
        // crash.
        mWakeLock.acquire();
        // If TvCode is absent, channelId becomes null and Log.e throws on the null message, which
        // the catch turns into a toast.
        try{
            channelId = getIntent().getStringExtra("TvCode");
            Log.e("Channel ID : ", channelId);
        }
        catch (Exception e){
            e.printStackTrace();
            Toast.makeText(TvStreaming.this, "Error Occured", Toast.LENGTH_SHORT).show();
        }
        try {
            TvZone = getIntent().getStringExtra("TvZone");
            Log.e("TvZone : ", TvZone);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            activityName = getIntent().getStringExtra("TvView");
        }
        catch (Exception e){
            e.printStackTrace();
        }


        // The bandwidth meter feeds the adaptive factory, so the selected video track follows
        // measured throughput.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        PlayerView playerView = findViewById(R.id.simple_player);
        playerView.setPlayer(player);

        RtmpDataSourceFactory dataSourceFactory = new RtmpDataSourceFactory();
        // A TvZone of "5" and an absent TvZone each pick a different server path, with channelId
        // appended as the stream name.
        if(TvZone!=null) {
            if (TvZone.equals("5")) {
                tvUri = "rtmp://172.16.172.112/live/" + channelId;
            }
        }
        else {
            tvUri = "rtmp://172.28.28.112/live/" + channelId;
        }
        // The RTMP extension's data source supplies the bytes, and the extractor source detects
        // the container format from them.
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(tvUri));

        player.prepare(videoSource);

        player.setPlayWhenReady(true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(TvStreaming.this, ImageListActivity.class);
        intent.putExtra("main_activity", 100);
        // Echoes the TvView extra received in onCreate back to ImageListActivity.
        intent.putExtra("TvView", activityName);
        startActivity(intent);
        player.stop();
        finish();
        try {
            mWakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mWakeLock.isHeld()) mWakeLock.acquire();
        // The player stays prepared while paused, so resuming continues the same stream without
        // rebuilding the source.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock.isHeld()) mWakeLock.release();
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        try {
            mWakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Frees the player's decoders and network resources; the player must not be used after
        // this call.
        player.release();
        super.onDestroy();
    }


}
