/*
 * Tests VideoActivity's looping and its navigation arrows through the shadow of its video view.
 * play starts the activity at a VIDEO_POSITION, and source reads the URI the player was given. end
 * calls the registered completion listener as if a clip had finished, and rhyme builds the
 * android.resource URI for a raw id.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    static VideoActivity play(int position) {
        return Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("VIDEO_POSITION", position)).setup().get();
    }

    static String source(VideoActivity video) {
        return shadowOf(video.player).getVideoURIString();
    }

    static void end(VideoActivity video) {
        shadowOf(video.player).getOnCompletionListener().onCompletion(null);
    }

    static String rhyme(VideoActivity video, int rawId) {
        return "android.resource://" + video.getPackageName() + "/" + rawId;
    }

    @Test
    public void eachVideoPlaysThreeTimesThenTheNext() {
        // Starting at index 1, two ends replay the same clip and the third moves to yankee at
        // index 2. Three more ends wrap to index 0, london_bridge, so while unpaid the playlist
        // cycles through indexes 0 to 2.
        VideoActivity video = play(1);
        assertEquals(rhyme(video, R.raw.if_you_are_happy), source(video));
        end(video);
        end(video);
        assertEquals(rhyme(video, R.raw.if_you_are_happy), source(video));
        end(video);
        assertEquals(rhyme(video, R.raw.yankee), source(video));
        end(video);
        end(video);
        end(video);
        assertEquals(0, video.currentIndex);
        assertEquals(rhyme(video, R.raw.london_bridge), source(video));
    }

    @Test
    public void nextAndPrevStayOnTheFreeVideosWhileUnpaid() {
        // From index 2, next wraps to 0 and then goes to 1, which is if_you_are_happy. Two prev
        // presses from 1 end at 0.
        VideoActivity video = play(2);
        video.nextButton.performClick();
        assertEquals(0, video.currentIndex);
        video.nextButton.performClick();
        assertEquals(rhyme(video, R.raw.if_you_are_happy), source(video));
        video.previousButton.performClick();
        video.previousButton.performClick();
        assertEquals(0, video.currentIndex);
    }

    @Test
    public void tapShowsTheArrowsForFiveSeconds() {
        VideoActivity video = play(0);
        // The arrows shown at start are hidden after 5 s. A tap on the layout shows next and
        // previous again, and another 5 s hides both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, video.nextButton.getVisibility());
        video.parentLayout.performClick();
        assertEquals(View.VISIBLE, video.nextButton.getVisibility());
        assertEquals(View.VISIBLE, video.previousLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, video.nextButton.getVisibility());
        assertEquals(View.GONE, video.previousLayout.getVisibility());
    }
}
