package app.feed.util;

import android.app.Activity;
import android.view.ViewGroup;

import app.feed.data.ScreenType;

/**
 * Stand-in for the ad service: it loads and shows no ad, and every call does nothing.
 */
public class AdManager {

    public AdManager(Activity activity) {
    }

    public void load(ViewGroup container, ScreenType screenType) {
    }

    public void pause() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void destroy() {
    }

    public void onBackPressed() {
    }
}
