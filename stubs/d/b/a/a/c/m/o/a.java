package d.b.a.a.c.m.o;

/**
 * Stand-in for the Cast framework's media options: the media intent receiver and the
 * notification.
 */
public class a {

    public final String mediaIntentReceiverClassName;
    public final g notificationOptions;

    public a(String mediaIntentReceiverClassName, String expandedControllerClassName, Object imagePicker,
             g notificationOptions, boolean disableRemoteControlNotification) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.notificationOptions = notificationOptions;
    }
}
