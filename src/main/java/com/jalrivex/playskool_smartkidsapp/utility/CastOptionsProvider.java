/*
 * Supplies the Google Cast framework with its settings: one custom message namespace, media
 * options whose notification opens ListView with this app's play and pause drawables, and default
 * launch options, with no additional session providers.
 */
package com.jalrivex.playskool_smartkidsapp.utility;

import android.content.Context;

import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.jalrivex.playskool_smartkidsapp.ListView;
import com.jalrivex.playskool_smartkidsapp.R;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> supportedNamespaces = new ArrayList<>();
        // The namespaces listed here are the channels the sender may use for custom messages with
        // the receiver application.
        supportedNamespaces.add("urn:x-cast:custom_namespace");

        NotificationOptions.Builder notificationBuilder = new NotificationOptions.Builder();
        notificationBuilder.setTargetActivityClassName(ListView.class.getName());
        notificationBuilder.setPlayDrawableResId(R.drawable.ic_media_play_light);
        notificationBuilder.setPauseDrawableResId(R.drawable.ic_media_pause_light);
        NotificationOptions notificationOptions = notificationBuilder.build();

        // The class name of the framework's MediaIntentReceiver is passed so that receiver handles
        // the media intents.
        String receiverName = MediaIntentReceiver.class.getName();
        CastMediaOptions mediaOptions = new CastMediaOptions(receiverName, null, null, notificationOptions, false);

        LaunchOptions launchOptions = new LaunchOptions();

        // The receiver application ID comes first; a sender session connects only to the receiver
        // registered under that ID.
        return new CastOptions("YOUR_CAST_APP_ID", supportedNamespaces, false, launchOptions, true, mediaOptions,true, 0.05f, false);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context mAppContext) {
        // Returning null adds no session types beyond the framework's default Cast session.
        return null;
    }
}
