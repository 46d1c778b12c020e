package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's session provider type. No provider is made here.
 */
public abstract class SessionProvider {
}
