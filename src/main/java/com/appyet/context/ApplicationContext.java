/*
 * Sets up shared per-process state at application start. It starts the Fresco image pipeline,
 * reads metadata.json and settings.json from the assets with Gson, and builds the module
 * repository plus the navigation, media, store, cache and analytics holders. Activities and
 * fragments reach all of these as public fields by casting getApplicationContext(), and they read
 * and change them directly.
 */
package com.appyet.context;

import android.app.Application;
import android.net.Uri;

import com.appyet.data.Module;
import com.appyet.data.ModuleRepository;
import com.appyet.metadata.Metadata;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.feed.model.item.MediaItem;
import app.feed.util.Analytics;
import app.feed.util.AppDataStore;

public class ApplicationContext extends Application {

    public static class AppSettings {
        public Theme theme;
    }

    public static class Theme {
        /** "LIGHT" or "DARK". */
        public String PrimaryBgColor;
    }

    /**
     * MainActivity.onCreate sets this to the module being shown.
     */
    public static class Navigation {
        public Module currentModule;
    }

    /**
     * Tapping a grid item fills this with the tapped item and the list it came from, as the grid
     * tests check.
     */
    public static class MediaState {
        public MediaItem current;
        public List<MediaItem> items;
    }

    /**
     * Non-static so it can call getCacheDir(); a key k maps to images/k under the cache directory,
     * whether or not that file exists.
     */
    public class ImageCache {
        public Uri getFileUri(String cacheKey) {
            return Uri.fromFile(new File(new File(getCacheDir(), "images"), cacheKey));
        }
    }

    public boolean isActive;
    public Metadata metadata;
    public AppSettings appSettings;
    public ModuleRepository moduleRepository;
    public Navigation navigation;
    public MediaState mediaState;
    public AppDataStore dataStore;
    public ImageCache imageCache;
    public Analytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // The pipeline runs without native code, so it needs no native libraries.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());

        // Metadata must load before the repository below, which reads its module list.
        metadata = readAsset("metadata.json", Metadata.class);
        appSettings = readAsset("settings.json", AppSettings.class);
        moduleRepository = new ModuleRepository(metadata.MetadataModules);
        navigation = new Navigation();
        mediaState = new MediaState();
        dataStore = new AppDataStore(this);
        imageCache = new ImageCache();
        analytics = new Analytics();
    }

    /**
     * Gson fills the public fields whose names match the JSON keys, so renaming a field such as
     * MetadataModules stops it being read; try-with-resources closes the asset stream.
     */
    private <T> T readAsset(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException ex) {
            // Rethrown unchecked, so a missing or unreadable asset makes application start fail.
            throw new IllegalStateException("Cannot read " + name, ex);
        }
    }
}
