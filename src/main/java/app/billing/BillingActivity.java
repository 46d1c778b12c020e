/*
 * Keeps a purchase flag in private SharedPreferences and, when the stored flag is false, drives a
 * billing client through connect, query, consume and buy steps to decide it. startBilling reads
 * the stored value through loadPurchased and returns at once if it is true; otherwise it builds a
 * purchases listener and a state listener. It then either calls the state listener directly or
 * binds to the com.android.vending billing service so the listener runs later through vv.f. The
 * state listener pages through owned subscriptions, submits a consume task for each one on the
 * client's executor, and, if none are owned, starts the buy flow through ProxyBillingActivity. The
 * listeners report their results through setPurchased, which writes the preference and the
 * in-memory field together.
 */
package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.jalrivex.playskool_smartkidsapp.R;

import d.a.a.a.b_2;
import d.a.a.a.c_2;
import d.a.a.a.d_2;
import d.a.a.a.e_2;
import d.a.a.a.f_2;
import d.a.a.a.g;
import d.a.a.a.h;
import d.a.a.a.i;
import d.a.a.a.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works through a caller-supplied Context rather than its own, since every preference, resource,
 * toast and service binding call goes through that field; the buy flow casts it to Activity, so it
 * must be one.
 */
public class BillingActivity extends Activity {

    public Context context;
    /**
     * Fetched again on every read and write instead of once at construction.
     */
    public SharedPreferences prefs;

    /**
     * Replaced on each startBilling call that gets past the stored-flag check; the listeners read
     * it back through BillingActivity.this, so they see the latest instance.
     */
    public b_2 billingClient;

    /**
     * Default only: startBilling overwrites it from R.string.purchase_sku before any buy flow can
     * use it.
     */
    public String sku = "playskool_managed_99";
    /**
     * Cached copy of the "isPurchased" preference; the asynchronous listeners can change it after
     * startBilling has already returned it.
     */
    public boolean purchased = false;

    public BillingActivity(Context context){
        this.context = context;
    }

    /**
     * Static entry point that the anonymous listeners use to reach setPurchased on the outer
     * instance.
     */
    public static void updatePurchased(BillingActivity billingActivity,boolean isPurchased) {
        billingActivity.setPurchased(isPurchased);
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so a
     * loadPurchased call right after this sees the new value.
     */
    public final void setPurchased(boolean isPurchased) {

        this.prefs = this.context.getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isPurchased", isPurchased);
        editor.apply();

        this.purchased = isPurchased;

    }

    /**
     * Returns false when the key has never been written, for example on first run.
     */
    public boolean loadPurchased() {

        try {
            this.prefs = this.context.getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);
        } catch (Exception e){
            setPurchased(false);
            this.prefs = this.context.getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE);
        }
        this.purchased = this.prefs.getBoolean("isPurchased", false);

        return this.purchased;
    }

    public boolean startBilling() {

        boolean isPurchased = loadPurchased();

        // A stored true ends the method here, so no billing client is created and no service is
        // contacted.
        if( isPurchased){
            return this.purchased;
        }

        this.sku = this.context.getResources().getString(R.string.purchase_sku);

        Context context=this.context;

        // Purchases listener handed to the client; each branch ends by writing the flag, except
        // code 0 with an empty list, where the loop body never runs and the flag stays as it was.
        j billingClientPurchasesUpdatedListener = new j() {
            @Override
            public void a(int responseCode, List<i> purchases) {
                // 0: OK, 7: item already owned, 1: user canceled
                if (responseCode == 0 && purchases != null) {
                    // Sets the flag once per purchase in the list; repeated writes of true leave
                    // the same result, so two purchases behave like one.
                    for (i purchase : purchases) {
                        updatePurchased(BillingActivity.this,true);
                    }
                }
                else if (responseCode == 7) {
                    updatePurchased(BillingActivity.this,true);
                } else if (responseCode == 1) {
                    Toast.makeText(BillingActivity.this.context, "Sorry, you have cancelled purchase subscription.", Toast.LENGTH_SHORT).show();
                    setPurchased(false);
                } else {
                    Toast.makeText(BillingActivity.this.context, "Sorry, some error occurred (RespCode: "+responseCode+").", Toast.LENGTH_SHORT).show();
                    setPurchased(false);
                }
            }
        };

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client keeps the purchases listener so that later purchase results reach the
        // branches above.
        billingClient = new c_2(context, billingClientPurchasesUpdatedListener);

        b_2 billingClientF = billingClient;
        // State listener: only code 0 runs its body, so the codes 3 and 5 sent below on failed or
        // refused connections change nothing here.
        e_2 billingClientStateListener = new e_2() {
            @Override
            public void a(int billingResponseCode) {
                if (billingResponseCode == 0) {
                    // The cast is needed because the query reads the concrete client's fields e
                    // and d_4 directly.
                    c_2 billingClientFConv = (c_2) BillingActivity.this.billingClient;

                    // Query the owned subscriptions, following every continuation token
                    i.a purchasesResult;
                    // When a() is false, the result carries -1 and no list, and no service call is
                    // made.
                    if (!billingClientFConv.a()) {
                        purchasesResult = new i.a(-1, null);
                    } else if (TextUtils.isEmpty("subs")) {
                        d.a.a.b.a.c("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new i.a(5, null);
                    } else {
                        d.a.a.b.a.b("BillingClient", "Querying owned items, item type: " + "subs" + "; history: " + false);
                        List<i> purchases = new ArrayList<>();
                        // null on the first request; each later request passes the token returned
                        // by the previous page.
                        String continuationToken = null;
                        // The label lets a purchase that fails to parse inside the inner for loop
                        // leave the whole paging loop at once.
                        queryLoop:
                        while (true) {
                            Bundle bundle;
                            try {
                                d.a.c.a.a service = billingClientFConv.e;
                                String packageName = billingClientFConv.d_4.getPackageName();
                                bundle = ((d.a.c.a.a.a_2.a_3) service).a(3, packageName, "subs", continuationToken);
                            } catch (RemoteException e) {
                                d.a.a.b.a.c("BillingClient", "Got exception trying to get purchases: " + e + "; try to reconnect");
                                purchasesResult = new i.a(-1, null);
                                break;
                            }
                            if (bundle == null) {
                                d.a.a.b.a.c("BillingClient", "queryPurchases got null owned items list");
                                purchasesResult = new i.a(6, null);
                                break;
                            }
                            // The helper reads the response code from the bundle; any nonzero code
                            // ends paging and becomes the result code with no list.
                            int responseCode = d.a.a.b.a.a(bundle, "BillingClient");
                            if (responseCode != 0) {
                                d.a.a.b.a.c("BillingClient", "getPurchases() failed. Response code: " + responseCode);
                                purchasesResult = new i.a(responseCode, null);
                                break;
                            }
                            // All three keys must be present before any list is read; a missing
                            // key ends the query with code 6.
                            if (!bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") || !bundle.containsKey("INAPP_PURCHASE_DATA_LIST") || !bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                d.a.a.b.a.c("BillingClient", "Bundle returned from getPurchases() doesn't contain required fields.");
                                purchasesResult = new i.a(6, null);
                                break;
                            }
                            ArrayList<String> ownedSkus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (ownedSkus == null) {
                                d.a.a.b.a.c("BillingClient", "Bundle returned from getPurchases() contains null SKUs list.");
                                purchasesResult = new i.a(6, null);
                                break;
                            }
                            if (purchaseDataList == null) {
                                d.a.a.b.a.c("BillingClient", "Bundle returned from getPurchases() contains null purchases list.");
                                purchasesResult = new i.a(6, null);
                                break;
                            }
                            if (signatureList == null) {
                                d.a.a.b.a.c("BillingClient", "Bundle returned from getPurchases() contains null signatures list.");
                                purchasesResult = new i.a(6, null);
                                break;
                            }
                            // The three lists are parallel: entry n of each describes the same
                            // purchase, so the signature and sku lists must be at least as long as
                            // the data list.
                            for (int index = 0; index < purchaseDataList.size(); index++) {
                                String purchaseData = purchaseDataList.get(index);
                                String signature = signatureList.get(index);
                                d.a.a.b.a.b("BillingClient", "Sku is owned: " + ownedSkus.get(index));
                                i purchase;
                                try {
                                    purchase = new i(purchaseData, signature);
                                } catch (JSONException e) {
                                    d.a.a.b.a.c("BillingClient", "Got an exception trying to decode the purchase: " + e);
                                    purchasesResult = new i.a(6, null);
                                    break queryLoop;
                                }
                                JSONObject purchaseJson = purchase.c;
                                // The token is read from "token", falling back to "purchaseToken";
                                // an empty token is only logged and the purchase is still kept.
                                if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                                    d.a.a.b.a.c("BillingClient", "BUG: empty/null token!");
                                }
                                purchases.add(purchase);
                            }
                            // Paging continues while a token comes back; for example, if the first
                            // page returns token "X", the loop asks again with "X", and the first
                            // page without a token ends the query with code 0 and the list built
                            // so far.
                            continuationToken = bundle.getString("INAPP_CONTINUATION_TOKEN");
                            d.a.a.b.a.b("BillingClient", "Continuation token: " + continuationToken);
                            if (TextUtils.isEmpty(continuationToken)) {
                                purchasesResult = new i.a(0, purchases);
                                break;
                            }
                        }
                    }

                    // Consume every owned purchase
                    for (i purchase : purchasesResult.a) {
                        if (purchase != null) {
                            // Consume listener: only code 0 sets the flag, and failure codes leave
                            // it unchanged.
                            g refPurchaserefPurch = new g() {
                                @Override
                                public void a(int responseCode, String purchaseToken) {
                                    if (responseCode == 0){
                                        updatePurchased(BillingActivity.this, true);
                                    }
                                }
                            };

                            b_2 billingClientFInt = BillingActivity.this.billingClient;
                            JSONObject purchaseJson = purchase.c;
                            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            c_2 asd = (c_2) billingClientFInt;
                            if (!asd.a()) {
                                refPurchaserefPurch.a(-1, null);
                            }
                            // An empty token is reported to the listener with code 5, and that
                            // purchase is skipped without submitting a task.
                            if (TextUtils.isEmpty(token)) {
                                d.a.a.b.a.c("BillingClient", "Please provide a valid purchase token got from queryPurchases result.");
                                refPurchaserefPurch.a(5, token);
                                continue;
                            }
                            // The executor is created on first use with d.a.a.b.a.a_4 threads and
                            // kept on the client, so later consumes reuse it; results reach the
                            // listener from that pool, not from this thread.
                            d_2 consumeTask = new d_2(asd, token, refPurchaserefPurch);
                            if (asd.j == null) {
                                asd.j = Executors.newFixedThreadPool(d.a.a.b.a.a_4);
                            }
                            asd.j.submit(consumeTask);
                        }
                    }

                    // Any owned purchase sets the flag immediately and skips the buy flow, without
                    // waiting for the consume callbacks.
                    if (purchasesResult.a.size() > 0) {
                        BillingActivity.this.setPurchased(true);
                        return;
                    }

                    // No owned subscription: launch the purchase flow
                    f_2 flowParams = new f_2();
                    flowParams.a = BillingActivity.this.sku;
                    flowParams.b = "subs";
                    Activity activity = (Activity) BillingActivity.this.context;
                    c_2 launchClient = (c_2) BillingActivity.this.billingClient;
                    int launchResponseCode;
                    // The checks run in a fixed order (client ready, sku null, type null, empty
                    // oldSkus, subscription support g, update support h, extras support i), and
                    // the first one that fails sets the code, so only one error is logged.
                    if (!launchClient.a()) {
                        launchResponseCode = -1;
                    } else {
                        String skuType = flowParams.b;
                        String skuToBuy = flowParams.a;
                        if (skuToBuy == null) {
                            d.a.a.b.a.c("BillingClient", "Please fix the input params. SKU can't be null.");
                            launchResponseCode = 5;
                        } else if (skuType == null) {
                            d.a.a.b.a.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                            launchResponseCode = 5;
                        } else {
                            ArrayList<String> oldSkus = flowParams.c;
                            // A null oldSkus list passes; only a non-null list with no entries is
                            // rejected.
                            if (oldSkus != null && oldSkus.size() < 1) {
                                d.a.a.b.a.c("BillingClient", "Please fix the input params. OldSkus size can't be 0.");
                                launchResponseCode = 5;
                            } else if (skuType.equals("subs") && !launchClient.g) {
                                d.a.a.b.a.c("BillingClient", "Current client doesn't support subscriptions.");
                                launchResponseCode = -2;
                            } else {
                                boolean isSubscriptionUpdate = flowParams.c != null;
                                if (isSubscriptionUpdate && !launchClient.h) {
                                    d.a.a.b.a.c("BillingClient", "Current client doesn't support subscriptions update.");
                                    launchResponseCode = -2;
                                } else if ((flowParams.d || flowParams.e != null || flowParams.f) && !launchClient.i) {
                                    d.a.a.b.a.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    launchResponseCode = -2;
                                } else {
                                    try {
                                        d.a.a.b.a.b("BillingClient", "Constructing buy intent for " + skuToBuy + ", item type: " + skuType);
                                        Bundle buyIntentBundle;
                                        // Three request shapes: with i set, an extras bundle goes
                                        // with API version 7 when f is true and 6 otherwise; with
                                        // replacement skus, version 5 passes the old skus list;
                                        // otherwise version 3 is used.
                                        if (launchClient.i) {
                                            Bundle extraParams = launchClient.a(flowParams);
                                            extraParams.putString("libraryVersion", "1.0");
                                            int apiVersion = flowParams.f ? 7 : 6;
                                            d.a.c.a.a service = launchClient.e;
                                            String packageName = launchClient.d_4.getPackageName();
                                            buyIntentBundle = ((d.a.c.a.a.a_2.a_3) service).a(apiVersion, packageName, skuToBuy, skuType, null, extraParams);
                                        } else if (isSubscriptionUpdate) {
                                            d.a.c.a.a service = launchClient.e;
                                            String packageName = launchClient.d_4.getPackageName();
                                            ArrayList<String> skusToReplace = flowParams.c;
                                            buyIntentBundle = ((d.a.c.a.a.a_2.a_3) service).a(5, packageName, skusToReplace, skuToBuy, "subs", null);
                                        } else {
                                            d.a.c.a.a service = launchClient.e;
                                            String packageName = launchClient.d_4.getPackageName();
                                            buyIntentBundle = ((d.a.c.a.a.a_2.a_3) service).a(3, packageName, skuToBuy, skuType, null);
                                        }
                                        launchResponseCode = d.a.a.b.a.a(buyIntentBundle, "BillingClient");
                                        if (launchResponseCode != 0) {
                                            d.a.a.b.a.c("BillingClient", "Unable to buy item, Error response code: " + launchResponseCode);
                                        } else {
                                            // The BUY_INTENT parcelable is passed to
                                            // ProxyBillingActivity; a code of 0 here means only
                                            // that the activity was started, not that anything was
                                            // bought.
                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                            buyIntent.putExtra("BUY_INTENT", (Parcelable) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            activity.startActivity(buyIntent);
                                            launchResponseCode = 0;
                                        }
                                    } catch (RemoteException e) {
                                        d.a.a.b.a.c("BillingClient", "RemoteException while launching launching replace subscriptions flow: ; for sku: " + skuToBuy + "; try to reconnect");
                                        launchResponseCode = -1;
                                    }
                                }
                            }
                        }
                    }

                    // 7: item already owned
                    if (launchResponseCode != 7) {
                        BillingActivity.this.setPurchased(false);
                        return;
                    }
                    BillingActivity.this.setPurchased(true);
                }
            }
        };


        c_2 vv =(c_2) billingClientF;

        // When a() is true, the listener runs synchronously with 0, so the whole query, consume
        // and launch sequence finishes on the calling thread before startBilling returns.
        if (vv.a()) {
            d.a.a.b.a.b("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClientStateListener.a(0);
        }
        else {
            int connectionState = vv.a_4;
            // 1: connecting, 3: closed
            if (connectionState == 1) {
                d.a.a.b.a.c("BillingClient", "Client is already in the process of connecting to billing service.");
                // Sends 5, which the state listener ignores because it acts only on 0.
                billingClientStateListener.a(5);
            }
            else if (connectionState != 3) {
                // The state is set to connecting before receivers are registered and the service
                // is bound, so a second call made meanwhile takes the branch above.
                vv.a_4 = 1;

                d.a.a.a.a broadcastManager = vv.c;
                broadcastManager.a_4.registerReceiver(broadcastManager.b, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));

                IntentFilter intentFilter = new IntentFilter("proxy_activity_response_intent_action");
                // Registers vv.k for the proxy activity's response action through the h helper for
                // vv.d_4.
                h.a(vv.d_4).a(vv.k, intentFilter);

                d.a.a.b.a.b("BillingClient", "Starting in-app billing setup.");

                // vv.f wraps the state listener and is the connection passed to bindService, so a
                // successful bind reaches the listener later through it.
                vv.f = vv.new e_2(billingClientStateListener, null);

                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                List<ResolveInfo> intentServices = vv.d_4.getPackageManager().queryIntentServices(serviceIntent, 0);
                // No service resolving the bind action means the state drops back to 0 and the
                // listener gets 3.
                if (intentServices == null || intentServices.isEmpty()) {
                    vv.a_4 = 0;
                    d.a.a.b.a.b("BillingClient", "Billing service unavailable on device.");
                    billingClientStateListener.a(3);
                }
                else {
                    ResolveInfo resolveInfo = intentServices.get(0);
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo == null) {
                        vv.a_4 = 0;
                        d.a.a.b.a.b("BillingClient", "Billing service unavailable on device.");
                        billingClientStateListener.a(3);
                    }
                    else {
                        String packageName = serviceInfo.packageName;
                        String className = resolveInfo.serviceInfo.name;
                        // Only the com.android.vending package with a non-null class name is
                        // bound; any other resolved service falls through to the failure handling
                        // below.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent explicitServiceIntent = new Intent(serviceIntent);
                            explicitServiceIntent.setComponent(componentName);

                            explicitServiceIntent.putExtra("libraryVersion", "1.0");

                            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is started if
                            // needed; a false return means the bind was refused.
                            if (vv.d_4.bindService(explicitServiceIntent, vv.f, 1)) {
                                d.a.a.b.a.b("BillingClient", "Service was bonded successfully.");
                                // Returns the stored value, which is false on this path, because
                                // the state listener has not run yet.
                                return purchased;
                            }
                            d.a.a.b.a.c("BillingClient", "Connection to Billing service is blocked.");
                        }
                        else {
                            d.a.a.b.a.c("BillingClient", "The device doesn't have valid Play Store.");
                        }
                        // Reached after a refused bind or a wrong package; the state goes back to
                        // 0 and the listener gets 3, as in the cases above.
                        vv.a_4 = 0;
                        d.a.a.b.a.b("BillingClient", "Billing service unavailable on device.");
                        billingClientStateListener.a(3);
                    }
                }
            }
            else {
                d.a.a.b.a.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingClientStateListener.a(5);
            }
        }

        // Reflects only the synchronous work; consume results, buy results and bound-service
        // callbacks update the field and preference after this returns.
        return purchased;
    }

}
