package com.google.android.exoplayer2.source;

import android.net.Uri;

/** Stand-in for ExoPlayer 2's MediaSource: the stream address a player is prepared with. */
public interface MediaSource {
    Uri getUri();
}
