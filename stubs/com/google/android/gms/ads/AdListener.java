/*
 * Stand-in for AdMob's AdListener (not served by the registries here); the stand-in ads never call it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
}
