package com.google.android.gms.cast.framework;

import java.util.List;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/**
 * Stand-in for the Cast framework's options, kept by the shared context. Only the receiver id and
 * the namespaces are kept, since there is no Cast device here to use the rest.
 */
public class CastOptions {

    public final String receiverApplicationId;
    public final List<String> supportedNamespaces;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverOnEnd,
                       LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions mediaOptions,
                       boolean reconnect, double volumeDelta, boolean outputSwitcher) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
    }
}
