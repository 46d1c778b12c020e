/*
 * Cross-screen checks that reuse the helpers of RateTest, DetailTest, VideoTest and ChildListTest.
 * They cover the rating prompt after 62 minutes, the slideshow continuing from the page on screen,
 * tracing images with sound off, the video arrows' hide timer restarting on each tap, and the
 * child list sharing the same subject and text as the menu. Tests that open DetailActivity set the
 * media provider themselves, since DetailTest's @Before does not run here.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalrivex.playskool_smartkidsapp.childlisting.ChildListingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The mended slips, each seen through its screen. */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest {

    @Test
    public void ratingPromptStillShowsAfterAnHour() {
        // At 62 minutes the prompt still shows and the menu stays open. Long use must not skip the
        // dialog.
        ListView menu = RateTest.backAfterMinutes(62);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void slideshowContinuesFromThePageOnScreen() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        DetailActivity detail = DetailTest.open("Numbers");
        for (int i = 0; i < 4; i++) {
            // Four next presses move the pager from page 0 to page 4. Starting the slideshow there
            // and waiting one delay must land on page 5, not page 1.
            DetailTest.click(detail, R.id.next_button);
        }
        DetailTest.click(detail, R.id.pause_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(detail.slideDelay));
        assertEquals(5, detail.viewPager.getCurrentItem());
    }

    @Test
    public void mutedTracingPagesStillShowTheirImage() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        DetailActivity detail = DetailTest.open("Tracing");
        // Sound is turned off before next, and the tracing image must still appear when its page
        // is reached.
        DetailTest.click(detail, R.id.sound_button);
        DetailTest.click(detail, R.id.next_button);
        assertEquals(View.VISIBLE, DetailTest.page(detail, R.drawable.b_tracing_gif).imageView.getVisibility());
    }

    @Test
    public void eachTapGivesTheArrowsTheirFullFiveSeconds() {
        VideoActivity video = VideoTest.play(0);
        // The tap comes 3 s into playback. At 7 s the arrows still show, although the 5 s timer
        // from the start would have hidden them. At 8 s, 5 s after the tap, they are GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        video.parentLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, video.nextButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, video.nextButton.getVisibility());
    }

    @Test
    public void childListSharesWhatTheMenuShares() {
        ListView menu = Robolectric.setupActivity(ListView.class);
        menu.findViewById(R.id.share_btn).performClick();
        // Only the subject and text of the two wrapped intents are compared.
        Intent fromMenu = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ChildListingActivity list = ChildListTest.open("phonics");
        list.findViewById(R.id.share_btn).performClick();
        Intent fromList = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(fromMenu.getStringExtra(Intent.EXTRA_SUBJECT), fromList.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(fromMenu.getStringExtra(Intent.EXTRA_TEXT), fromList.getStringExtra(Intent.EXTRA_TEXT));
    }
}
