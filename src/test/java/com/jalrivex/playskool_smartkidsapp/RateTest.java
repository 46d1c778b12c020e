/*
 * Tests the rating prompt that appears when back is pressed on the menu. backAfterMinutes moves
 * PlaySkoolApplication.startTimeMillis into the past, opens a menu, presses back and idles the
 * looper so the dialog or the finish happens. press then taps one of the dialog's buttons, and
 * rated reads RATE_FIELD from RATE_PREFS.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    static ListView backAfterMinutes(long minutes) {
        // For example, 6 minutes sets the start to now minus 360000 ms minus 1000 ms. The extra
        // second puts the elapsed time just past the whole number of minutes.
        PlaySkoolApplication.startTimeMillis = System.currentTimeMillis() - minutes * 60 * 1000 - 1000;
        ListView menu = Robolectric.setupActivity(ListView.class);
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    static boolean rated(ListView menu) {
        return menu.getSharedPreferences("RATE_PREFS", Context.MODE_PRIVATE).getBoolean("RATE_FIELD", false);
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingStoresTheFlagOpensTheStoreAndFinishes() {
        ListView menu = backAfterMinutes(6);
        assertFalse(menu.isFinishing());
        // Accepting sets the flag, starts a market details intent and finishes. A second back
        // after accepting finishes at once, so once the user has rated, the prompt does not show
        // again.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(rated(menu));
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals("market://details?id=com.jalrivex.playskool_smartkidsapp", market.getDataString());
        assertTrue(menu.isFinishing());

        ListView again = backAfterMinutes(6);
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningFinishesWithoutTheFlag() {
        ListView menu = backAfterMinutes(6);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(rated(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void noStoreAppOnlyToasts() {
        ListView menu = backAfterMinutes(6);
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, as on
        // a device with no store. The accept path then shows its toast, and the flag is still
        // stored.
        shadowOf(menu.getApplication()).checkActivities(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertTrue(rated(menu));
    }

    @Test
    public void shortUseGoesStraightBack() {
        // Two minutes of use is too short for the prompt, so back finishes the menu with no
        // dialog.
        ListView menu = backAfterMinutes(2);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(menu.isFinishing());
    }
}
