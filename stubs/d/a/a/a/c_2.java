// Stand-in for the store billing library's client. There is no store here: the caller binds the
// store's service itself, and without a store app on the device it reports "unavailable" (3).
package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

public class c_2 extends b_2 {

    public int a_4;                // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public a c;
    public Context d_4;
    public d.a.c.a.a e;
    public e_2 f;
    public boolean g;              // subscriptions supported
    public boolean h;              // subscription update supported
    public boolean i;              // extra buy-intent params supported
    public ExecutorService j;
    public BroadcastReceiver k;

    public c_2(Context context, j listener) {
        Context appContext = context.getApplicationContext();
        this.d_4 = appContext != null ? appContext : context;
        this.c = new a(this.d_4, listener);
        // The proxy activity's results are read the same way as the store's broadcasts.
        this.k = this.c.b;
    }

    public boolean a() {
        return a_4 == 2 && e != null;
    }

    public Bundle a(f_2 params) {
        Bundle extras = new Bundle();
        if (params.c != null) {
            extras.putStringArrayList("skusToReplace", params.c);
        }
        if (params.d) {
            extras.putBoolean("replaceSkusImmediately", true);
        }
        if (params.e != null) {
            extras.putString("accountId", params.e);
        }
        return extras;
    }

    public final class e_2 implements ServiceConnection {

        private final d.a.a.a.e_2 listener;

        // The caller passes no handler: the result is reported on the main thread, where the
        // connection is delivered.
        public e_2(d.a.a.a.e_2 listener, Handler handler) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            d.a.a.b.a.b("BillingClient", "Billing service connected.");
            e = d.a.c.a.a.a_2.a(binder);
            int responseCode;
            if (e == null) {
                a_4 = 0;
                responseCode = 3;
            } else {
                a_4 = 2;
                g = true;
                h = true;
                i = true;
                responseCode = 0;
            }
            listener.a(responseCode);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            d.a.a.b.a.c("BillingClient", "Billing service disconnected.");
            e = null;
            a_4 = 0;
        }
    }
}
