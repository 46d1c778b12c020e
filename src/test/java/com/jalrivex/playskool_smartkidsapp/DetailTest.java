/*
 * Exercises DetailActivity, which shows a category's pictures as ImageFragments in a ViewPager,
 * plays a clip for the current page and can run a timed slideshow. Each test opens a category
 * through the PageName extra. page finds a fragment by its "img" argument, click presses a button
 * and then steps the pager's scroll, and the @Before hook gives every clip a length. Tests watch
 * the static DetailActivity.mediaPlayer to see which clip is playing.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.detail.pager.fragment.ImageFragment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void mediaHost() {
        // MediaInfo(500, 0) gives every data source a 500 ms duration and no preparation delay, so
        // prepare and start succeed on the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static DetailActivity open(String pageName) {
        Intent intent = new Intent().putExtra("PageName", pageName);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    static ImageFragment page(DetailActivity detail, int imageId) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // Every attached fragment must have arguments. The method returns null when no
            // attached fragment carries the given image id.
            if (fragment.getArguments().getInt("img") == imageId) {
                return (ImageFragment) fragment;
            }
        }
        return null;
    }

    static void click(DetailActivity detail, int id) {
        detail.findViewById(id).performClick();
        // Robolectric draws no frames, so the pager's smooth scroll is stepped as frames would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            detail.viewPager.computeScroll();
        }
    }

    @Test
    public void categoryShowsItsPicturesTitlesAndSound() {
        DetailActivity detail = open("Numbers");
        assertEquals("Numbers", ((TextView) detail.findViewById(R.id.txtHeader)).getText().toString());
        // Numbers has 10 pages. It opens on the "One" page with the image one and the sound one
        // already started.
        assertEquals(10, detail.viewPager.getAdapter().getCount());
        ImageFragment first = page(detail, R.drawable.one);
        assertEquals(View.VISIBLE, first.imageView.getVisibility());
        assertTrue(first.imageView.getDrawable() != null);
        assertEquals("One", ((TextView) first.getView().findViewById(R.id.title)).getText().toString());
        assertEquals(R.raw.one, detail.getSoundResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(DetailActivity.mediaPlayer).getState());
    }

    @Test
    public void nextAndPrevWrapAround() {
        DetailActivity detail = open("Numbers");
        // From page 0, prev wraps to the last page, 9, with the sound ten. next from 9 wraps back
        // to 0, and one more next gives 1.
        click(detail, R.id.prev_button);
        assertEquals(9, detail.viewPager.getCurrentItem());
        assertEquals(R.raw.ten, detail.getSoundResId());
        click(detail, R.id.next_button);
        assertEquals(0, detail.viewPager.getCurrentItem());
        click(detail, R.id.next_button);
        assertEquals(1, detail.viewPager.getCurrentItem());
    }

    @Test
    public void pauseButtonStartsAndStopsTheSlideshow() {
        DetailActivity detail = open("Numbers");
        // The first press starts the slideshow, and each slideDelay moves one page, from 0 to 1 to
        // 2. The second press stops it, so three more delays leave the pager on 2.
        click(detail, R.id.pause_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(detail.slideDelay));
        assertEquals(1, detail.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(detail.slideDelay));
        assertEquals(2, detail.viewPager.getCurrentItem());
        click(detail, R.id.pause_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * detail.slideDelay));
        assertEquals(2, detail.viewPager.getCurrentItem());
    }

    @Test
    public void aPageChangePlaysOnlyTheNewPagesClip() {
        DetailActivity detail = open("Numbers");
        Set<MediaPlayer> players = new HashSet<>();
        detail.findViewById(R.id.next_button).performClick();
        // The static player is collected after each frame of one scroll. Two distinct instances
        // means the one from opening plus exactly one for the new page, not one per scroll step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            detail.viewPager.computeScroll();
            players.add(DetailActivity.mediaPlayer);
        }
        assertEquals(2, players.size());
        assertEquals(R.raw.two, detail.getSoundResId());
    }

    @Test
    public void leavingTheScreenStopsTheSlideshow() {
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("PageName", "Numbers")).setup();
        DetailActivity detail = screen.get();
        click(detail, R.id.pause_button);
        // After pause, stop and destroy, two slide delays pass with the pager still on page 0, so
        // no slide step is left pending.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * detail.slideDelay));
        assertEquals(0, detail.viewPager.getCurrentItem());
    }

    @Test
    public void eachThreeLetterWordPlaysItsOwnClip() {
        DetailActivity detail = open("3-Letter-Words");
        // On every page, the sound's resource entry name must equal the image's entry name, which
        // ties each word's clip to its picture by name.
        for (int page = 0; page < detail.adapter.imageIds.length; page++) {
            detail.viewPager.setCurrentItem(page, false);
            assertEquals(detail.getResources().getResourceEntryName(detail.adapter.imageIds[page]),
                    detail.getResources().getResourceEntryName(detail.getSoundResId()));
        }
    }

    @Test
    public void soundButtonMutesPageChanges() {
        DetailActivity detail = open("Animals");
        MediaPlayer firstSound = DetailActivity.mediaPlayer;
        // With sound off, a page change keeps the same player instance. Turning sound back on
        // makes the next page change create a new one.
        click(detail, R.id.sound_button);
        click(detail, R.id.prev_button);
        assertSame(firstSound, DetailActivity.mediaPlayer);
        click(detail, R.id.sound_button);
        click(detail, R.id.next_button);
        assertNotSame(firstSound, DetailActivity.mediaPlayer);
    }

    @Test
    public void homeGoesBack() {
        DetailActivity detail = open("Birds");
        detail.findViewById(R.id.home_button).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tracingRevealsAPageWhenItIsReached() {
        DetailActivity detail = open("Tracing");
        // Tracing uses a 6000 ms slide delay. Its tracing image starts INVISIBLE and becomes
        // VISIBLE once next brings that page on screen.
        assertEquals(6000, detail.slideDelay);
        assertEquals(View.INVISIBLE, page(detail, R.drawable.b_tracing_gif).imageView.getVisibility());
        click(detail, R.id.next_button);
        assertEquals(View.VISIBLE, page(detail, R.drawable.b_tracing_gif).imageView.getVisibility());
    }

    @Test
    public void unknownCategoryLeavesTheScreenEmpty() {
        DetailActivity detail = open("Planets");
        // An unknown PageName leaves the pager with no adapter rather than crashing the screen.
        assertNull(((ViewPager) detail.findViewById(R.id.image_pager)).getAdapter());
    }
}
