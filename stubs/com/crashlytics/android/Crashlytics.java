package com.crashlytics.android;

/**
 * Stand-in for Crashlytics (crash reporting, not rebuilt): a kit that reports nothing.
 */
public class Crashlytics {
}
