package com.jalrivex.playskool_smartkidsapp.utility;

import android.content.Context;

import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.jalrivex.playskool_smartkidsapp.ListView;
import com.jalrivex.playskool_smartkidsapp.R;

import d.b.a.a.c.f_2;
import d.b.a.a.c.m.c_2;
import d.b.a.a.c.m.e_2;
import d.b.a.a.c.m.m;
import d.b.a.a.c.m.o.a;
import d.b.a.a.c.m.o.g;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements e_2 {

    @Override
    public c_2 a(Context context) {
        List<String> supportedNamespaces = new ArrayList<>();
        // Cast custom message namespaces must start with "urn:x-cast:".
        supportedNamespaces.add("urn:x-cast:custom_namespace");

        g.a notificationBuilder = new g.a();
        // The media notification refers to the ListView activity, with light play and pause icons.
        notificationBuilder.a = ListView.class.getName();
        notificationBuilder.h = R.drawable.ic_media_play_light;
        notificationBuilder.g_2 = R.drawable.ic_media_pause_light;
        g notificationOptions = notificationBuilder.a();

        String receiverName = MediaIntentReceiver.class.getName();
        new g.a().a();
        a mediaOptions = new a(receiverName, null, null, notificationOptions, false);
        new ArrayList<>();

        f_2 laucnhOptions = new f_2();

        String receiverName1 = MediaIntentReceiver.class.getName();
        g notificationOptions1 = new g.a().a();
        new a(receiverName1, null, null, notificationOptions1, false);
        return new c_2("YOUR_CAST_APP_ID", supportedNamespaces, false, laucnhOptions, true, mediaOptions,true, 0.05f, false);
    }

    @Override
    public List<m> b(Context mAppContext) {
        return null;
    }
}
