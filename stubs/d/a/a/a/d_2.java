// Stand-in for the store billing library's consume task. There is no store here: it consumes
// through the bound service and reports the answer on the main thread.
package d.a.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class d_2 implements Runnable {

    private final c_2 client;
    private final String token;
    private final g listener;

    public d_2(c_2 client, String token, g listener) {
        this.client = client;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        final int responseCode = consume();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(responseCode, token);
            }
        });
    }

    private int consume() {
        d.a.c.a.a service = client.e;
        if (service == null) {
            return -1;
        }
        try {
            d.a.a.b.a.b("BillingClient", "Consume: " + token);
            int responseCode = ((d.a.c.a.a.a_2.a_3) service).a(3, client.d_4.getPackageName(), token);
            if (responseCode != 0) {
                d.a.a.b.a.c("BillingClient", "Consume failed, response code: " + responseCode);
            }
            return responseCode;
        } catch (RemoteException e) {
            d.a.a.b.a.c("BillingClient", "Consume failed: " + e);
            return -1;
        }
    }
}
