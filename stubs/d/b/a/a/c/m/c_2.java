package d.b.a.a.c.m;

import java.util.List;

import d.b.a.a.c.f_2;

/**
 * Stand-in for the Cast framework's options, kept by the shared context. Only the receiver id and
 * the namespaces are kept, since there is no Cast device here to use the rest.
 */
public class c_2 {

    public final String receiverApplicationId;
    public final List<String> supportedNamespaces;

    public c_2(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverOnEnd,
               f_2 launchOptions, boolean resumeSavedSession, d.b.a.a.c.m.o.a mediaOptions,
               boolean reconnect, double volumeDelta, boolean outputSwitcher) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
    }
}
