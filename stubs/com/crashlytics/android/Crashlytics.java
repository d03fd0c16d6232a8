/*
 * Stand-in for the Crashlytics kit (not served by the registries here); Fabric.with takes it.
 */
package com.crashlytics.android;

public class Crashlytics {
}
