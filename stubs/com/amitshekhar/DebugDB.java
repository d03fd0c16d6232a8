/*
 * Stand-in for debug-db's DebugDB (not served by the registries here): no debug database server
 * runs in this build.
 */
package com.amitshekhar;

public class DebugDB {

    public static String getAddressLog() {
        return "no debug database server in this build";
    }
}
