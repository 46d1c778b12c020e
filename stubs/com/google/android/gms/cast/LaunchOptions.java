package com.google.android.gms.cast;

/**
 * Stand-in for the Cast framework's receiver launch options. There is no Cast device here, so the
 * options carry nothing.
 */
public class LaunchOptions {
}
