/*
 * Holds the app's custom permission name strings as constants in a nested permission class.
 */
package com.tornevex.onesky.onesky;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tornevex.onesky.onesky.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.tornevex.onesky.onesky.MAPS_RECEIVE";
    }
}
