// Stand-in for the store billing library's service interface. There is no store here: the proxy
// answers as a store with nothing bought would, unless a test adds an owned purchase.
package d.a.c.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface a extends IInterface {

    abstract class a_2 extends Binder implements a {

        // Wraps the IBinder handed to onServiceConnected; null stays null.
        public static a a(IBinder binder) {
            return binder == null ? null : new a_3(binder);
        }

        public static class a_3 implements a {

            // Owned purchases as {sku, purchase JSON, purchase token}; empty unless a test adds one.
            private static final List<String[]> OWNED = new ArrayList<>();

            private final IBinder binder;

            a_3(IBinder binder) {
                this.binder = binder;
            }

            // Test hook: adds one owned purchase. No production code calls this.
            public static void a(String sku, String purchaseJson) {
                String token;
                try {
                    token = new JSONObject(purchaseJson).optString("purchaseToken");
                } catch (JSONException e) {
                    throw new IllegalArgumentException("purchaseJson is not a JSON object", e);
                }
                synchronized (OWNED) {
                    OWNED.add(new String[] {sku, purchaseJson, token});
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            // getPurchases: every owned purchase, on one page.
            public Bundle a(int apiVersion, String packageName, String type, String continuationToken)
                    throws RemoteException {
                ArrayList<String> skus = new ArrayList<>();
                ArrayList<String> data = new ArrayList<>();
                ArrayList<String> signatures = new ArrayList<>();
                synchronized (OWNED) {
                    for (String[] purchase : OWNED) {
                        skus.add(purchase[0]);
                        data.add(purchase[1]);
                        signatures.add("");
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                return bundle;
            }

            // getBuyIntent
            public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
                    throws RemoteException {
                return unavailable();
            }

            // getBuyIntent with extra params
            public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload,
                    Bundle extraParams) throws RemoteException {
                return unavailable();
            }

            // getBuyIntent replacing old skus
            public Bundle a(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type,
                    String developerPayload) throws RemoteException {
                return unavailable();
            }

            // consumePurchase: 0 for an owned token (which is removed), 8 (not owned) otherwise.
            public int a(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
                synchronized (OWNED) {
                    for (Iterator<String[]> it = OWNED.iterator(); it.hasNext(); ) {
                        if (it.next()[2].equals(purchaseToken)) {
                            it.remove();
                            return 0;
                        }
                    }
                }
                return 8;
            }

            private static Bundle unavailable() {
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 3);
                return bundle;
            }
        }
    }
}
