/*
 * Robolectric tests that launch MainActivity with a chosen module id and check the
 * MediaGridFragment it hosts. They cover thumbnail sizing and loading, theme-dependent layouts,
 * toolbar hiding on scroll, timed refresh and pull gating, item taps, rotation, recreation and the
 * host check. Each test builds its activity through launch, which stores the controller that
 * fragment() and the lifecycle steps use. Time moves only through idle, which runs the main looper
 * forward, so posted delays can be checked to the millisecond.
 */
package app.feed.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alasmarcompany.app.Amusing_Planet.R;
import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.feed.common.ErrorLogger;
import app.feed.model.item.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class MediaGridFragmentTest {

    /**
     * Activities launched afterwards read the settings set on this application, such as the theme.
     */
    private final ApplicationContext app = (ApplicationContext) RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    /**
     * Takes the activity through create, start and resume with the module id extra; each call
     * replaces controller, so later helpers see the newest activity.
     */
    private MediaGridFragment launch(long moduleId) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("ModuleId", moduleId);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return fragment();
    }

    private MediaGridFragment fragment() {
        return (MediaGridFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Runs the main-looper tasks due within the given time and moves the clock forward; tasks due
     * later stay queued.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The cell of an item: the header fills the first row of three. */
    private static MediaGridFragment.ViewHolder cell(MediaGridFragment fragment, int item) {
        // getChildAt counts laid-out children from the first visible one, so this works only while
        // the grid is scrolled to its top.
        return (MediaGridFragment.ViewHolder) fragment.gridView.getChildAt(item + 3).getTag();
    }

    /**
     * Checks the centre pixel before each redraw, up to 50 times, sleeping 20 ms and advancing the
     * looper 400 ms per pass, and returns the last value whether or not it turned grey.
     */
    private static int centrePixel(View view) throws InterruptedException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Fresco decodes on its own threads, then fades the image in on the main looper.
        for (int i = 0; i < 50 && bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2) != 0xFF808080; i++) {
            Thread.sleep(20);
            idle(400);
            view.draw(new Canvas(bitmap));
        }
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void thumbnailsLoadTheirLinkOrThePlaceholder() throws InterruptedException {
        MediaGridFragment fragment = launch(1);
        int screenWidth = controller.get().getResources().getDisplayMetrics().widthPixels;
        // Module 1 decodes thumbnails at a third of the screen width, with integer division, so a
        // 480-pixel screen gives 160.
        assertEquals(screenWidth / 3, fragment.resizeOptions.width);

        MediaItem http = fragment.mediaItems.get(0);
        MediaGridFragment.ViewHolder httpCell = cell(fragment, 0);
        assertNotNull(httpCell.thumbnail.getController());
        // The cache key is the MD5 hex of the image link, the name ImageCache resolves under
        // images.
        assertEquals(ErrorLogger.hash(http.imageLink), http.cacheKey);
        assertEquals(http.title, httpCell.titleView.getText().toString());

        // "Street food" has no image link: its cell shows assets/html/pixel.png, a grey square.
        MediaGridFragment.ViewHolder plainCell = cell(fragment, 5);
        assertEquals("Street food", plainCell.titleView.getText().toString());
        assertEquals(0xFF808080, centrePixel(plainCell.thumbnail));

        // A second launch replaces controller, and module 2 asks for full-width decoding.
        assertEquals(screenWidth, launch(2).resizeOptions.width);
    }

    @Test
    public void themeChoosesItemLayoutAndErrorColour() {
        String[] themes = {"DARK", "LIGHT"};
        int[] layouts = {R.layout.media_grid_item2_dark, R.layout.media_grid_item2_light};
        int[] colours = {R.color.theme_dark_footer, R.color.theme_light_footer};
        for (int i = 0; i < themes.length; i++) {
            // The theme is set before launch because ThemeHelper reads it in onCreate, and the
            // fragment then picks the matching item layout and error subtitle colour.
            app.appSettings.theme.PrimaryBgColor = themes[i];
            MediaGridFragment fragment = launch(1);
            assertEquals(layouts[i], fragment.gridAdapter.itemLayoutResId);
            assertEquals(app.getResources().getColor(colours[i]), fragment.errorView.getSubtitleColor());
        }
    }

    @Test
    public void scrollHidesAndShowsTheToolbarAndResumeRestoresIt() {
        MediaGridFragment fragment = launch(1);
        MainActivity activity = controller.get();

        // UP hides the toolbar fully and DOWN brings it back.
        fragment.onUpOrCancelMotionEvent(ScrollState.UP);
        assertTrue(activity.isToolbarHidden());
        assertFalse(activity.isToolbarShown());
        fragment.onUpOrCancelMotionEvent(ScrollState.DOWN);
        assertTrue(activity.isToolbarShown());

        fragment.onUpOrCancelMotionEvent(ScrollState.UP);
        // Pausing and resuming while the toolbar is hidden must show it again.
        controller.pause().resume();
        assertTrue(activity.isToolbarShown());
    }

    @Test
    public void refreshEndsAfterASecondAndPullOnlyAtTheTop() {
        MediaGridFragment fragment = launch(1);
        // The refresh must end exactly 1000 ms after onRefresh: still running at 900 ms, stopped
        // after another 100.
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh();
        idle(900);
        assertTrue(fragment.swipeRefreshLayout.isRefreshing());
        idle(100);
        assertFalse(fragment.swipeRefreshLayout.isRefreshing());

        // Scrolling to the last item leaves the top, and the 100 ms idle lets the scroll callbacks
        // disable the pull; the layout then reports that a child can scroll up.
        fragment.gridView.setSelection(fragment.gridView.getCount() - 1);
        idle(100);
        assertFalse(fragment.swipeRefreshLayout.isEnabled());
        assertTrue(fragment.swipeRefreshLayout.canChildScrollUp());
        fragment.gridView.setSelection(0);
        idle(100);
        assertTrue(fragment.swipeRefreshLayout.isEnabled());
        assertFalse(fragment.swipeRefreshLayout.canChildScrollUp());
    }

    @Test
    public void tapOpensTheItemAndTheHeaderRowOpensNothing() {
        MediaGridFragment fragment = launch(1);
        ShadowActivity activity = shadowOf(controller.get());

        // Positions 0 to 2 are header cells and start nothing, and position 3 is the first media
        // item.
        fragment.gridView.performItemClick(null, 0, 0);
        fragment.gridView.performItemClick(null, 2, 0);
        assertNull(activity.getNextStartedActivity());

        fragment.gridView.performItemClick(null, 3, 0);
        MediaItem first = fragment.mediaItems.get(0);
        Intent view = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(first.mediaLink), view.getData());
        assertEquals("image/*", view.getType());
        assertSame(first, app.mediaState.current);
        assertSame(fragment.mediaItems, app.mediaState.items);

        // "Travel notes" has a type code the app does not know.
        fragment.gridView.performItemClick(null, 12, 0);
        // Position 12 is item 9 after the three header cells, and its type is null, so the intent
        // carries no MIME type.
        assertNull(activity.getNextStartedActivity().getType());
    }

    @Test
    public void rotationRecomputesTheHeaderFromTheActionBar() {
        MediaGridFragment fragment = launch(1);
        int portraitBar = fragment.getActionBarSize();

        // Landscape gives a different action bar height, and the same fragment instance must
        // survive the change and resize its header.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        assertSame(fragment, fragment());
        int bar = fragment.getActionBarSize();
        assertNotEquals(portraitBar, bar);
        // The header is 8 pixels shorter than the bar, while its minimum height is the full bar.
        assertEquals(bar - 8, fragment.headerView.getLayoutParams().height);
        assertEquals(bar, fragment.headerView.getMinimumHeight());
    }

    @Test
    public void pauseFlagsSurviveRecreation() {
        MediaGridFragment fragment = launch(1);
        fragment.pauseOnScroll = true;
        fragment.pauseOnFling = false;

        // The new fragment instance must get back, from saved state, the flags set on the old one.
        controller.recreate();

        assertNotEquals(fragment, fragment());
        assertTrue(fragment().pauseOnScroll);
        assertFalse(fragment().pauseOnFling);
    }

    @Test
    public void hostWithoutActivityCallbackIsRefused() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Attaching to an activity that lacks ActivityCallback must throw ClassCastException
        // during commitNow.
        assertThrows(ClassCastException.class, () -> host.getSupportFragmentManager()
                .beginTransaction().add(new MediaGridFragment(), "grid").commitNow());
    }
}
