/*
 * Application subclass that keeps the shared analytics and tracker objects in static fields, which
 * getTracker creates on first request.
 */
package com.cyrilio.games.carbuilder;

import android.app.Application;
import android.content.Context;

public class GingerCartApplication extends Application {
    public static com.google.android.gms.a.m tracker;
    public static com.google.android.gms.a.c analytics;
	
	/**
	 * Synchronized, so concurrent first calls build the objects only once. If either static is
	 * null, both are rebuilt and replaced; otherwise the stored tracker is returned unchanged.
	 */
	synchronized com.google.android.gms.a.m getTracker() {
		if (analytics == null || tracker == null) {
			// Configure analytics and create the tracker
			final com.google.android.gms.a.c analyticsInstance = com.google.android.gms.a.c.a((Context) this);
			analytics = analyticsInstance;
			analyticsInstance.d().a(0);
			analyticsInstance.a(this);
			analyticsInstance.a(30);
			analyticsInstance.a(false);
			tracker = analyticsInstance.a("UA-00000000-0");
			tracker.b(true);
			tracker.a(true);
			tracker.a(120L);
		}
		return tracker;
	}
}
