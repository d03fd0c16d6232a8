/*
 * Stand-in for Firebase Instance ID (not served by the registries here): no messaging service runs
 * in this build, so there is never a token.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId();
    }

    public String getToken() {
        return null;
    }
}
