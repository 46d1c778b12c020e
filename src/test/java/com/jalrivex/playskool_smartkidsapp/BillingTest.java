/*
 * Robolectric tests of the PRO purchase started from the menu's buy button, in three setups: no
 * store installed, a store that binds but owns nothing, and an owned purchase. installStore must
 * run before the menu is set up so that the bind intent resolves. stored reads the flag kept in
 * shared preferences. After the purchase, the last test opens a fresh menu and checks that Clothes
 * is unlocked and that buy now only toasts.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Reads isPurchased from the PLAYSKOOL_PREF file and gives false when the key was never
     * written.
     */
    static boolean stored(Context context) {
        return context.getSharedPreferences("PLAYSKOOL_PREF", Context.MODE_PRIVATE).getBoolean("isPurchased", false);
    }

    /** The host's part: a store app whose billing service can be bound. */
    static void installStore(Context context) {
        // The resolve entry is registered for this exact action and package, so only an intent
        // matching both resolves to the store service.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "BillingService";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(bind, store);
        // Maps the store's component to a plain Binder. A bindService call from the application
        // then hands that binder to the caller's connection instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "BillingService"), new Binder());
    }

    /** Waits for the store to have no owned purchase left, as after BillingActivity consumed it. */
    static boolean consumed(Context context) throws Exception {
        d.a.c.a.a store = d.a.c.a.a.a_2.a(new Binder());
        // Polls up to 200 times with 10 ms sleeps, about two seconds in all. It returns true as
        // soon as INAPP_PURCHASE_DATA_LIST in the answer is empty, and false if the list never
        // empties.
        for (int wait = 0; wait < 200; wait++) {
            Bundle owned = ((d.a.c.a.a.a_2.a_3) store).a(3, context.getPackageName(), "subs", null);
            if (owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    static ListView buy() {
        ListView menu = Robolectric.setupActivity(ListView.class);
        menu.findViewById(R.id.buy_btn).performClick();
        // Idling the main looper runs work posted by the click, such as a bind's connection
        // callback, before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    @Test
    public void buyWithNoStoreLeavesTheAppUnpaid() {
        ListView menu = buy();
        assertFalse(stored(menu));
        // The lock still shows and a tap on Clothes starts nothing, so the failed buy left the app
        // in its unpaid state.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.Clothes_lock).getVisibility());
        menu.findViewById(R.id.Clothes).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void storeWithNothingOwnedAnswersUnavailable() {
        installStore(RuntimeEnvironment.getApplication());
        ListView menu = buy();
        assertFalse(stored(menu));
    }

    @Test
    public void ownedPurchaseIsStoredAndUnlocksProTopics() throws Exception {
        installStore(RuntimeEnvironment.getApplication());
        d.a.c.a.a.a_2.a_3.a("playskool_managed_99", "{\"productId\":\"playskool_managed_99\",\"purchaseToken\":\"token-1\"}");
        ListView menu = buy();
        assertTrue(stored(menu));
        assertTrue("the purchase is consumed", consumed(menu));

        // A newly created menu is checked, which shows that the stored purchase carries over to a
        // screen built after the buy.
        ListView unlocked = Robolectric.setupActivity(ListView.class);
        assertEquals(View.GONE, unlocked.findViewById(R.id.Clothes_lock).getVisibility());
        unlocked.findViewById(R.id.Clothes).performClick();
        assertEquals("Clothes", shadowOf(unlocked).getNextStartedActivity().getStringExtra("PageName"));
        unlocked.findViewById(R.id.buy_btn).performClick();
        assertEquals("You have already purchased PRO version", ShadowToast.getTextOfLatestToast());
    }
}
