/*
 * Covers the app's entry and its menu. The launch intent from the manifest resolves to
 * MainActivity, whose Enter button starts ListView and finishes the splash. On the menu, free
 * topics start DetailActivity or ChildListingActivity with a PageName or type extra, a locked PRO
 * topic only toasts, and share wraps an ACTION_SEND intent in a chooser.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.jalrivex.playskool_smartkidsapp.childlisting.ChildListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherOpensSplashAndEnterOpensMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // The application must be PlaySkoolApplication with a positive start time recorded when it
        // was created. RateTest overwrites that value to fake time spent in the app.
        assertTrue(context instanceof PlaySkoolApplication);
        assertTrue(PlaySkoolApplication.startTimeMillis > 0);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        splash.findViewById(R.id.EnterButton).performClick();
        assertEquals(ListView.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing the splash after starting the menu keeps it off the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void freeTopicsOpenTheirScreens() {
        ListView menu = Robolectric.setupActivity(ListView.class);
        menu.findViewById(R.id.Body_Parts).performClick();
        Intent detail = shadowOf(menu).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The PageName extra keeps the space in "Body Parts", while the view id uses an
        // underscore.
        assertEquals("Body Parts", detail.getStringExtra("PageName"));

        menu.findViewById(R.id.rhymes).performClick();
        Intent rhymes = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChildListingActivity.class.getName(), rhymes.getComponent().getClassName());
        assertEquals("rhymes", rhymes.getStringExtra("type"));
    }

    @Test
    public void proTopicOnlyToastsWhileUnpaid() {
        ListView menu = Robolectric.setupActivity(ListView.class);
        // While the app is unpaid the phonics lock shows, and a tap starts nothing and only shows
        // the "Buy PRO version" toast.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.phonics_lock).getVisibility());
        menu.findViewById(R.id.phonics).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Buy PRO version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheAppLink() {
        ListView menu = Robolectric.setupActivity(ListView.class);
        menu.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser holds the real share intent in EXTRA_INTENT, and that intent carries the
        // subject and text. The text is checked only by its ending, the package id as a store
        // details query.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Playskool - Smart Kid's App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.jalrivex.playskool_smartkidsapp"));
    }
}
