// Stand-in for the store billing library's local broadcast helper. There is no store here.
package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class h {

    private final LocalBroadcastManager manager;

    private h(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static h a(Context context) {
        return new h(LocalBroadcastManager.getInstance(context));
    }

    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }
}
