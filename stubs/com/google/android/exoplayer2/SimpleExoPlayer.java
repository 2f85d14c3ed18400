package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for ExoPlayer 2's SimpleExoPlayer: keeps the source it was prepared with and whether
 * it should play. It decodes nothing and opens no connection.
 */
public class SimpleExoPlayer {
    private MediaSource mediaSource;
    private boolean playWhenReady;

    /**
     * Only stores the source; the real player starts loading it.
     */
    public void prepare(MediaSource source) {
        mediaSource = source;
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }

    public void stop() {
        playWhenReady = false;
    }

    /** Drops the source; a released player holds nothing. */
    public void release() {
        playWhenReady = false;
        mediaSource = null;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }
}
