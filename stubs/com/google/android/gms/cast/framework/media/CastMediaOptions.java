package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast framework's media options: the media intent receiver and the
 * notification.
 */
public class CastMediaOptions {

    public final String mediaIntentReceiverClassName;
    public final NotificationOptions notificationOptions;

    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerClassName, Object imagePicker,
                            NotificationOptions notificationOptions, boolean disableRemoteControlNotification) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.notificationOptions = notificationOptions;
    }
}
