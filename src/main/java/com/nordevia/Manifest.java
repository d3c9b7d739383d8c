/*
 * Holds permission name strings as constants in a nested permission class.
 */
package com.nordevia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.nordevia.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.the.app.rr.permission.MAPS_RECEIVE";
    }
}
