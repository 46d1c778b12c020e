package com.jalrivex.playskool_smartkidsapp;

import android.app.Application;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaySkoolApplication extends Application {
    public static long startTimeMillis;

    /**
     * Runs once per process, before any activity, so the start time is set before ListView reads
     * it. A new process resets it.
     */
    public PlaySkoolApplication() {
        // Record the time the application starts, used later to compute how long it has been running

        startTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat();
        String datetime = sdf.format(new Date(startTimeMillis));
        Log.d("Rowan time",datetime);
    }
}
