/*
 * Holds the package's custom permission name as one compile-time string constant.
 */
package com.dravovex;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dravovex.mudras.permission.C2D_MESSAGE";
    }

}
