/*
 * Robolectric tests of MainActivity against the bundled metadata. They check that the first
 * module's media appear in file order with their types, that a module whose guid matches no
 * metadata gives an empty grid, and that a back press reaches the fragment's ad manager before the
 * activity finishes.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alasmarcompany.app.Amusing_Planet.R;
import com.appyet.context.ApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feed.media.MediaGridFragment;
import app.feed.model.item.MediaItem;
import app.feed.util.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MediaGridFragment fragmentOf(MainActivity activity) {
        return (MediaGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void launchShowsTheFirstModulesMediaInFileOrder() {
        // With no ModuleId extra, the activity falls back to the first metadata module, titled
        // Gallery.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MediaGridFragment fragment = fragmentOf(activity);

        assertEquals("Gallery", activity.getSupportActionBar().getTitle());
        assertEquals(10, fragment.gridAdapter.getCount());
        // The tenth item has a null type, the case that the tap test at grid position 12 relies
        // on.
        String[] types = {"image", "image", "image", "video", "video", "video", "audio", "audio", "audio", null};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], fragment.gridAdapter.getItem(i).type);
        }
        MediaItem first = fragment.gridAdapter.getItem(0);
        assertEquals("Harbour at dawn", first.title);
        // The first item's image and media links are equal, while item 3 has its own jpg image
        // link.
        assertEquals(first.mediaLink, first.imageLink);
        assertEquals("https://example.com/media/river.jpg", fragment.gridAdapter.getItem(3).imageLink);
    }

    @Test
    public void moduleWhoseGuidMatchesNoMetadataShowsAnEmptyGrid() {
        ApplicationContext app = (ApplicationContext) RuntimeEnvironment.getApplication();
        // The repository's Module keeps the old guid, so the fragment's search of the metadata by
        // that guid now finds nothing.
        app.metadata.MetadataModules.get(0).Guid = "no-such-guid";

        MediaGridFragment fragment = fragmentOf(Robolectric.setupActivity(MainActivity.class));

        assertNull(fragment.metadataModule);
        assertEquals(0, fragment.gridAdapter.getCount());
    }

    @Test
    public void backPressReachesTheFragmentThenFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final boolean[] reached = {false};
        // The subclass only records the call, so the activity finishing afterwards shows that the
        // fragment passed the press on without consuming it.
        fragmentOf(activity).adManager = new AdManager(activity) {
            @Override
            public void onBackPressed() {
                reached[0] = true;
            }
        };
        assertFalse(activity.isFinishing());

        activity.onBackPressed();

        assertTrue(reached[0]);
        assertTrue(activity.isFinishing());
    }
}
