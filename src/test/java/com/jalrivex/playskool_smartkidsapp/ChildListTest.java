/*
 * Drives ChildListingActivity for the "rhymes" and "phonics" types and checks row counts, lock
 * icons and where a tap on a row leads. open passes the type as an intent extra and idles the main
 * looper so the RecyclerView lays out its rows. row depends on that layout, because
 * findViewHolderForAdapterPosition returns null for a row that is not laid out.
 */
package com.jalrivex.playskool_smartkidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalrivex.playskool_smartkidsapp.childlisting.ChildListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildListTest {

    static ChildListingActivity open(String type) {
        ChildListingActivity list = Robolectric.buildActivity(ChildListingActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static View row(ChildListingActivity list, int position) {
        return list.childListView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rhymesOpenTheFreeVideosAndToastForTheOthers() {
        ChildListingActivity list = open("rhymes");
        // Rhymes has 13 rows, with row 0 unlocked and row 3 locked. The -1 default on
        // VIDEO_POSITION below only appears if the extra is missing, so reading 0 proves the
        // tapped row's position was passed.
        assertEquals(13, list.childListView.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.lock).getVisibility());

        row(list, 0).performClick();
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("VIDEO_POSITION", -1));

        row(list, 3).performClick();
        // A locked row starts nothing and shows the "Buy PRO version" toast instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("Buy PRO version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phonicsRowsOpenTheirPictures() {
        ChildListingActivity list = open("phonics");
        // Phonics has three rows. Row 1 opens DetailActivity with PageName "2-Letter-Words", the
        // same extra DetailTest uses to choose a category.
        assertEquals(3, list.childListView.getAdapter().getItemCount());
        row(list, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2-Letter-Words", detail.getStringExtra("PageName"));
    }

    @Test
    public void homeGoesBack() {
        ChildListingActivity list = open("rhymes");
        list.findViewById(R.id.home_button).performClick();
        // home_button finishes this activity instead of starting another one.
        assertTrue(list.isFinishing());
    }
}
