package com.google.android.exoplayer2.ext.rtmp;

/** Stand-in for ExoPlayer 2's RTMP extension: the factory of RTMP data sources, which reads nothing here. */
public class RtmpDataSourceFactory {
}
