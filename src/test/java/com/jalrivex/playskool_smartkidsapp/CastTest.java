/*
 * Sets up the menu and checks its cast wiring. The cast button's route selector must accept
 * remote-playback routes, and the shared CastContext's options must carry the receiver application
 * id and the custom namespace the app supplies.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.mediarouter.media.MediaControlIntent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void menuSetsUpCastWithTheAppsOptions() {
        ListView menu = Robolectric.setupActivity(ListView.class);
        assertTrue(menu.castButton.getRouteSelector().hasControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK));
        // options is read straight from the shared instance, which the menu's setup must already
        // have created.
        CastOptions options = CastContext.getSharedInstance(menu).options;
        assertEquals("YOUR_CAST_APP_ID", options.receiverApplicationId);
        assertTrue(options.supportedNamespaces.contains("urn:x-cast:custom_namespace"));
    }
}
