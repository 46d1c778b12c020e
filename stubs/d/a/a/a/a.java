// Stand-in for the store billing library's broadcast manager. There is no store here:
// nothing on the device sends PURCHASES_UPDATED, but a broadcast that does arrive is handed on.
package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class a {

    public final Context a_4;
    public final BroadcastReceiver b;

    public a(Context context, final j listener) {
        this.a_4 = context;
        this.b = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                listener.a(d.a.a.b.a.a(extras, "BillingBroadcastManager"), a(extras));
            }
        };
    }

    // Purchases listed in a result bundle; never null.
    static List<i> a(Bundle extras) {
        List<i> purchases = new ArrayList<>();
        if (extras == null) {
            return purchases;
        }
        ArrayList<String> dataList = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatureList = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (dataList == null || signatureList == null) {
            return purchases;
        }
        for (int index = 0; index < dataList.size() && index < signatureList.size(); index++) {
            try {
                purchases.add(new i(dataList.get(index), signatureList.get(index)));
            } catch (JSONException e) {
                d.a.a.b.a.c("BillingBroadcastManager", "Got an exception trying to decode the purchase: " + e);
            }
        }
        return purchases;
    }
}
