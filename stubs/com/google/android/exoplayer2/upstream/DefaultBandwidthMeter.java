package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2's DefaultBandwidthMeter: measures nothing here. */
public class DefaultBandwidthMeter implements BandwidthMeter {
}
