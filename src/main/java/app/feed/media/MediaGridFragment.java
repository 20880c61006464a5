/*
 * Shows the media entries of one module as a three-column grid beneath a blank header row that
 * reserves room for the action bar, and opens a tapped entry in an outside viewer chosen by its
 * MIME type. onCreate picks the image decode size from the screen width. onViewCreated builds
 * mediaList from the metadata media whose ModuleId equals the module's metadata Id.
 * onActivityCreated then wires the grid, swipe-refresh layout, ads and adapter to that list, so
 * these three steps must run in that order. The adapter loads each thumbnail through Fresco,
 * trying a locally cached file before the remote link, and vertical scroll gestures hide or show
 * the host activity's toolbar.
 */
package app.feed.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alasmarcompany.app.Amusing_Planet.R;
import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.appyet.metadata.MetadataModule;
import com.appyet.metadata.MetadataModuleMedia;
import com.appyet.view.MultiSwipeRefreshLayout;
import com.appyet.view.ObservableHeaderGridView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import app.feed.common.ErrorLogger;
import app.feed.core.BackPressListener;
import app.feed.data.ScreenType;
import app.feed.model.item.MediaItem;
import app.feed.model.item.MediaList;
import app.feed.util.AdManager;
import app.feed.util.AppDataStore;
import app.feed.util.ThemeHelper;
import lib.ui.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import tr.xip.errorview.ErrorView;

/**
 * The static helpers further down take the fragment as an explicit parameter and read or act on
 * its fields, and the inner listener and adapter reach the fragment's state through them.
 */
public class MediaGridFragment extends Fragment implements ObservableScrollViewCallbacks, BackPressListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Local asset that a thumbnail shows when an item has no http image link, or when building its
     * image request throws.
     */
    public static final Uri pixelUri = Uri.parse("asset:///html/pixel.png");


    /**
     * Declares no methods; onAttach casts the host activity to it, so attaching to an activity
     * that does not implement it fails.
     */
    public interface ActivityCallback {
    }

    public ApplicationContext applicationContext;
    public MainActivity mainActivity;

    public com.appyet.data.Module module;
    public MetadataModule metadataModule;
    /**
     * Read from the "ModuleId" argument in onViewCreated and used there to look up module and
     * metadataModule.
     */
    public long moduleId;

    public MultiSwipeRefreshLayout swipeRefreshLayout;
    public ViewGroup adContainer;
    public AdManager adManager;

    public View headerView;
    public ObservableHeaderGridView gridView;

    /**
     * Stays -1 until onActivityCreated stores the current configuration orientation;
     * onConfigurationChanged keeps it up to date afterwards.
     */
    public int orientation = -1;
    public MediaList mediaList;
    public ErrorView errorView;

    /**
     * Refers to the very list object in mediaList.items, so a click position after the header
     * shift indexes the same item the adapter shows at that position.
     */
    public ArrayList<MediaItem> mediaItems;
    public MediaGridAdapter gridAdapter;
    /**
     * Set once in onCreate and handed to both image requests that the adapter builds for every
     * cell.
     */
    public ResizeOptions resizeOptions;

    /**
     * Created while the fragment is being constructed, so it posts to that thread's looper;
     * onRefresh uses it for its delayed reset.
     */
    public final Handler handler = new Handler();
    /**
     * Saved in onSaveInstanceState and restored in onActivityCreated; when the saved state lacks a
     * key, the field keeps its default, false for scroll and true for fling.
     */
    public boolean pauseOnScroll = false;
    public boolean pauseOnFling = true;

    /**
     * Reads the actionBarSize attribute from the activity theme and converts it to pixels,
     * returning -1 when the theme does not define it.
     */
    public int	getActionBarSize()	{
        TypedValue typedValue = new TypedValue();
        int[] actionBarSizeAttr = new int[] { R.attr.actionBarSize };
        int indexOfAttrActionBarSize = 0;
        TypedArray a = getActivity().obtainStyledAttributes(typedValue.data, actionBarSizeAttr);
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrActionBarSize, -1);
        // The TypedArray goes back to a shared pool here, so it must not be read after this call.
        a.recycle();
        return actionBarSize;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            View v = getView();
            errorView = v.findViewById(R.id.error_view);
            gridView = v.findViewById(R.id.media_grid);

            headerView = new View(getActivity());
            // The header's layout height is the action bar size less 8 dp. For example, a 168 px
            // bar at density 3 gives 168 - 24 = 144 px, while the minimum height is set to the
            // full 168 px.
            headerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActionBarSize() - ScreenUtils.dpToPx(applicationContext, 8)));
            headerView.setMinimumHeight(getActionBarSize());
            headerView.setClickable(true);
            gridView.addHeaderView(headerView);

            // Sends scroll gestures to onUpOrCancelMotionEvent, which hides or shows the toolbar.
            gridView.setScrollViewCallbacks(this);

            gridView.setVerticalFadingEdgeEnabled(false);
            gridView.setVisibility(View.VISIBLE);
            // Three columns match the screenWidth / 3 decode size chosen in onCreate, and
            // getRowOffset reads this count back when mapping click positions.
            gridView.setNumColumns(3);


            // Only the exact value DARK picks the dark footer colour for the error subtitle; any
            // other value gets the light one.
            if (applicationContext.appSettings.theme.PrimaryBgColor.equals("DARK")) {
                errorView.setSubtitleColor(getResources().getColor(R.color.theme_dark_footer));
            } else {
                errorView.setSubtitleColor(getResources().getColor(R.color.theme_light_footer));
            }
            // A transparent cache hint stops the grid from painting a solid colour behind its
            // cells while scrolling.
            gridView.setCacheColorHint(Color.TRANSPARENT);

            swipeRefreshLayout = v.findViewById(R.id.swipe_container);

            // Set up progress indicator
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_red_light,
                    android.R.color.holo_blue_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_green_light
            );

            // Offset the refresh indicator by the ActionBar height so it starts below it.
            final int swipeProgressStartOffset = getResources().getDimensionPixelSize(R.dimen.swipe_refresh_progress_bar_start_margin);
            final int swipeProgressEndOffset = getResources().getDimensionPixelSize(R.dimen.swipe_refresh_progress_bar_end_margin);
            int actionBarSize = getActionBarSize();
            // The first argument, false, keeps the indicator from scaling as it appears. For
            // example, a start margin of 10 px with a 168 px bar makes the spinner start at 178 px
            // from the top.
            swipeRefreshLayout.setProgressViewOffset(false,
                    swipeProgressStartOffset + actionBarSize,
                    swipeProgressEndOffset + actionBarSize);

            // We need to set the swipeable children to include the scroll view, as well as
            // the empty view

            swipeRefreshLayout.setSwipeableChildren(R.id.media_grid, R.id.media_empty_container);

            // The containsKey checks mean only keys that are present overwrite the field defaults.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(STATE_PAUSE_ON_SCROLL)) {
                    pauseOnScroll = savedInstanceState.getBoolean(STATE_PAUSE_ON_SCROLL, false);
                }
                if (savedInstanceState.containsKey(STATE_PAUSE_ON_FLING)) {
                    pauseOnFling = savedInstanceState.getBoolean(STATE_PAUSE_ON_FLING, true);
                }
            }

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The header view fills the whole first row, so grid positions are shifted by
                    // the column count. With 3 columns, position 4 maps to item 1. Positions 0, 1
                    // and 2 (the header row) become negative and are rejected by the range check.
                    position = getRowOffset(MediaGridFragment.this, position);
                    // The bounds check keeps header-row clicks, and any position past the end of
                    // mediaItems, from reaching onItemSelected.
                    if (position >= 0 && position < mediaItems.size()) {
                        MediaItem media = mediaItems.get(position);
                        // A null entry in the list is ignored rather than opened.
                        if (media != null) {
                            selectItem(MediaGridFragment.this, position);
                        }
                    }
                }
            });


            registerForContextMenu(gridView);


            applicationContext.analytics.trackScreen("FeedArticleList");

            // Recorded so onConfigurationChanged can compare the new orientation against it.
            orientation = getActivity().getResources().getConfiguration().orientation;

            adContainer = getView().findViewById(R.id.admob_media);
            // Any AdManager left from an earlier pass is destroyed before a new one is loaded into
            // adContainer, so only one is active at a time.
            if (adManager != null) {
                adManager.destroy();
            }

            adManager = new AdManager(getActivity());
            adManager.load(adContainer, ScreenType.FeedArticleList);



            // No copy is made here: mediaItems, mediaList.items and the adapter's backing list are
            // the same list.
            mediaItems = mediaList.items;

            if (applicationContext.appSettings.theme.PrimaryBgColor.equals("DARK")) {
                // R.layout.media is passed as the ArrayAdapter resource, but the overridden
                // getView always inflates the theme-specific itemLayoutResId instead.
                gridAdapter = new MediaGridAdapter(getContext(), R.layout.media, mediaList.items, R.layout.media_grid_item2_dark);
            } else {
                gridAdapter = new MediaGridAdapter(getContext(), R.layout.media, mediaList.items, R.layout.media_grid_item2_light);
            }
            gridView.setAdapter(gridAdapter);


            errorView.setVisibility(View.GONE);

        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            ActivityCallback callbackInterface = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ActivityCallback");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThemeHelper.apply(getActivity());

        int newOrientation = newConfig.orientation;
        if (newOrientation != orientation)
        {
            orientation = newOrientation;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            headerView.getLayoutParams().height = getActionBarSize() - ScreenUtils.dpToPx(applicationContext, 8);
            headerView.setMinimumHeight(getActionBarSize());

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            headerView.getLayoutParams().height = getActionBarSize() - ScreenUtils.dpToPx(applicationContext, 8);
            headerView.setMinimumHeight(getActionBarSize());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applicationContext = (ApplicationContext) getActivity().getApplicationContext();
        mainActivity = (MainActivity) getActivity();

        setHasOptionsMenu(true);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;



        if (applicationContext.navigation.currentModule != null && applicationContext.navigation.currentModule.getLayout() != null && applicationContext.navigation.currentModule.getLayout().equals("CARD_MAGAZINE")) {
            // Full-width thumbnails
            resizeOptions = new ResizeOptions(screenWidth, screenWidth);
        } else {
            // Thumbnails sized for three columns
            int size = screenWidth / 3;
            resizeOptions = new ResizeOptions(size, size);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with a null parent and returned as is; the fragment manager adds it
        // to the container.
        View rootView = inflater.inflate(R.layout.media, null);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (adManager != null) {
                adManager.destroy();
            }
            if (gridView != null) {
                // Clearing the adapter detaches the grid from the item list when the fragment is
                // destroyed.
                gridView.setAdapter(null);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adManager != null) {
            adManager.pause();
        }

        // Clears the shared activity flag on the application context while this screen is paused.
        applicationContext.isActive = false;

        if (applicationContext.mediaState.current != null) {
            int spos = gridView.getFirstVisiblePosition();
            if (gridView != null && spos > 0) {
                if (applicationContext.mediaState.items != null && applicationContext.mediaState.items.size() > 0 && spos < applicationContext.mediaState.items.size()) {
                    MediaItem saveItem = applicationContext.mediaState.items.get(spos);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSwipeRefreshLayout(MediaGridFragment.this).setRefreshing(false);
            }
        }, 1000);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (mainActivity.isToolbarHidden()) {
            mainActivity.restoreToolbar(null, false);
        }

        gridView.setOnScrollListener(new ScrollListener());
    }

    private static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    private static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are the ones that onActivityCreated looks for when it restores the pause
        // flags.
        outState.putBoolean(STATE_PAUSE_ON_SCROLL, pauseOnScroll);
        outState.putBoolean(STATE_PAUSE_ON_FLING, pauseOnFling);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adManager != null) {
            adManager.start();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (adManager != null) {
            adManager.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        moduleId = getArguments().getLong("ModuleId");
        module = applicationContext.moduleRepository.getModule(moduleId);

        // Find the metadata entry that belongs to this module
        AppDataStore dataStore = applicationContext.dataStore;
        String guid = module.getGuid();
        MetadataModule found = null;
        for (MetadataModule candidate : dataStore.applicationContext.metadata.MetadataModules) {
            if (candidate.Guid.equals(guid)) {
                found = candidate;
                break;
            }
        }
        metadataModule = found;

        mainActivity.getSupportActionBar().setTitle(module.getName());

        MediaList list = new MediaList();
        if (metadataModule != null) {
            for (MetadataModuleMedia media : applicationContext.metadata.MetadataModuleMedias) {
                if (metadataModule.Id == media.ModuleId) {
                    MediaItem item = new MediaItem();
                    item.imageLink = media.ImgLink;
                    item.mediaLink = media.MediaLink;
                    item.title = media.Title;
                    String type = media.Type;
                    if (type != null) {
                        if (type.equals("I")) {
                            item.type = "image";
                            // An image is its own thumbnail
                            item.imageLink = item.mediaLink;
                        } else if (media.Type.equals("V")) {
                            item.type = "video";
                        } else if (media.Type.equals("A")) {
                            item.type = "audio";
                        }
                    }
                    list.items.add(item);
                }
            }
        }
        mediaList = list;
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (scrollState == ScrollState.UP) {
            if (mainActivity.isToolbarShown()) {
                mainActivity.hideToolbar(null);
            }
        } else if (scrollState == ScrollState.DOWN) {
            if (!mainActivity.isToolbarShown()) {
                mainActivity.showToolbar(null);
            }
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public boolean onBackPressed() {
        adManager.onBackPressed();
        return false;
    }

    public static ArrayList<MediaItem> getMediaItems(MediaGridFragment parent) {
        return parent.mediaItems;
    }

    public static MediaList getMediaList(MediaGridFragment parent) {
        return parent.mediaList;
    }

    public static MultiSwipeRefreshLayout getSwipeRefreshLayout(MediaGridFragment parent) {
        return parent.swipeRefreshLayout;
    }

    public static ResizeOptions getResizeOptions(MediaGridFragment parent) {
        return parent.resizeOptions;
    }

    public static void selectItem(MediaGridFragment parent, int position) {
        parent.onItemSelected(position);
    }

    /**
     * Assumes the header takes exactly one full row. With numColumns 3, grid position 3, the first
     * item cell, maps to index 0.
     */
    public static int getRowOffset(MediaGridFragment parent, int position) {
        return position - parent.gridView.getNumColumns();
    }

    /**
     * This makes the item the current media and opens its link in a viewer for its type.
     */
    public final void onItemSelected(int position) {
        MediaItem item = mediaItems.get(position);
        applicationContext.mediaState.current = item;
        applicationContext.mediaState.items = mediaItems;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.mediaLink), item.type == null ? null : item.type + "/*");
        startActivity(intent);
    }

    /**
     * Set in onResume; it enables pull-to-refresh only while the grid is at its very top.
     */
    private class ScrollListener implements AbsListView.OnScrollListener {

        private ScrollListener() {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View c = view == null || view.getChildCount() == 0 ? null : view.getChildAt(0);
            // The first child's top is 0 when the grid is flush with the top and negative once it
            // has scrolled partly out of view. An empty grid counts as being at the top, so
            // refresh stays enabled.
            int scrollY = c == null ? 0 : c.getTop();

            // Pull-to-refresh only when the grid is scrolled to the very top
            getSwipeRefreshLayout(MediaGridFragment.this).setEnabled(firstVisibleItem == 0 && scrollY >= 0);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

    /**
     * Stored in each cell's tag, so a recycled cell can skip findViewById.
     */
    public class ViewHolder {
        public SimpleDraweeView thumbnail;
        public TextView titleView;

    }

    /**
     * Backed by the same list as mediaItems. Each cell shows a Fresco thumbnail and the item's
     * title.
     */
    public class MediaGridAdapter extends ArrayAdapter<MediaItem> {

        public ApplicationContext applicationContext;
        public int itemLayoutResId;
        public LayoutInflater inflater;


        public MediaGridAdapter(Context context, int resource, List<MediaItem> items, int itemLayoutResId) {
            super(context, resource, items);

            this.applicationContext = (ApplicationContext) context.getApplicationContext();

            this.itemLayoutResId = itemLayoutResId;

            // cache the LayoutInflate to avoid asking for a new one each time.
            inflater = (LayoutInflater) this.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ScreenUtils.dpToPx(context, 6);

        }

        @Override
        public View getView (final int position, View convertView, final ViewGroup parent) {
            String cacheKey = null;
            try {

                ViewHolder viewHolder;
                // check if the view already exists
                // if so, no need to inflate and findViewById again!
                if (convertView == null) {

                    // Inflate the custom View
                    convertView = inflater.inflate(itemLayoutResId, null, false);


                    // Put the thumbnail and title views inside the viewHolder.
                    viewHolder = new ViewHolder();

                    viewHolder.thumbnail = convertView.findViewById(R.id.media_item_thumb);
                    viewHolder.titleView = convertView.findViewById(R.id.media_item_title);

                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                MediaItem item = getItem(position);

                try {

                        viewHolder.thumbnail.setVisibility(View.VISIBLE);


                    // Only links that start with http get a real image request; anything else,
                    // including null, shows pixelUri.
                    if (item.imageLink != null && item.imageLink.startsWith("http")) {
                        Uri uri = Uri.parse(item.imageLink);

                        // The cache key is derived from the link by ErrorLogger.hash once and
                        // stored on the item, so later binds of the same item reuse it.
                        if (item.cacheKey == null) {
                            if (item.imageLink != null) {
                                item.cacheKey = ErrorLogger.hash(item.imageLink);
                                cacheKey = item.cacheKey;
                            }
                        } else {
                            cacheKey = item.cacheKey;
                        }

                        // This request reads the locally cached file for that key, and the next
                        // one fetches the remote link. Both decode to resizeOptions, so an image
                        // decodes no larger than its grid cell needs.
                        ImageRequest requestThumb = ImageRequestBuilder
                                .newBuilderWithSource(applicationContext.imageCache.getFileUri(cacheKey))
                                .setProgressiveRenderingEnabled(false)
                                .setLocalThumbnailPreviewsEnabled(false)
                                .setResizeOptions(getResizeOptions(MediaGridFragment.this))
                                .build();
                        ImageRequest requestMain = ImageRequestBuilder
                                .newBuilderWithSource(uri)
                                .setProgressiveRenderingEnabled(false)
                                .setLocalThumbnailPreviewsEnabled(false)
                                .setResizeOptions(getResizeOptions(MediaGridFragment.this))
                                .build();
                        // The first of these requests that can be served is displayed
                        ImageRequest[] requests = {
                                requestThumb,
                                requestMain
                        };
                        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                                .setFirstAvailableImageRequests(requests);
                        // Animated images start playing as soon as they load.
                        builder.setAutoPlayAnimations(true);
                        // Passing the cell's previous controller lets Fresco reuse it when the
                        // grid recycles a cell.
                        builder.setOldController(viewHolder.thumbnail.getController());
                        DraweeController controller = builder.build();
                        viewHolder.thumbnail.setController(controller);
                    } else {
                        viewHolder.thumbnail.setImageURI(pixelUri);

                    }
                } catch (Exception ex) {
                    // The catch is inside the outer try, so an image failure shows the pixel and
                    // the title is still bound below.
                    viewHolder.thumbnail.setImageURI(pixelUri);
                    ErrorLogger.log(ex);
                }

                // Runs whether or not the image setup above succeeded.
                bindItemView(applicationContext, itemLayoutResId, position, viewHolder, item);

            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }




            return convertView ;
        }
    }

    /**
     * Sets the cell's title from the item; the thumbnail has already been set up in getView.
     */
    public void bindItemView(final ApplicationContext applicationContext, final int layoutResId, int position, ViewHolder viewHolder, MediaItem item) {

        viewHolder.titleView.setText(item.title);


    }


}
